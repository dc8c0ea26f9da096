package app.stories;

import android.util.Log;

import adbase.AdLoadError;

import k5.InterstitialAd;
import ads.FullScreenAdLoadCallback;

import recycler.BaseListAdapter;

//Ad loader handler
public final class InterstitialLoadCallback extends FullScreenAdLoadCallback {

    public final BaseListAdapter owner;
    public final int mode;

    public InterstitialLoadCallback(BaseListAdapter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }


    /**
     * A failed load leaves the adapter without an ad, so taps skip the interstitial until a later
     * load succeeds.
     */
    @Override
    public final void onLoadFailed(AdLoadError loadAdError) {
        switch (mode){
            case 0:{
                // Handle the error.
                Log.d("ErrorOnIntersAds", loadAdError.toString());
                ((StoryListAdapter) owner).interstitialAd = null;
                return;
            }
            default:{
                Log.d("ErrorOnIntersAds", loadAdError.toString());
                ((StoryListAdapter) owner).interstitialAd = null;
                return;
            }
        }

    }

    @Override
    public final void onLoaded(Object p0) {
        switch (mode){
            case 0:{
                store((InterstitialAd) p0);
                return;
            }
            default:{
                store((InterstitialAd) p0);
                return;
            }
        }


    }

    /**
     * Storing the ad here enables the tap-count check in StoryClickListener. A later load replaces
     * whatever was stored before.
     */
    public final void store(InterstitialAd p0){
        switch (mode){
            case 0:{
                ((StoryListAdapter) owner).interstitialAd = p0;
                Log.i("onAdLoaded", "onAdLoaded");
                return;
            }
            default:{
                ((StoryListAdapter) owner).interstitialAd = (InterstitialAd) p0;
                Log.i("onAdLoaded", "onAdLoaded");
                return;
            }
        }

    }
}
