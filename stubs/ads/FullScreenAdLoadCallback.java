// Stand-in for the InterstitialAdLoadCallback.
package ads;

import adbase.AdLoadError;

public abstract class FullScreenAdLoadCallback {
    public void onLoaded(Object ad) {
    }

    public void onLoadFailed(AdLoadError error) {
    }
}
