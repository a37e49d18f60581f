// Stand-in for Play core's logger, kept by each listener registry.
package s9;

import android.util.Log;

public final class d_2 {
    private final String tag;

    public d_2(String tag) {
        this.tag = tag;
    }

    public void a(String message) {
        Log.i(tag, message);
    }
}
