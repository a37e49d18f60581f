// Stand-in for Glide's request manager: the Glide instance (o) and context (p) requests are built with.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {
    public final Glide o;
    public final Context p;

    RequestManager(Glide glide, Context context) {
        this.o = glide;
        this.p = context;
    }
}
