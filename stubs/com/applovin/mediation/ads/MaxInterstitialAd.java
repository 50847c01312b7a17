// Stand-in for the ad SDK, which is not served: no network; a load always succeeds, on the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private MaxAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ad = new MaxAd() {};
                listener.onAdLoaded(ad);
            }
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    /** Shows the loaded ad once: isReady() is false until the next load. */
    public void showAd() {
        final MaxAd shown = ad;
        ad = null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdDisplayed(shown);
                listener.onAdHidden(shown);
            }
        });
    }

    /** Releases the listener and the ad, and drops callbacks not yet delivered. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        ad = null;
    }
}
