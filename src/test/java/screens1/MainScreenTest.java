/*
 * Tests of the main screen, the native ad shown on it and the ads-free purchase screen, starting
 * from Env's unpaid, no-permission state. Native ads are py objects built from anonymous Assets
 * and passed straight to NativeAdBinder.onNativeAdLoaded, so no ad network is involved. The tests
 * then read the NativeAdView that binding puts in the card as its first child.
 */
package screens1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import ads.client.py;
import app.nativead.PrefStore;
import billing.BillingManager;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.BuyAdsFreeScreen;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.InfoDeviceScreen;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.MainActivity;
import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.SettingAppActivity;
import com.dynamicisland.notch.islandtheme.dynamicnotification.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import ui.listeners.NativeAdBinder;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends Env {

    private MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void serviceSwitchWithoutPermissionsAsksForThem() {
        MainActivity main = open();
        ((SwitchCompat) main.findViewById(R.id.switchService)).setChecked(true);
        // Turning the service on with nothing granted is expected to show a dialog and open the
        // overlay-permission settings.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, next());
    }

    @Test
    public void startEndsFirstVisitAndMenuItemsWork() {
        MainActivity main = open();
        // Opening the main screen is enough to set firstCome, so later starts take the
        // returning-user route.
        assertTrue(new PrefStore(app).preferences.getBoolean("firstCome", false));
        main.findViewById(R.id.btnSettings).performClick();
        assertEquals(SettingAppActivity.class.getName(), next());
        // Settings opens on top without finishing main. Only Exit finishes it.
        assertFalse(main.isFinishing());
        main.findViewById(R.id.btnDeviceInfo).performClick();
        assertEquals(InfoDeviceScreen.class.getName(), next());
        main.findViewById(R.id.btnExit).performClick();
        assertTrue(main.isFinishing());
    }

    /**
     * The headline is fixed. A null body also gives a null call-to-action, and icon false leaves
     * the icon null, so one call covers the case where every optional asset is missing.
     */
    private static py ad(String body, boolean icon) {
        return new py(new py.Assets() {
            public String r() { return "Headline"; }
            public String n() { return body; }
            public String l() { return body == null ? null : "Install"; }
        }, icon ? new py.Icon(new ColorDrawable()) : null);
    }

    /**
     * Every bind must hide the placeholder. The ad view is returned for the caller's own checks.
     */
    private NativeAdView bind(MainActivity main, py nativeAd) {
        new NativeAdBinder(main, 0).onNativeAdLoaded(nativeAd);
        assertEquals(View.GONE, main.findViewById(R.id.nativePlaceholder).getVisibility());
        return (NativeAdView) ((CardView) main.findViewById(R.id.cardview_native)).getChildAt(0);
    }

    @Test
    public void nativeAdFillsCardAndHidesPlaceholder() {
        NativeAdView view = bind(open(), ad("Body", true));
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("Headline", text(view, R.id.ad_headline));
        assertEquals("Body", text(view, R.id.ad_body));
        assertEquals(View.VISIBLE, view.findViewById(R.id.ad_app_icon).getVisibility());
        // The button is registered as the ad view's call-to-action view, not only filled with
        // text.
        assertSame(view.findViewById(R.id.ad_call_to_action), view.getCallToActionView());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void nativeAdWithoutBodyOrIcon() {
        NativeAdView view = bind(open(), ad(null, false));
        assertEquals(View.GONE, view.findViewById(R.id.ad_body).getVisibility());
        // A missing body and a missing call-to-action are GONE. A missing icon is INVISIBLE, which
        // keeps its space.
        assertEquals(View.INVISIBLE, view.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ad_call_to_action).getVisibility());
    }

    @Test
    public void buyScreenLeavesUserUnpaidAndBackOpensMain() {
        BuyAdsFreeScreen screen = Robolectric.buildActivity(BuyAdsFreeScreen.class).setup().get();
        screen.findViewById(R.id.btnBuy).performClick();
        // Buy in this environment does not set the static premium flag.
        assertFalse(BillingManager.premium);
        screen.findViewById(R.id.btnBuyBack).performClick();
        // Back starts MainActivity explicitly and finishes the buy screen.
        assertEquals(MainActivity.class.getName(), next());
        assertTrue(screen.isFinishing());
    }
}
