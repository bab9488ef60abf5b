/*
 * Holds static binding adapters, keyed by the XML attribute names in their annotations, that fill
 * image and text views. One loads a drawable resource through Glide, one shows an installed app's
 * icon, one shows recording controls by state, and one shows a battery drain level.
 * ItemActivityEstimateBinding calls setDrawable directly with its icon view, and
 * HeaderFragmentBatteryBinding calls setValue with its two status texts and the drain type.
 */
package com.melvovex.batterylife.databinding;

import android.content.pm.PackageManager;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melvovex.batterylife.BatteryLifeApplication;
import com.melvovex.batterylife.R;
import com.melvovex.batterylife.di.ApplicationComponent;

public class ImageViewDataBinding {

    /**
     * With requireAll=false, a layout can set the single drawable attribute on its own.
     */
    @BindingAdapter(value={"drawable"}, requireAll=false)
    public static void setDrawable(final ImageView imageView, final int drawable) {
        // Loads the resource id through Glide, caching all variants on disk, and center-crops it
        // into the view. The size callback makes a hidden view visible once the target's size is
        // known.
        Glide.with(imageView.getContext()).load(Integer.valueOf(drawable)).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().centerCrop().into(imageView).getSize((width, height) -> {
            if (!imageView.isShown()) imageView.setVisibility(View.VISIBLE);
        });
    }

    @BindingAdapter(value = {"packName"}, requireAll = false)
    public static void setPackName(ApplicationComponent component, ImageView imageView, String packName) {
        Drawable icon = null;
        try {
            // If the package is unknown, the catch below logs the exception and clears the image,
            // so an icon from an earlier binding does not remain.
            icon = component.application().getPackageManager().getApplicationIcon(packName);
            imageView.setImageDrawable(icon);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            imageView.setImageDrawable(null);
        }
    }

    @BindingAdapter(value = {"micStatus", "micType", "micAnim"}, requireAll = false)
    public static void setMicrophone(TextView tvMessage, ImageView ivStatus, int type, ImageView ivRecord){
        // Types 0 and 2 show the start icon and types 1 and 3 the end icon. Any other type leaves
        // both views unchanged.
        switch (type){
            case 0:
                tvMessage.setText("Press to start record");
                ivStatus.setImageResource(R.drawable.ic_start);
                break;
            case 1:
                tvMessage.setText("Press to stop record");
                ivStatus.setImageResource(R.drawable.ic_end);
                break;
            case 2:
                tvMessage.setText("Press to play record");
                ivStatus.setImageResource(R.drawable.ic_start);
                break;
            case 3:
                tvMessage.setText("Press to stop play record");
                ivStatus.setImageResource(R.drawable.ic_end);
                break;
        }
    }

    @BindingAdapter(value = {"drainIssues", "drainType"}, requireAll = true)
    public static void setValue(TextView tvStatus, TextView tvDrainIssues,int type){
        // The issue text is made visible first so that only type 0 hides it. A type outside 0 to 6
        // leaves it visible with its previous text and color.
        tvDrainIssues.setVisibility(View.VISIBLE);
        switch (type){
            case 0:
                tvStatus.setText("Excellent");
                // Colors are resolved through the application instance's resources, so the adapter
                // needs no context from the views.
                tvStatus.setTextColor(BatteryLifeApplication.getInstance().getResources().getColor(R.color.green_400));
                tvDrainIssues.setVisibility(View.GONE);
                break;
            case 1:
                // Types 1 to 6 all show "Draining Fast" and differ in the issue count, at ten per
                // step (type 4 gives "40+ Power issues"). They also differ in color, from green
                // shades for types 1 and 2 to red shades for types 3 to 6.
                tvStatus.setText("Draining Fast");
                tvDrainIssues.setText("10+ Power issues");
                tvStatus.setTextColor(BatteryLifeApplication.getInstance().getResources().getColor(R.color.green_500));
                tvDrainIssues.setTextColor(BatteryLifeApplication.getInstance().getResources().getColor(R.color.green_500));
                break;
            case 2:
                tvStatus.setText("Draining Fast");
                tvDrainIssues.setText("20+ Power issues");
                tvStatus.setTextColor(BatteryLifeApplication.getInstance().getResources().getColor(R.color.green_600));
                tvDrainIssues.setTextColor(BatteryLifeApplication.getInstance().getResources().getColor(R.color.green_600));
                break;
            case 3:
                tvStatus.setText("Draining Fast");
                tvDrainIssues.setText("30+ Power issues");
                tvStatus.setTextColor(BatteryLifeApplication.getInstance().getResources().getColor(R.color.red_300));
                tvDrainIssues.setTextColor(BatteryLifeApplication.getInstance().getResources().getColor(R.color.red_300));
                break;
            case 4:
                tvStatus.setText("Draining Fast");
                tvDrainIssues.setText("40+ Power issues");
                tvStatus.setTextColor(BatteryLifeApplication.getInstance().getResources().getColor(R.color.red_400));
                tvDrainIssues.setTextColor(BatteryLifeApplication.getInstance().getResources().getColor(R.color.red_400));
                break;
            case 5:
                tvStatus.setText("Draining Fast");
                tvDrainIssues.setText("50+ Power issues");
                tvStatus.setTextColor(BatteryLifeApplication.getInstance().getResources().getColor(R.color.red_500));
                tvDrainIssues.setTextColor(BatteryLifeApplication.getInstance().getResources().getColor(R.color.red_500));
                break;
            case 6:
                tvStatus.setText("Draining Fast");
                tvDrainIssues.setText("60+ Power issues");
                tvStatus.setTextColor(BatteryLifeApplication.getInstance().getResources().getColor(R.color.red_600));
                tvDrainIssues.setTextColor(BatteryLifeApplication.getInstance().getResources().getColor(R.color.red_600));
                break;
        }
    }
}
