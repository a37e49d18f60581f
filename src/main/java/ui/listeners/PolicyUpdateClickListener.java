/*
 * Handles two buttons on the first screen. Type 0 opens a fixed web address in whatever app
 * handles it, and any other type calls c() on the screen's appUpdateManager.
 */
package ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ads.client.Checks;

import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.FirstScreen;

public final class PolicyUpdateClickListener implements View.OnClickListener {
    public final int type;
    public final FirstScreen firstScreen;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Checks.checkNotNullParameter(firstScreen, "this$0");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/home"));
                try {
                    firstScreen.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(firstScreen, "Impossible to find an application for the market", Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                Checks.checkNotNullParameter(firstScreen, "this$0");
                w7.b_2 appUpdateManager = firstScreen.appUpdateManager;
                // An unset appUpdateManager ends the click with an exception.
                if (appUpdateManager != null) {
                    appUpdateManager.c();
                    return;
                } else {
                    Checks.throwUninitializedProperty("appUpdateManager");
                    throw null;
                }
        }
    }

    public PolicyUpdateClickListener(FirstScreen firstScreen, int type) {
        this.type = type;
        this.firstScreen = firstScreen;
    }
}
