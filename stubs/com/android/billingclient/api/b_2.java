// Stand-in for Play billing's client: binds the Play Store billing service if the device has one and runs its calls off the main thread.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d3.e_2;
import d3.g_2;
import d3.k_2;
import d3.l_2;
import d3.m_2;
import d3.n_2;
import i6.i_2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class b_2 extends a_2 {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public final String b = "stand-in-1";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final n_2 d;
    public final Context e;
    public l_2 g;
    /** Features of the bound service (set on connection) and of this client (r alternative billing, q pending purchases). */
    public boolean h, j, k, m, n, o, p, q, r;
    /** The bound billing service; null while disconnected. */
    public k_2 service;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "PlayBillingLibrary");
        thread.setDaemon(true);
        return thread;
    });

    public b_2(boolean enablePendingPurchases, Context context, g_2 listener) {
        e = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        q = enablePendingPurchases;
        d = new n_2(e, listener);
    }

    public boolean a() {
        return a == 2 && g != null && service != null;
    }

    /** Handler of the calling thread, or the main thread's. */
    public Handler b() {
        return Looper.myLooper() == null ? c : new Handler(Looper.myLooper());
    }

    /** Reports a purchase-flow result to the purchases-updated listener. */
    public void c(e_2 result) {
        d.q.listener.a(result, null);
    }

    /** Result for a call that could not be started. */
    public e_2 d() {
        return a == 0 || a == 3 ? m_2.l : m_2.j;
    }

    /** Runs the call on the billing thread; after the timeout an unfinished call is cancelled and onTimeout runs on the handler. */
    public Future f(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future future;
        try {
            future = executor.submit(callable);
        } catch (RejectedExecutionException e) {
            i_2.g("BillingClient", "Async task throws exception!", e);
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                i_2.f("BillingClient", "Async task is taking too long, cancel it!");
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMillis);
        return future;
    }
}
