package ads.client;

/** The overlay part of an AdTriple. */
public interface OverlayHolder {
}
