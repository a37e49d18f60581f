// Stand-in for Play billing's purchase-flow parameters.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class d_2 {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public int e;
    public i6.u_2 f;
    public ArrayList<SkuDetails> g;
    public boolean h;
}
