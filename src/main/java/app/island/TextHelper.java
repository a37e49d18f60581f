/*
 * Sets a text view's text, then finds and returns the view with the given id inside the service's
 * island view.
 */
package app.island;

import android.view.View;
import android.widget.TextView;

import com.cydaVio.dynamicislandartistapps.services.ServiceForgroundIsland;

public final class TextHelper {
    public static View setTextAndFind(TextView view, String text, ServiceForgroundIsland service, int id) {
        view.setText(text);
        return service.getIslandView().findViewById(id);
    }

}
