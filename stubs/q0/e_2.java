// Stand-in for androidx core's input connection content-commit listener.
package q0;

import android.os.Bundle;

public interface e_2 {
    boolean c(app.callback.f_2 inputContentInfo, int flags, Bundle opts);
}
