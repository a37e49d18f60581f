/*
 * Immutable holder that groups an overlay holder, a request holder and an s3_2 listener so the
 * three travel together as one value.
 */
package ads.client;

public final class AdTriple {
    public final OverlayHolder overlay;
    public final RequestHolder request;
    public final com.google.android.gms.internal.ads.s3_2 listener;

    public AdTriple(OverlayHolder overlayHolder, RequestHolder requestHolder, com.google.android.gms.internal.ads.s3_2 listener) {
        this.overlay = overlayHolder;
        this.request = requestHolder;
        this.listener = listener;
    }
}
