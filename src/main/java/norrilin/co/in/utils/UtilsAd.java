/*
 * Loads and shows Google Mobile Ads banner, interstitial and rewarded video ads through static
 * helpers that share static ad fields. bannerAd loads a request into a caller-supplied AdView and
 * only logs its events. getAdd creates a fresh interstitial, loads it, and shows it from its load
 * callback unless the isLoaded flag says one is already open. getVideoAdd gets the rewarded video
 * instance, loads it, shows it once loaded, and calls the caller's onComplete when playback
 * finishes. showVideo and loadRewardedVideoAd rely on getVideoAdd having assigned mRewardedVideoAd
 * first.
 */
package norrilin.co.in.utils;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import norrilin.co.in.R;

public class UtilsAd {

    private static final String TAG = "UtilsAd";
    /**
     * Replaced on every getAdd call; showInterstitial acts on whichever instance was assigned
     * last.
     */
    private static InterstitialAd mInterstitialAd;
    /**
     * Null until getVideoAdd assigns it, so calling showVideo or loadRewardedVideoAd earlier
     * throws NullPointerException.
     */
    private static RewardedVideoAd mRewardedVideoAd;

    /**
     * Set true when an interstitial opens and false when it closes; onAdLoaded checks it so a
     * newly loaded interstitial is not shown over one already on screen. Being static, it is
     * shared by every getAdd call.
     */
    private static boolean isLoaded;


    public UtilsAd() {
    }

    /**
     * The listener only logs, so a failed banner load is not reported back to the caller.
     */
    public static void bannerAd(AdView mAdView){
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e(TAG, "onAdLoaded: " );
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e(TAG, "onAdFailedToLoad: " );
            }
            @Override
            public void onAdOpened() {
                Log.e(TAG, "onAdOpened: " );
            }
            @Override
            public void onAdLeftApplication() {
                Log.e(TAG, "onAdLeftApplication: " );
            }

            @Override
            public void onAdClosed() {
                Log.e(TAG, "onAdClosed: " );
            }
        });
    }
    public static void getAdd(Context context){
        // The device's ANDROID_ID is passed to addTestDevice below, next to a fixed device id.
        String android_id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // A new InterstitialAd is built on each call, so the previous instance is dropped from the
        // static field.
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().
                addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").
                addTestDevice(android_id).
                build();

        mInterstitialAd.loadAd(adRequest);
        // The ad is shown as soon as it finishes loading rather than on a later trigger.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // only show when no interstitial is currently open
                if(!isLoaded){
                    showInterstitial();
                }

            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e(TAG, "onAdFailedToLoad: " );
            }
            @Override
            public void onAdOpened() {
                Log.e(TAG, "onAdOpened: " );
                isLoaded=true;
            }
            @Override
            public void onAdLeftApplication() {
                Log.e(TAG, "onAdLeftApplication: " );
            }

            @Override
            public void onAdClosed() {
                isLoaded=false;
                Log.e(TAG, "onAdClosed: " );
            }
        });
    }

    /**
     * Shows the interstitial ad if it has loaded.
     */
    private static void showInterstitial() {
        // show runs only once the ad reports it is loaded; otherwise the call does nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

//video add

    /**
     * Show a video ad if one is ready
     */
    public static void showVideo() {
        // Nothing happens if the video has not finished loading.
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }
    /**
     * Uses the video_ad string resource as the ad unit id; the outcome arrives through the
     * listener set in getVideoAdd.
     */
    public static void loadRewardedVideoAd(Context context) {
        mRewardedVideoAd.loadAd(context.getString(R.string.video_ad),
                new AdRequest.Builder().build());
    }

    /**
     * Only two callbacks act: on load the video is shown at once, and on completion
     * onComplete.complete runs. A load failure shows a Retry toast and never calls onComplete;
     * every other event only logs.
     */
    public static void getVideoAdd(final Context context, final onComplete onComplete){

        Toast.makeText(context, "Please wait...", Toast.LENGTH_SHORT).show();
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        loadRewardedVideoAd(context);

        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                Log.e(TAG, "onRewardedVideoAdLoaded: " );
                showVideo();
            }

            @Override
            public void onRewardedVideoAdOpened() {
                Log.e(TAG, "onRewardedVideoAdOpened: " );
            }

            @Override
            public void onRewardedVideoStarted() {
                Log.e(TAG, "onRewardedVideoStarted: " );
            }

            @Override
            public void onRewardedVideoAdClosed() {
                Log.e(TAG, "onRewardedVideoAdClosed: " );
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                Log.e(TAG, "onRewarded: " );
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                Log.e(TAG, "onRewardedVideoAdLeftApplication: " );
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                Log.e(TAG, "onRewardedVideoAdFailedToLoad: " );
                Toast.makeText(context, "Retry", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Runs from onRewardedVideoCompleted rather than onRewarded, so the caller is
                // notified when playback ends.
                onComplete.complete();
            }
        });
    }


    /**
     * Callback for getVideoAdd, invoked when a rewarded video plays to its end.
     */
    public interface onComplete{
        void complete();
    }
}
