/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that is not served
 * here and is not rebuilt: a plain stand-in written for this project so that its code runs. Every
 * load succeeds and is announced on the main looper; showing an ad plays it through at once.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/** A banner: an empty view whose load is announced to its listener. */
public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
