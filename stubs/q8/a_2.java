// Stand-in for the analytics connector's event listener.
package q8;

import android.os.Bundle;

public interface a_2 {
    void a(String event, Bundle params);
}
