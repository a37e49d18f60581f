/*
 * Robolectric tests of the start screen. They cover where its start button leads for each
 * combination of saved first-visit flag, premium flag and permissions, the policy link when no app
 * can open it, and the update bar driven by install-state broadcasts. They also check that the
 * install-state receiver is registered only while it has listeners. Each broadcast is delivered by
 * idling the main looper after it is sent.
 */
package screens1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.nativead.PrefStore;
import app.receiver.a_2;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.ActivityCheckPermission;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.FirstScreen;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.MainActivity;
import com.dynamicisland.notch.islandtheme.dynamicnotification.R;
import com.google.android.play.core.install.InstallState;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstScreenTest extends Env {

    private FirstScreen start(boolean firstCome, boolean premium) {
        // The first-visit flag goes through PrefStore and the premium flag goes into the
        // SatelliteGPSSharedDB file. Then a fresh screen is built and its Start button is clicked.
        new PrefStore(app).editor.putBoolean("firstCome", firstCome).commit();
        app.getSharedPreferences("SatelliteGPSSharedDB", 0).edit().putBoolean("premium", premium).commit();
        FirstScreen screen = Robolectric.buildActivity(FirstScreen.class).setup().get();
        screen.findViewById(R.id.btnStart).performClick();
        return screen;
    }

    @Test
    public void firstVisitOpensPermissionScreen() {
        start(false, false);
        // With firstCome false, Start leads to the permission screen.
        assertEquals(ActivityCheckPermission.class.getName(), next());
    }

    @Test
    public void nonPremiumGoesThroughInterstitialToMain() {
        start(true, false);
        // A returning unpaid user reaches MainActivity even though Env granted nothing.
        assertEquals(MainActivity.class.getName(), next());
    }

    @Test
    public void premiumNeedsAllPermissionsForMain() {
        start(true, true);
        // A premium user with nothing granted is sent to the permission screen. After grantAll() a
        // second screen instance reaches MainActivity, and next() has already taken the first
        // intent.
        assertEquals(ActivityCheckPermission.class.getName(), next());
        grantAll();
        start(true, true);
        assertEquals(MainActivity.class.getName(), next());
    }

    @Test
    public void policyLinkWithoutBrowserShowsToast() {
        // checkActivities(true) makes startActivity throw when no activity resolves the intent, as
        // on a device without a browser. The screen is expected to show this toast instead.
        shadowOf(app).checkActivities(true);
        FirstScreen screen = Robolectric.buildActivity(FirstScreen.class).setup().get();
        screen.findViewById(R.id.txtPolicy).performClick();
        assertEquals("Impossible to find an application for the market", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadedUpdateOffersRestart() {
        FirstScreen screen = Robolectric.buildActivity(FirstScreen.class).setup().get();
        View bar = screen.findViewById(R.id.updateBar);
        // In Play Core's InstallStatus, 2 is DOWNLOADING, so the bar stays hidden. 11 is
        // DOWNLOADED, which shows the bar, and its restart button relaunches FirstScreen.
        sendInstallState(2);
        assertEquals(View.GONE, bar.getVisibility());
        sendInstallState(11);
        assertEquals(View.VISIBLE, bar.getVisibility());
        screen.findViewById(R.id.btnRestart).performClick();
        assertEquals(FirstScreen.class.getName(), next());
    }

    @Test
    public void receiverRegisteredOnlyWhileNeededAndReachesEveryListener() {
        w7.b_2 manager = new w7.b_2(app);
        // Setting the listening flag and calling updateRegistration gives exactly one c5.o0_2
        // registration. Clearing the flag gives none.
        manager.receiver.listening = true;
        manager.receiver.updateRegistration();
        assertEquals(1, registered());
        manager.receiver.listening = false;
        manager.receiver.updateRegistration();
        assertEquals(0, registered());

        List<Object> seen = new ArrayList<>();
        a_2 first = seen::add;
        a_2 second = seen::add;
        manager.d(first);
        manager.d(second);
        // After d with both listeners there is still only one registration.
        assertEquals(1, registered());
        sendInstallState(11);
        // The broadcast reached both listeners, and the second one got an InstallState whose c()
        // is 11, the status that was sent.
        assertEquals(2, seen.size());
        assertEquals(11, ((InstallState) seen.get(1)).c());
        manager.e(first);
        // After e with the first listener the receiver stays. Only e with the second leaves none.
        assertEquals(1, registered());
        manager.e(second);
        assertEquals(0, registered());
    }

    private void sendInstallState(int status) {
        // The status travels in the install.status extra of an intent with w7.c_2.ACTION. Idling
        // the main looper delivers it to registered receivers before this method returns.
        app.sendBroadcast(new Intent(w7.c_2.ACTION).putExtra("install.status", status));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int registered() {
        int count = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            // Only c5.o0_2 receivers are counted, so other receivers the app registers do not
            // change the totals.
            count += wrapper.getBroadcastReceiver() instanceof c5.o0_2 ? 1 : 0;
        }
        return count;
    }
}
