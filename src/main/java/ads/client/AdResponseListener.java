package ads.client;

import android.os.IInterface;

/** Receives the response to a request sent with code 2. */
public interface AdResponseListener extends IInterface {
}
