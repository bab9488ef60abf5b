// Stand-in for the ad service's InterstitialAd (not served by any registry): it lets the screens run and never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    // No ad is ever served, so nothing is loaded.
    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    // Nothing to show, as nothing is ever loaded.
    public void show() {
    }
}
