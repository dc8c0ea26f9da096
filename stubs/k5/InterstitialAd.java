// Stand-in for an InterstitialAd: a load finds no ad and reports that to the load callback on the main thread.
package k5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adbase.AdLoadError;
import ads.FullScreenAdLoadCallback;
import callbacks.AdContentCallback;

public class InterstitialAd {
    public AdContentCallback contentCallback;

    /** load(context, adUnitId, request, callback) */
    public static void a(Context context, String adUnitId, ads.AdRequest request, FullScreenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoadFailed(AdLoadError.noFill()));
    }

    public void setContentCallback(AdContentCallback callback) {
        contentCallback = callback;
    }

    public void show(Activity activity) {
    }
}
