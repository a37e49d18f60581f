package ads.client;

import android.os.IInterface;

/** Receives a streamed ad response. */
public interface NonagonResponseListener extends IInterface {
}
