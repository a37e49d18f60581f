// Stand-in for Play services' app-set features: a the one a call needs, b all the service offers.
package l5;

import p5.d_2;

public final class g_2 {
    public static final d_2 a = new d_2();
    public static final d_2[] b = {a};
}
