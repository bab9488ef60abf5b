// Stand-in for the ad service's AdListener (not served by any registry): the callback the app overrides; never called, as no ad is shown.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
