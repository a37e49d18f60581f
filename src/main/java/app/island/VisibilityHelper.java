package app.island;

import android.view.View;
import android.widget.TextView;

import com.cydaVio.dynamicislandartistapps.services.ServiceForgroundIsland;

public final class VisibilityHelper {
    /**
     * Sets the given view's visibility and returns the island view with the given id. Callers set
     * the visibility of the returned small icon card.
     */
    public static View setVisibilityAndFind(TextView view, int visibility, ServiceForgroundIsland service, int id) {
        view.setVisibility(visibility);
        return service.getIslandView().findViewById(id);
    }

}
