package app.appset;

import android.os.IInterface;

/** Told the app-set id (or the failure) by the service, through AppSetIdCallbackStub code 1. */
public interface AppSetIdCallback extends IInterface {
}
