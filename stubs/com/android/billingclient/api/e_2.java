// Stand-in for Play billing's owned-purchases query: asks the bound service and hands the purchases to the listener.
package com.android.billingclient.api;

import android.os.Bundle;

import d3.f_2;
import d3.k_2;
import d3.m_2;
import i6.i_2;

import java.util.List;
import java.util.concurrent.Callable;

public final class e_2 implements Callable<Void> {
    private final b_2 client;
    private final String type;
    private final f_2 listener;

    public e_2(b_2 client, String type, f_2 listener) {
        this.client = client;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        k_2 service = client.service;
        d3.e_2 result = m_2.l;
        List<Purchase> purchases = null;
        if (service != null) {
            // One page only: no continuation token is followed, unlike Play billing, which repeats
            // the call while the bundle names one.
            Bundle bundle = service.getPurchases(client.k ? 9 : 3, client.e.getPackageName(), type, null);
            result = i_2.b(bundle, "BillingClient");
            purchases = result.a == 0 ? i_2.h(bundle, "BillingClient") : null;
            if (purchases == null && result.a == 0) {
                result = m_2.j;
            }
        }
        d3.e_2 finalResult = result;
        List<Purchase> finalPurchases = purchases != null ? purchases : i6.b_2.s;
        client.c.post(() -> listener.a(finalResult, finalPurchases));
        return null;
    }
}
