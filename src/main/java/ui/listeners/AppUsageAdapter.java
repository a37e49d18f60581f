/*
 * Shows one row per AppUsageInfo in a RecyclerView. Each row gets the app's icon, loaded through
 * Glide with a 300 ms transition, a usage time split into hours, minutes and seconds, and a launch
 * count with the size of the app's package file. Rows are inflated from single_app_usae_layout and
 * bound by position. Tapping a row hands the adapter and the position to AppDetailsClickListener.
 */
package ui.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dynamicisland.notch.islandtheme.dynamicnotification.R;

import core.AppContext;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

import usage.AppUsageInfo;

public class AppUsageAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Replaced by the list given to the constructor; getItemCount and every bind read it by
     * position.
     */
    public ArrayList<AppUsageInfo> items = new ArrayList<>();

    public class AppUsageViewHolder extends RecyclerView.ViewHolder {
        public ImageView appIcon;
        public TextView usageTimeText;
        public TextView launchText;

        public AppUsageViewHolder(View itemView) {
            super(itemView);
            appIcon = itemView.findViewById(R.id.img_app_icon);
            usageTimeText = itemView.findViewById(R.id.txt_usage_time);
            launchText = itemView.findViewById(R.id.txt_lunch);
        }
    }
    public AppUsageAdapter(ArrayList<AppUsageInfo> items,Context context){
        this.context = context;
        this.items = items;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AppUsageViewHolder item = (AppUsageViewHolder) holder;
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
        String packageName = items.get(position).packageName;
        PackageManager iconPackageManager = AppContext.getContext().getPackageManager();
        Drawable appIcon;
        // An app that is no longer installed throws NameNotFoundException, so the row falls back
        // to the launcher icon instead of failing.
        try {
            appIcon = iconPackageManager.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            appIcon = AppContext.getContext().getResources().getDrawable(R.mipmap.ic_launcher);
        }

            Objects.requireNonNull(requestManager);
            // Builds a Glide request typed for Drawable that carries the icon resolved above.
            com.bumptech.glide.RequestBuilder builder = new com.bumptech.glide.RequestBuilder<>(requestManager.o, requestManager, Drawable.class, requestManager.p).v(appIcon)
                    .a(y3.g_2.p(i3.k_2.a));
            com.bumptech.glide.TransitionOptions transitionOptions = new r3.d_2();
            // The fade transition runs for 300 ms.
            transitionOptions.o = new a4.a_2(300, false);
            com.bumptech.glide.RequestBuilder request = builder.transition(transitionOptions);
            ImageView target = item.appIcon;
            Objects.requireNonNull(request);
            c4.l_2.a();
            Objects.requireNonNull(target, "Argument must not be null");

            // Apply the optional transformation that matches the view's scale type
            y3.a_2 options = request;
            // The scale type of the row's ImageView picks the transformation. CENTER_CROP, the
            // CENTER_INSIDE and FIT_XY pair, and the three FIT types each get their own, and any
            // other scale type keeps the request's options unchanged.
            if (!y3.a_2.e(request.o, 2048) && request.B && target.getScaleType() != null) {
                switch (target.getScaleType()) {
                    case CENTER_CROP:
                        options = request.clone().f(p3.l_2.c, new p3.h_2());
                        break;
                    case CENTER_INSIDE:
                    case FIT_XY:
                        options = request.clone().f(p3.l_2.b, new p3.i_2());
                        options.M = true;
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        options = request.clone().f(p3.l_2.a, new p3.q_2());
                        options.M = true;
                        break;
                    default:
                        break;
                }
            }

            com.bumptech.glide.GlideContext glideContext = request.R;
            Class transcodeClass = request.Q;
            Objects.requireNonNull(glideContext.c);
            z3.e_2 viewTarget;
            // The view target depends on the transcode class: Bitmap gets one kind, any Drawable
            // subtype gets another, and any other class throws IllegalArgumentException.
            if (Bitmap.class.equals(transcodeClass)) {
                viewTarget = new z3.b_2(target);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                viewTarget = new z3.d_2(target);
            }
            Executor mainThreadExecutor = c4.e_2.a;
            // Starts the load into the row's icon view, with results delivered through the main
            // thread executor.
            request.u(viewTarget, null, options, mainThreadExecutor);

            // usageTime is in milliseconds and integer division drops the remainder, so 59999
            // becomes 59 seconds and shows as 59s. For 3725000 the last branch gives 1h 2m 5s:
            // 3725 / 3600 = 1, 125 / 60 = 2 and 125 % 60 = 5.
            long usageSeconds = items.get(position).usageTime / 1000L;
            if (usageSeconds < 60) {
                item.usageTimeText.setText(String.format("%ss", usageSeconds));
            } else if (usageSeconds < 3600) {
                item.usageTimeText.setText(String.format("%sm %ss", usageSeconds / 60, usageSeconds % 60));
            } else {
                item.usageTimeText.setText(String.format("%sh %sm %ss", usageSeconds / 3600, usageSeconds % 3600 / 60, usageSeconds % 3600 % 60));
            }

            PackageManager packageManager = context.getPackageManager();
            // Stays null when the package is not found, which leaves the size at 0.
            ApplicationInfo app = null;
            try {
                app = packageManager.getApplicationInfo(items.get(position).packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            long size = 0;
            if (app != null) {
                // The size is the length in bytes of the app's public source file; with no app it
                // stays 0 and shows as 0.00 Kb.
                size = new File(app.publicSourceDir).length();
            }
            String sizeText = "";
            float bytes = size;
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // Units are binary: under 1 MiB shows Kb, under 1 GiB shows Mb, under 1 TiB shows Gb.
            // For example, 5242880 bytes gives "5.00 Mb". Larger values leave sizeText empty.
            if (bytes < 1048576.0f) {
                sizeText = decimalFormat.format(bytes / 1024.0f) + " Kb";
            } else if (bytes < 1.07374182E9f) {
                sizeText = decimalFormat.format(bytes / 1048576.0f) + " Mb";
            } else if (bytes < 1.09951163E12f) {
                sizeText = decimalFormat.format(bytes / 1.07374182E9f) + " Gb";
            }

            // For example, a launch count of 4 and a 2097152-byte package give " Launch : 4
            // Times", with " size :2.00 Mb" on a second line.
            item.launchText.setText(" Launch : " + items.get(position).launchCount + " Times\n size :" + sizeText);

        // A new listener is made on each bind and carries the current position, so a reused row
        // view opens details for the item it now shows.
        item.itemView.setOnClickListener(new AppDetailsClickListener(this,position));
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself, while the parent
        // still supplies the layout parameters.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_app_usae_layout,parent,false);

        return new AppUsageViewHolder(v);
    }


    @Override
    public int getItemCount() {
       return items.size();
    }
}
