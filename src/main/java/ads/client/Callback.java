package ads.client;

/** Told the outcome of a Receiver's dispatch. */
public interface Callback {
}
