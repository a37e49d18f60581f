package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * The view binding of AlignIslandSettings and ActivityCheckPermission: the views their listeners
 * cast and use. Each screen fills the fields its layout has.
 */
public final class m0_2 {
    public final View g;
    public final View j;
    public final View k;
    public final View m;
    public final View n;
    public final View s;
    public final View t;

    public m0_2(View g, View j, View k, View m, View n, View s, View t) {
        this.g = g;
        this.j = j;
        this.k = k;
        this.m = m;
        this.n = n;
        this.s = s;
        this.t = t;
    }
}
