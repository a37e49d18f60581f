// Stand-in for androidx core's content info compat and its builders.
package n0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Below API 31, androidx's compat builder keeps the clip, source, extras and link URI, but c_3
 * here drops them all and builds a payload with no content.
 */
public final class c_2 {
    /** The platform form (API 31+), else null. */
    final ContentInfo a;

    c_2(ContentInfo platform) {
        a = platform;
    }

    public interface b_2 {
        c_2 a();

        void b(Bundle extras);

        void c(Uri linkUri);
    }

    /** Builder for API 31+, over the platform ContentInfo builder. */
    public static final class a_2 implements b_2 {
        private final ContentInfo.Builder builder;

        public a_2(ClipData clip, int source) {
            builder = new ContentInfo.Builder(clip, source);
        }

        public c_2 a() {
            return new c_2(builder.build());
        }

        public void b(Bundle extras) {
            builder.setExtras(extras);
        }

        public void c(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }
    }

    /** Builder below API 31, where there is no platform form and no view receives content. */
    public static final class c_3 implements b_2 {
        public c_3(ClipData clip, int source) {
        }

        public c_2 a() {
            return new c_2(null);
        }

        public void b(Bundle extras) {
        }

        public void c(Uri linkUri) {
        }
    }
}
