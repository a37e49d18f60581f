// Stand-in for Play services' availability check, answered from the installed packages.
package p5;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Play services also answers 3 for a disabled package and 9 for an invalid signature; d checks
 * only presence and version.
 */
public class f_2 {
    public static final f_2 b = new f_2();

    /** 0 when Play services of at least minVersion are installed, 1 when missing, 2 when too old. */
    public int d(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return info.getLongVersionCode() < minVersion ? 2 : 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
