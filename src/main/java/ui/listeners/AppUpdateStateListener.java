/*
 * Listens for install state changes. When the state's c() value is 11, it logs a message and tells
 * the FirstScreen it holds that the update has been downloaded.
 */
package ui.listeners;

import android.util.Log;

import ads.client.Checks;

import app.receiver.a_2;

import com.google.android.play.core.install.InstallState;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.FirstScreen;

public final class AppUpdateStateListener implements a_2 {
    public final FirstScreen firstScreen;

    @Override // app.receiver.a_2
    public final void a(Object state) {
        InstallState installState = (InstallState) state;
        Checks.checkNotNullParameter(firstScreen, "this$0");
        Checks.checkNotNullParameter(installState, "installState");
        // Any other value returns without acting on the screen.
        if (installState.c() == 11) {
            Log.d("appUpdate", "An update has been downloaded");
            firstScreen.onUpdateDownloaded();
            return;
        }
        installState.c();
    }

    public AppUpdateStateListener(FirstScreen firstScreen) {
        this.firstScreen = firstScreen;
    }
}
