// Stand-in for the ad SDK, which is not served: an empty banner view; a load always succeeds, on the
// main looper.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends View {

    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    private final Runnable loaded = new Runnable() {
        @Override
        public void run() {
            listener.onAdLoaded(new MaxAd() {});
        }
    };

    public void loadAd() {
        post(loaded);
    }

    /** Releases the listener and drops a load callback not yet delivered. */
    public void destroy() {
        removeCallbacks(loaded);
        listener = null;
    }
}
