/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that is not served
 * here and is not rebuilt: a plain stand-in written for this project so that its code runs. Every
 * load succeeds and is announced on the main looper; showing an ad plays it through at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    private static RewardedVideoAd rewardedVideoAd;

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
    }

    /** One rewarded video instance for the whole app. */
    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedVideoAd == null) {
            rewardedVideoAd = new RewardedVideoAd();
        }
        return rewardedVideoAd;
    }
}
