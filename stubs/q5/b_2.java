// Stand-in for Play services' API failure, carrying the call's status.
package q5;

import com.google.android.gms.common.api.Status;

public final class b_2 extends Exception {
    public final Status a;

    public b_2(Status status) {
        super(status.p + ": " + status.message);
        a = status;
    }
}
