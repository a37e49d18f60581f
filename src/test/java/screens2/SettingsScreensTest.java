/*
 * Tests of the settings hub and the screens it opens. They cover navigation from each hub button,
 * the native ad card on the hub, the island width and height controls, the move switch that
 * depends on the service flag, the swipe-action dialogs, and the device-info screen with its
 * banner. Saved state is checked through the same PrefStore preferences the screens write to.
 * Dialogs, toasts and started activities are checked through Robolectric's shadows.
 */
package screens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import ads.client.py;
import app.callback.DispatchAdapter;
import app.nativead.PrefStore;

import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.*;
import com.dynamicisland.notch.islandtheme.dynamicnotification.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = new PrefStore(app).preferences;

    /**
     * Returns the class of the activity the click started explicitly. If nothing was started, or
     * only an implicit intent was, this throws a NullPointerException.
     */
    private String click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void hubOpensEachSettingsScreen() {
        SettingAppActivity hub = Robolectric.buildActivity(SettingAppActivity.class).setup().get();
        // Each call takes its started intent off the queue, so all the buttons can be checked in
        // turn on one hub.
        assertEquals(AlignIslandSettings.class.getName(), click(hub, R.id.btnAlignIsland));
        assertEquals(IslandActionActivity.class.getName(), click(hub, R.id.btnIslandActions));
        assertEquals(ManageNotificationActivity.class.getName(), click(hub, R.id.btnManageNotifications));
        assertEquals(AppUsageActivity.class.getName(), click(hub, R.id.btnAppUsage));
        assertEquals(BuyAdsFreeScreen.class.getName(), click(hub, R.id.btnAdsFree));
    }

    @Test
    public void loadedNativeAdFillsCardAndHidesAnimation() {
        SettingAppActivity hub = Robolectric.buildActivity(SettingAppActivity.class).setup().get();
        // The icon is null, and the ad is bound through DispatchAdapter and not through
        // NativeAdBinder.
        py ad = new py(new py.Assets() {
            public String r() { return "Headline"; }
            public String n() { return "Body"; }
            public String l() { return "Install"; }
        }, null);
        new DispatchAdapter(hub).onNativeAdLoaded(ad);
        ViewGroup card = hub.findViewById(R.id.cardview_native);
        // The card must hold exactly one child, a NativeAdView carrying this same ad, and the
        // loading animation must be hidden.
        assertEquals(1, card.getChildCount());
        assertEquals(ad, ((NativeAdView) card.getChildAt(0)).getNativeAd());
        assertEquals(View.GONE, hub.binding.adLoadingAnimation.getVisibility());
    }

    @Test
    public void alignBarsStartAtDefaultsThenSaveShowAndResize() {
        AlignIslandSettings align = Robolectric.buildActivity(AlignIslandSettings.class).setup().get();
        SeekBar width = (SeekBar) align.mBinding.widthSeekOrContinueButton;
        SeekBar height = (SeekBar) align.mBinding.heightSeek;
        // With nothing saved, the bars start at width 80 and height 200.
        assertEquals(80, width.getProgress());
        assertEquals(200, height.getProgress());
        // Moving the bar saves defaultIslandWidth, updates the label and resizes the preview card
        // to 120 wide. The card's height stays 200.
        width.setProgress(120);
        assertEquals(120, prefs.getInt("defaultIslandWidth", 0));
        assertEquals("120", ((TextView) align.mBinding.widthValueOrNotificationSwitch).getText().toString());
        assertEquals(120, align.mBinding.previewCard.getLayoutParams().width);
        assertEquals(200, align.mBinding.previewCard.getLayoutParams().height);
        // The buttons step by different amounts: width plus 5 goes to 125 and height minus 1 goes
        // to 199. The opposite buttons bring both back to 120 and 200, and the seek bars follow.
        align.findViewById(R.id.btnWidthPlus).performClick();
        align.findViewById(R.id.btnHeightMinus).performClick();
        assertEquals(125, prefs.getInt("defaultIslandWidth", 0));
        assertEquals(199, prefs.getInt("defaultIslandHeight", 0));
        align.findViewById(R.id.btnWidthMinus).performClick();
        align.findViewById(R.id.btnHeightPlus).performClick();
        assertEquals(120, width.getProgress());
        assertEquals(200, height.getProgress());
        align.findViewById(R.id.alignBack).performClick();
        assertTrue(align.isFinishing());
    }

    @Test
    public void allowMoveNeedsTheService() {
        CompoundButton allowMove = (CompoundButton) Robolectric.buildActivity(AlignIslandSettings.class).setup().get().mBinding.allowMoveSwitch;
        // Without isServiceOn, the switch is turned back off, a toast is shown and allowMove is
        // saved as false. Reading with default true means a missing key would fail.
        allowMove.setChecked(true);
        assertEquals("Please Turn On the Service first", ShadowToast.getTextOfLatestToast());
        assertFalse(allowMove.isChecked());
        assertFalse(prefs.getBoolean("allowMove", true));
        // Once isServiceOn is saved, the same switch stays on and allowMove is stored as true.
        new PrefStore(app).editor.putBoolean("isServiceOn", true).commit();
        allowMove.setChecked(true);
        assertTrue(prefs.getBoolean("allowMove", false));
    }

    /**
     * Clicks the radio button at the same index the action has in R.array.swipe_actions, so the
     * radio buttons must be in that array's order. An action that is not in the array gives index
     * -1 and a null child.
     */
    private Dialog choose(IslandActionActivity screen, int row, String action) {
        screen.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> actions = Arrays.asList(app.getResources().getStringArray(R.array.swipe_actions));
        ((RadioGroup) dialog.findViewById(R.id.rgSwipeActions)).getChildAt(actions.indexOf(action)).performClick();
        return dialog;
    }

    @Test
    public void swipeDialogsSaveChoicesAndSaveShowsBoth() {
        IslandActionActivity screen = Robolectric.buildActivity(IslandActionActivity.class).setup().get();
        // With nothing saved, the row shows None.
        assertEquals("None", screen.mBinding.swipeLeftText.getText().toString());
        // This dialog is dismissed without Save, yet the later assert finds Screenshot saved, so
        // the radio click alone writes the preference.
        choose(screen, R.id.rowSwipeLeft, "Screenshot").dismiss();
        Dialog dialog = choose(screen, R.id.rowSwipeRight, "Expand");
        assertEquals("Screenshot", prefs.getString("rgSwipeLeftValue", null));
        assertEquals("Expand", prefs.getString("rgSwipeRightValue", null));
        // Save closes the dialog, and both row labels then show the saved choices.
        dialog.findViewById(R.id.btnSwipeSave).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Screenshot", screen.mBinding.swipeLeftText.getText().toString());
        assertEquals("Expand", screen.mBinding.swipeRightText.getText().toString());
        ((CompoundButton) screen.findViewById(R.id.switchLongPress)).setChecked(true);
        // The long-press switch writes allowLongPress straight away.
        assertTrue(prefs.getBoolean("allowLongPress", false));
        screen.findViewById(R.id.actionBack).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deviceInfoShowsDeviceAndBannerShowsContainer() {
        InfoDeviceScreen info = Robolectric.buildActivity(InfoDeviceScreen.class).setup().get();
        String text = ((TextView) info.findViewById(R.id.txtDeviceInfo)).getText().toString();
        // This checks only that the text contains manufacturer, model and release, not how it is
        // laid out.
        assertTrue(text.contains(Build.MANUFACTURER) && text.contains(Build.MODEL) && text.contains(Build.VERSION.RELEASE));
        // The banner container starts GONE. Calling e() on the banner's listener is expected to
        // make both the container and the frame visible.
        assertEquals(View.GONE, info.adContainer.getVisibility());
        ((AdView) info.findViewById(R.id.deviceBanner)).getAdListener().e();
        assertEquals(View.VISIBLE, info.adContainer.getVisibility());
        assertEquals(View.VISIBLE, info.adFrameLayout.getVisibility());
        info.findViewById(R.id.infoBack).performClick();
        assertTrue(info.isFinishing());
    }
}
