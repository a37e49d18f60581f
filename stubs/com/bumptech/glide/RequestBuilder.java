// Stand-in for Glide's request builder: keeps the model and hands it to the target on the given executor.
package com.bumptech.glide;

import android.content.Context;

import java.util.concurrent.Executor;

public class RequestBuilder<T> extends y3.a_2 {
    public final Class<T> Q;
    public final GlideContext R;
    private Object model;

    public RequestBuilder(Glide glide, RequestManager manager, Class<T> transcodeClass, Context context) {
        this.Q = transcodeClass;
        this.R = glide.context;
    }

    /** Sets what to load. */
    public RequestBuilder<T> v(Object model) {
        this.model = model;
        return this;
    }

    /** Adds the given options' flags. */
    public RequestBuilder<T> a(y3.a_2 options) {
        o |= options.o;
        return this;
    }

    /** The fade is not played here; the resource shows at once. */
    public RequestBuilder<T> transition(TransitionOptions options) {
        return this;
    }

    /** Loads into the target: the model is already a resource, so it is delivered as it is. */
    public void u(z3.e_2 target, Object listener, y3.a_2 options, Executor executor) {
        // Listener and options are ignored here; Glide calls the listener and applies the options.
        Object resource = model;
        executor.execute(() -> target.a(resource));
    }
}
