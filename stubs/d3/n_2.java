// Stand-in for Play billing's broadcast manager: the app context and its purchases-updated receiver.
package d3;

import android.content.Context;

public final class n_2 {
    public final Context p;
    public final p_2 q;

    public n_2(Context context, g_2 listener) {
        p = context;
        q = new p_2(this, listener);
    }
}
