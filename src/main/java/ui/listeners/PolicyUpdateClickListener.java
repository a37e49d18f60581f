package ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ads.client.Checks;

import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.FirstScreen;

/**
 * Type 0 opens the policy page through a VIEW intent. Any other type calls c() on the screen's
 * appUpdateManager.
 */
public final class PolicyUpdateClickListener implements View.OnClickListener {
    public final int type;
    public final FirstScreen firstScreen;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        FirstScreen firstScreen = this.firstScreen;
        switch (i) {
            case 0:
                Context context = firstScreen;
                Checks.checkNotNullParameter(context, "this$0");
                Uri parse = Uri.parse("https://policy.example/home");
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // If no installed app handles the VIEW intent, startActivity throws
                // ActivityNotFoundException. A toast is shown instead of crashing.
                try {
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(context, "Impossible to find an application for the market", Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                FirstScreen firstScreen2 = firstScreen;
                Checks.checkNotNullParameter(firstScreen2, "this$0");
                // appUpdateManager must be set on FirstScreen before this click, or an exception
                // is thrown.
                w7.b_2 appUpdateManager = firstScreen2.appUpdateManager;
                if (appUpdateManager != null) {
                    appUpdateManager.c();
                    return;
                } else {
                    Checks.throwUninitializedProperty("appUpdateManager");
                    throw null;
                }
        }
    }

    public PolicyUpdateClickListener(FirstScreen firstScreen, int i) {
        this.type = i;
        this.firstScreen = firstScreen;
    }
}
