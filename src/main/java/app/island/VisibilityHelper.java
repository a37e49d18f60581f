package app.island;

import android.view.View;
import android.widget.TextView;

import com.cydaVio.dynamicislandartistapps.services.ServiceForgroundIsland;

public final class VisibilityHelper {
    /**
     * Sets the given view's visibility and returns the island view with the given id. Callers cast
     * it to CardView.
     */
    public static View setVisibilityAndFind(TextView view, int visibility, ServiceForgroundIsland service, int id) {
        view.setVisibility(visibility);
        View findViewById = service.getIslandView().findViewById(id);
        return findViewById;
    }

}
