// Stand-in for Play billing's client type.
package com.android.billingclient.api;

public abstract class a_2 {
}
