// Stand-in for the Mobile Ads initialization listener (the status is always null here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(Object status);
}
