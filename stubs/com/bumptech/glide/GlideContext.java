// Stand-in for Glide's context: the application context that loads run in.
package com.bumptech.glide;

import android.content.Context;

public final class GlideContext {
    public final Context c;

    public GlideContext(Context context) {
        this.c = context;
    }
}
