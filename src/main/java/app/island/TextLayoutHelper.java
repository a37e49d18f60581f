package app.island;

import android.view.View;
import android.widget.TextView;

import com.cydaVio.dynamicislandartistapps.services.ServiceForgroundIsland;

public final class TextLayoutHelper {
    /**
     * i is applied to the default view and i2 to the music island. The music island is returned.
     */
    public static View setTextAndShowLayouts(TextView view, String text, ServiceForgroundIsland service, int i, int i2) {
        view.setText(text);
        service.getDefaultView().setVisibility(i);
        service.getMusicIsland().setVisibility(i2);
        View musicIsland = service.getMusicIsland();
        return musicIsland;
    }
}
