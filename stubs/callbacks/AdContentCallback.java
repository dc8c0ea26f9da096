// Stand-in for the FullScreenContentCallback.
package callbacks;

public abstract class AdContentCallback {
    public AdContentCallback(int kind) {
    }

    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    public void onAdShown() {
    }

    public void onAdImpression() {
    }

    public void onAdFailedToShow() {
    }
}
