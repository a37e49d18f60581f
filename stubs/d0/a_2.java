// Stand-in for androidx core's context colour lookup.
package d0;

import android.content.Context;

public final class a_2 {
    public static final class c_2 {
        public static int a(Context context, int resId) {
            return context.getColor(resId);
        }
    }
}
