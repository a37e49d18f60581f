/*
 * Shared base of the screens1 tests. Before each test it clears the static billing state and the
 * SharedPrefs singleton, so no premium flag or billing client is carried into later tests, and it
 * takes the Robolectric application. Subclasses call grantAll() to make every permission check
 * pass and next() to read where a click navigated.
 */
package screens1;

import static org.robolectric.Shadows.shadowOf;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import billing.BillingManager;
import billing.SharedPrefs;
import com.cydaVio.dynamicislandartistapps.services.ServiceAccessibilityPower;
import com.cydaVio.dynamicislandartistapps.services.ServiceNotificationController;
import java.util.Collections;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** Shared set-up of the screens1 tests: an unpaid user, no permission granted. */
abstract class Env {
    Application app;

    @Before
    public void resetBilling() {
        // These fields are static, so a premium flag or client set by one test would otherwise
        // still be there in later tests.
        BillingManager.billingClient = null;
        BillingManager.premium = false;
        BillingManager.billingReady = false;
        SharedPrefs.instance = null;
        app = RuntimeEnvironment.getApplication();
    }

    /** Grants overlay, notification-listener access and the accessibility service. */
    void grantAll() {
        ShadowSettings.setCanDrawOverlays(true);
        var resolver = app.getContentResolver();
        Settings.Secure.putInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        // Turns accessibility on and lists the service as package name, a slash and the canonical
        // class name.
        Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + ServiceAccessibilityPower.class.getCanonicalName());
        ComponentName listener = new ComponentName(app, ServiceNotificationController.class);
        Settings.Secure.putString(resolver, "enabled_notification_listeners", listener.flattenToString());
        // The listener is also reported as a running service, so a check that looks at running
        // services, and not only at the setting, sees it started.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = listener;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));
    }

    /** The next started activity: its class name, else its action. */
    String next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Gives null when nothing was started. An explicit intent gives its target class and an
        // implicit one, such as a settings screen, gives its action. Each call takes one intent
        // off Robolectric's queue, so two calls give two different starts.
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }
}
