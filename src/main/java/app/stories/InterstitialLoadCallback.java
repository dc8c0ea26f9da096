/*
 * Receives the result of an interstitial load for the list adapter. A loaded ad is stored in
 * owner.interstitialAd. A failure logs the error and sets the field to null, so list taps open
 * their screen directly. Both mode values behave the same way.
 */
package app.stories;

import android.util.Log;

import adbase.AdLoadError;

import k5.InterstitialAd;
import ads.FullScreenAdLoadCallback;

//Ad loader handler
public final class InterstitialLoadCallback extends FullScreenAdLoadCallback {

    public final StoryListAdapter owner;
    public final int mode;

    public InterstitialLoadCallback(StoryListAdapter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }


    @Override
    public final void onLoadFailed(AdLoadError loadAdError) {
        switch (mode){
            case 0:{
                // Handle the error.
                Log.d("ErrorOnIntersAds", loadAdError.toString());
                // Clearing the field keeps StoryClickListener from showing an ad that did not
                // load.
                owner.interstitialAd = null;
                return;
            }
            default:{
                Log.d("ErrorOnIntersAds", loadAdError.toString());
                owner.interstitialAd = null;
                return;
            }
        }

    }

    @Override
    public final void onLoaded(Object ad) {
        switch (mode){
            case 0:{
                // The loaded object is cast to InterstitialAd; any other type throws
                // ClassCastException.
                store((InterstitialAd) ad);
                return;
            }
            default:{
                store((InterstitialAd) ad);
                return;
            }
        }


    }

    /**
     * Overwrites any ad the adapter already held with the new one.
     */
    public final void store(InterstitialAd ad){
        switch (mode){
            case 0:{
                owner.interstitialAd = ad;
                Log.i("onAdLoaded", "onAdLoaded");
                return;
            }
            default:{
                owner.interstitialAd = ad;
                Log.i("onAdLoaded", "onAdLoaded");
                return;
            }
        }

    }
}
