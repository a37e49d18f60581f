/*
 * Opens the system details screen for the app at position in the adapter's items, using the
 * adapter's context. If no activity handles that intent, it opens the general application list
 * instead.
 */
package ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

public class AppDetailsClickListener implements View.OnClickListener {

    public final int position;

    public final AppUsageAdapter adapter;

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The data URI names the app, e.g. package:com.example.app. position is fixed at
            // construction, so items must still hold that entry when the click happens.
            intent.setData(Uri.parse("package:" + adapter.items.get(position).packageName));
            adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Fall back to the general app list when the details screen is unavailable
            Intent intent2 = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
            adapter.context.startActivity(intent2);
        }
    }

    public AppDetailsClickListener(AppUsageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
