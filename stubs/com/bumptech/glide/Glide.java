// Stand-in for Glide's entry point: hands out a request manager for a context.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    public final GlideContext context;

    private Glide(Context context) {
        this.context = new GlideContext(context.getApplicationContext());
    }

    /**
     * New Glide each call, unlike Glide's singleton.
     */
    public static RequestManager with(Context context) {
        return new RequestManager(new Glide(context), context);
    }
}
