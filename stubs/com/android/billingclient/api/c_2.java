// Stand-in for Play billing's product details (the app never builds one).
package com.android.billingclient.api;

public final class c_2 {
}
