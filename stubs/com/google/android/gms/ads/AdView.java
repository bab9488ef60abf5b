// Stand-in for the ad service's AdView (not served by any registry): it lets the screens run and never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // No ad is ever served, so nothing is loaded.
    public void loadAd(AdRequest adRequest) {
    }

    // Takes no room in the layout.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
