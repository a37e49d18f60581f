/*
 * Toggles whether one app in the drawer is checked. It reads the package's stored boolean, swaps
 * the check image and writes the opposite value back. The position is fixed when the row is bound,
 * so it indexes the adapter's list as that list stood then.
 */
package app.drawer;

import android.util.Log;
import android.view.View;

import ads.client.Checks;

import com.dynamicisland.notch.islandtheme.dynamicnotification.R;

public final class ItemClickListener implements View.OnClickListener {
	public final AppDrawerAdapter adapter;
	public final int position;
	public final AppDrawerAdapter.AppViewHolder holder;

	public ItemClickListener(AppDrawerAdapter adapter, int position, AppDrawerAdapter.AppViewHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		Checks.checkNotNullParameter(adapter, "this$0");
		Checks.checkNotNullParameter(holder, "$holder");
		// A missing preference counts as false, so the first click on an app checks it.
		if (adapter.getPrefController().preferences.getBoolean(adapter.apps.get(position).packageName, false)) {
			// The image changes before the value is stored, so the row shows the new state at
			// once.
			holder.check.setImageDrawable(adapter.context.getDrawable(R.drawable.ic_uncheck));
			adapter.getPrefController().editor.putBoolean(adapter.apps.get(position).packageName, false).apply();
			Log.d("pkginAdapter", adapter.apps.get(position).packageName);
		} else {
			Log.d("pkginAdapter", adapter.apps.get(position).packageName);
			holder.check.setImageDrawable(adapter.context.getDrawable(R.drawable.ic_check));
			adapter.getPrefController().editor.putBoolean(adapter.apps.get(position).packageName, true).apply();
		}
	}
}
