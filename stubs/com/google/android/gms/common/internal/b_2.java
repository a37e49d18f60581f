// Stand-in for Play services' client settings (none are used).
package com.google.android.gms.common.internal;

public final class b_2 {
}
