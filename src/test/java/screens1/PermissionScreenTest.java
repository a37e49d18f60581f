/*
 * Tests of the permission screen, which is opened fresh before each test. Each switch sends the
 * user to the matching system settings page. Continue moves on only when overlay,
 * notification-listener and accessibility access are all granted, which Env.grantAll() sets up.
 */
package screens1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import androidx.appcompat.widget.SwitchCompat;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.ActivityCheckPermission;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.MainActivity;
import com.dynamicisland.notch.islandtheme.dynamicnotification.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PermissionScreenTest extends Env {
    private ActivityCheckPermission screen;

    @Before
    public void open() {
        screen = Robolectric.buildActivity(ActivityCheckPermission.class).setup().get();
    }

    @Test
    public void overlaySwitchOpensThisAppsOverlaySettings() {
        ((SwitchCompat) screen.findViewById(R.id.switchOverlay)).setChecked(true);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The data URI is package: followed by this app's package name, so the settings page opens
        // on this app and not on the full list.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.getAction());
        assertEquals("package:" + app.getPackageName(), intent.getDataString());
    }

    @Test
    public void notificationSwitchSavesRequestAndOpensSettings() {
        ((SwitchCompat) screen.findViewById(R.id.switchNotification)).setChecked(true);
        // The request is stored under allowNotification, which is read through the screen's own
        // preferences(), before the settings page is started.
        assertTrue(screen.preferences().preferences.getBoolean("allowNotification", false));
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, next());
    }

    @Test
    public void accessibilitySwitchAsksThroughDialog() {
        SwitchCompat accessibility = screen.findViewById(R.id.switchAccessibility);
        // Unlike setChecked, performClick toggles the switch the way a tap does. The switch is
        // expected to come back unchecked while the dialog asks.
        accessibility.performClick();
        assertFalse(accessibility.isChecked());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txtAcceptGreen).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, next());
        // Accepting opens accessibility settings and closes the dialog.
        assertFalse(dialog.isShowing());

        accessibility.performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.txtDecline).performClick();
        assertFalse(dialog.isShowing());
        // Declining closes the dialog and starts nothing, so next() is null.
        assertNull(next());
    }

    @Test
    public void continueWithoutPermissionsShowsToast() {
        screen.findViewById(R.id.btnContinue).performClick();
        // With nothing granted, Continue keeps the user on this screen and shows this toast.
        assertEquals("Please provide the permission and try again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void continueWithAllGrantedOpensMain() {
        grantAll();
        screen.findViewById(R.id.btnContinue).performClick();
        assertEquals(MainActivity.class.getName(), next());
        // With everything granted, Continue opens MainActivity and finishes the permission screen.
        assertTrue(screen.isFinishing());
    }
}
