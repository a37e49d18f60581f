package wrapper;

import android.os.IInterface;

/** An object handed across a binder as an interface. */
public interface ObjectWrapper extends IInterface {
}
