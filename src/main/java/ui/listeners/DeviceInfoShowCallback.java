/*
 * When e() is called, makes the screen's ad container and ad frame layout visible, skipping either
 * one that is null, so the ad area appears when this callback fires.
 */
package ui.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.InfoDeviceScreen;

import u4.b_2;

public final class DeviceInfoShowCallback extends b_2 {
    public final InfoDeviceScreen screen;

    public DeviceInfoShowCallback(InfoDeviceScreen infoDeviceScreen) {
        this.screen = infoDeviceScreen;
    }

    @Override // u4.b_2
    public void e() {

        ViewGroup adContainer = this.screen.adContainer;
        if (adContainer != null) {
            adContainer.setVisibility(View.VISIBLE);
        }
        FrameLayout frameLayout = this.screen.adFrameLayout;
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }
    }
}
