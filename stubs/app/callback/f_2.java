// Stand-in for androidx core's input content info compat (content an IME commits).
package app.callback;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class f_2 {
    public final c_2 a;

    public f_2(c_2 impl) {
        a = impl;
    }

    /** Wraps the platform InputContentInfo (API 25+). */
    public static class c_2 {
        private final InputContentInfo info;

        public c_2(InputContentInfo info) {
            this.info = info;
        }

        public ClipDescription a() {
            return info.getDescription();
        }

        /** The platform object. */
        public Object b() {
            return info;
        }

        /** The content URI. */
        public Uri c() {
            return info.getContentUri();
        }

        /** Requests read permission on the content URI. */
        public void d() {
            info.requestPermission();
        }

        /** The optional link URI. */
        public Uri e() {
            return info.getLinkUri();
        }
    }
}
