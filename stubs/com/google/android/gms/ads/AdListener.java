// Stand-in for the banner AdListener.
package com.google.android.gms.ads;

import adbase.AdLoadError;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
