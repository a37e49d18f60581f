// Stand-in for Play services' service client: binds the service's start action in the Play
// services package and hands its interface to the calls waiting for it.
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.function.Consumer;

public abstract class c_2 implements q5.a_2.e_2, ServiceConnection {
    public final Context context;
    /** The bound service's interface, once connected. */
    public IInterface service;
    private Consumer<IInterface> onService;

    public c_2(Context context, Looper looper, int serviceId, b_2 settings, r5.b_2 callbacks, r5.g_2 failureListener) {
        // Keeps only context; looper, settings and both callback arguments are ignored, so no
        // connection or failure callback runs.
        this.context = context;
    }

    /** The lowest Play services version the service needs. */
    public abstract int f();

    /** The service interface over binder, or null. */
    public abstract IInterface o(IBinder binder);

    /** The features the service offers. */
    public abstract p5.d_2[] r();

    /** The service's interface descriptor. */
    public abstract String w();

    /** The action that starts the service. */
    public abstract String x();

    /** Whether the service is reached through the Play services package. */
    public abstract boolean y();

    /** Calls onService with the bound interface, or with null when the service can't be bound. */
    @Override
    public void a(Consumer<IInterface> onService) {
        this.onService = onService;
        Intent intent = new Intent(x());
        if (y()) {
            intent.setPackage("com.google.android.gms");
        }
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            onService.accept(null);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = o(binder);
        onService.accept(service);
    }

    /**
     * Does nothing here; service keeps the lost interface.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
