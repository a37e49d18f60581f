// Stand-in for the ad SDK's native ad implementation: reads each asset from the ad's asset source.
package ads.client;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public class py extends NativeAd {

    /** The ad's text assets; a read may fail like a remote call. */
    public interface Assets {
        String r() throws RemoteException;

        String n() throws RemoteException;

        String l() throws RemoteException;
    }

    /** The ad's icon. */
    public static final class Icon {
        public final Drawable b;

        public Icon(Drawable drawable) {
            this.b = drawable;
        }
    }

    public final Assets a;
    public final Icon c;

    public py(Assets assets, Icon icon) {
        this.a = assets;
        this.c = icon;
    }
}
