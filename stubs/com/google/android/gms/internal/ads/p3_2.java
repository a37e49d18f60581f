// Stand-in for the ad SDK's request service: the host implements the calls; no ad is served here.
package com.google.android.gms.internal.ads;

import ads.client.AdRequestStub;
import ads.client.NonagonResponseListener;

public abstract class p3_2 extends AdRequestStub {

    /** Streams the response to request into listener. */
    public abstract void p0(g1_2 request, NonagonResponseListener listener);

    /** The pending response to request made for the calling uid (code 6). */
    public abstract Object r4(g1_2 request, int callingUid);

    /** The pending response to request made on behalf of the calling uid (code 5). */
    public abstract Object t4(g1_2 request, int callingUid);

    /** The pending response kept under key (code 7). */
    public abstract Object u4(String key);

    /** Streams a pending response into listener. */
    public abstract void z4(Object response, NonagonResponseListener listener);
}
