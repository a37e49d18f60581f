/*
 * Binds a list of apps to rows showing each app's name, icon and a check image. The check reflects
 * a boolean preference keyed by the app's package name, read through a PrefStore. Each check view
 * gets an ItemClickListener that flips that preference. The PrefStore is created in
 * onCreateViewHolder, so getPrefController works only once a view holder exists; RecyclerView
 * always creates holders before binding them.
 */
package app.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.client.Checks;

import apps.AppInfo;

import app.nativead.PrefStore;

import icons.IconLoader;

import com.dynamicisland.notch.islandtheme.dynamicnotification.R;

import java.util.List;

public final class AppDrawerAdapter extends RecyclerView.Adapter {
	public final Context context;
	/**
	 * Null until onCreateViewHolder runs; each call of that method replaces it with a new
	 * PrefStore for the same context.
	 */
	public PrefStore prefController;
	public final List<AppInfo> apps;
	public final IconLoader iconLoader;

	public static final class AppViewHolder extends RecyclerView.ViewHolder {
		public final TextView name;
		public final ImageView icon;
		public final ImageView check;

		public AppViewHolder(View view) {
			super(view);
			View nameView = view.findViewById(R.id.txtAppName);
			Checks.checkNotNullExpressionValue(nameView, "ItemView.findViewById(R.id.txtAppName)");
			this.name = (TextView)nameView;
			View iconView = view.findViewById(R.id.ivAppIcon);
			Checks.checkNotNullExpressionValue(iconView, "ItemView.findViewById(R.id.ivAppIcon)");
			this.icon = (ImageView)iconView;
			View checkView = view.findViewById(R.id.ivCheck);
			Checks.checkNotNullExpressionValue(checkView, "ItemView.findViewById(R.id.ivCheck)");
			this.check = (ImageView)checkView;
		}
	}

	public AppDrawerAdapter(Context context, List<AppInfo> apps, IconLoader iconLoader) {
		this.context = context;
		this.apps = apps;
		this.iconLoader = iconLoader;
	}

	@Override
	public int getItemCount() {
		return this.apps.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		AppViewHolder appViewHolder = (AppViewHolder)viewHolder;
		Checks.checkNotNullParameter(appViewHolder, "holder");
		appViewHolder.name.setText(this.apps.get(position).appName);
		appViewHolder.icon.setImageDrawable(this.apps.get(position).icon);
		// The listener captures this bind's position and holder, and a later rebind installs a new
		// listener that replaces it.
		appViewHolder.check.setOnClickListener(new ItemClickListener(this, position, appViewHolder));
		// A package with no stored value counts as unchecked.
		if (getPrefController().preferences.getBoolean(this.apps.get(position).packageName, false)) {
			appViewHolder.check.setImageDrawable(this.context.getDrawable(R.drawable.ic_check));
		} else {
			appViewHolder.check.setImageDrawable(this.context.getDrawable(R.drawable.ic_uncheck));
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		Checks.checkNotNullParameter(viewGroup, "parent");
		// attachToRoot is false because RecyclerView adds the row to its parent itself.
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.appdraweritem, viewGroup, false);
		this.prefController = new PrefStore(this.context);
		Checks.checkNotNullExpressionValue(view, "view");
		return new AppViewHolder(view);
	}

	public final PrefStore getPrefController() {
		PrefStore prefStore = this.prefController;
		if (prefStore != null) {
			return prefStore;
		}
		// Throws when the store has not been created yet; the throw after it is reached only if
		// that call returns.
		Checks.throwUninitializedPropertyAccessException("prefController");
		throw null;
	}
}
