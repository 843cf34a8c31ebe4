/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that is not served
 * here and is not rebuilt: a plain stand-in written for this project so that its code runs. Every
 * load succeeds and is announced on the main looper; showing an ad plays it through at once.
 */
package com.google.android.gms.ads.reward;

/** The reward handed to onRewarded; the app reads nothing from it. */
public interface RewardItem {
}
