package ads.client;

/** The request part of an AdTriple. */
public interface RequestHolder {
}
