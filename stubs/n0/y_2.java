// Stand-in for androidx core's view compat: hands received content to a view.
package n0;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

/**
 * Below API 31, androidx hands the payload to the view's receive-content listener, but this stub
 * returns it unconsumed.
 */
public final class y_2 {
    private y_2() {
    }

    /** Hands payload to the view; returns what the view did not consume, or null. */
    public static c_2 l(View view, c_2 payload) {
        if (Build.VERSION.SDK_INT < 31 || payload.a == null) {
            // No receiver below API 31 in this stand-in: nothing is consumed.
            return payload;
        }
        ContentInfo rest = view.performReceiveContent(payload.a);
        if (rest == null) {
            return null;
        }
        return rest == payload.a ? payload : new c_2(rest);
    }
}
