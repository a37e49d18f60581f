package ads.client;

import android.os.IInterface;

/** The ad request service interface that AdRequestStub serves. */
public interface AdRequestService extends IInterface {
}
