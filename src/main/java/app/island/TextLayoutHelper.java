package app.island;

import android.view.View;
import android.widget.TextView;

import com.cydaVio.dynamicislandartistapps.services.ServiceForgroundIsland;

public final class TextLayoutHelper {
    /**
     * defaultVisibility is applied to the default view and musicVisibility to the music island. The
     * music island is returned.
     */
    public static View setTextAndShowLayouts(TextView view, String text, ServiceForgroundIsland service, int defaultVisibility, int musicVisibility) {
        view.setText(text);
        service.getDefaultView().setVisibility(defaultVisibility);
        service.getMusicIsland().setVisibility(musicVisibility);
        return service.getMusicIsland();
    }
}
