package ads.client;

/** What a Receiver is dispatched to. */
public interface Target {
}
