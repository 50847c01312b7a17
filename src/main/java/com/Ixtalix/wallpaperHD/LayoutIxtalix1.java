/*
 * Shows a grid screen whose thirty click handlers each open LayoutIxtalix2 with one drawable
 * resource id, and keeps one AppLovin MAX interstitial ad loaded so those handlers can show it
 * first. onCreate selects the MAX mediation provider, starts the SDK, then creates the
 * interstitial, registers this activity as its listener and starts the first load. The listener
 * callbacks keep the ad reloading: after it is hidden, after a display failure, and after a load
 * failure with a growing delay posted on retryHandler. onDestroy drops pending retries and
 * destroys the ad, so no retry runs against it afterwards.
 */
package com.Ixtalix.wallpaperHD;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.concurrent.TimeUnit;

/**
 * Thumbnail screen. Each ixtalixN(View) handler shows the interstitial if one is loaded, then opens
 * LayoutIxtalix2 with drawable N. The View parameter is unused but keeps the signature needed for an
 * XML onClick handler.
 */
public class LayoutIxtalix1 extends AppCompatActivity implements MaxAdListener{

    /**
     * Single interstitial shared by every handler and callback; it is created in onCreate, so all
     * of them rely on onCreate having run first.
     */
    private MaxInterstitialAd interstitialAd;
    /**
     * Count of consecutive load failures since the last successful load; it sets the exponent of
     * the retry delay and returns to zero in onAdLoaded.
     */
    private int retryAttempt;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so retries posted here call loadAd on that thread.
     */
    private final Handler retryHandler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ixtalix1_layout);
        // The mediation provider is set before initializeSdk is called so the SDK starts with it.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        // The init callback is empty and nothing waits for it, so the interstitial load below
        // starts right after initialization is requested.
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        } );
        interstitialAd = new MaxInterstitialAd( "YOUR_INTERSTITIAL_AD_UNIT_ID", this );
        // The listener is set before the first loadAd so the result of that load reaches
        // onAdLoaded or onAdLoadFailed.
        interstitialAd.setListener( this );
        interstitialAd.loadAd();


    }


    /**
     * The intent is built before the ad check, and startActivity follows showAd at once without
     * waiting for onAdHidden. When isReady is false, for example while a reload is still in
     * progress, the tap opens the viewer with no ad.
     */
    public void ixtalix1(View view)
    {
        Intent intent1 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
        // The "ixtalixId" key and the drawable-resource-id value must match what LayoutIxtalix2 reads
        // with getInt.
        intent1.putExtra("ixtalixId", R.drawable.ixtalix1);
        startActivity(intent1);

    }

    /**
     * Same as ixtalix1, for drawable ixtalix2.
     */
    public void ixtalix2(View view)
    {
        Intent intent2 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent2.putExtra("ixtalixId", R.drawable.ixtalix2);
        startActivity(intent2);

    }
    /**
     * ixtalix3 through ixtalix30 repeat this body and differ only in the drawable id they pass, so
     * a change to the show-then-open flow must be made in every one of them.
     */
    public void ixtalix3(View view)
    {
        Intent intent3 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent3.putExtra("ixtalixId", R.drawable.ixtalix3);
        startActivity(intent3);

    }
    public void ixtalix4(View view)
    {
        Intent intent4 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent4.putExtra("ixtalixId", R.drawable.ixtalix4);
        startActivity(intent4);

    }
    public void ixtalix5(View view)
    {
        Intent intent5 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent5.putExtra("ixtalixId", R.drawable.ixtalix5);
        startActivity(intent5);

    }
    public void ixtalix6(View view)
    {
        Intent intent6 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent6.putExtra("ixtalixId", R.drawable.ixtalix6);
        startActivity(intent6);

    }
    public void ixtalix7(View view)
    {
        Intent intent7 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent7.putExtra("ixtalixId", R.drawable.ixtalix7);
        startActivity(intent7);

    }
    public void ixtalix8(View view)
    {
        Intent intent8 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent8.putExtra("ixtalixId", R.drawable.ixtalix8);
        startActivity(intent8);

    }
    public void ixtalix9(View view)
    {
        Intent intent9 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent9.putExtra("ixtalixId", R.drawable.ixtalix9);
        startActivity(intent9);

    }
    public void ixtalix10(View view)
    {
        Intent intent10 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent10.putExtra("ixtalixId", R.drawable.ixtalix10);
        startActivity(intent10);

    }
    public void ixtalix11(View view)
    {
        Intent intent11 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent11.putExtra("ixtalixId", R.drawable.ixtalix11);
        startActivity(intent11);

    }
    public void ixtalix12(View view)
    {
        Intent intent12 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent12.putExtra("ixtalixId", R.drawable.ixtalix12);
        startActivity(intent12);

    }
    public void ixtalix13(View view)
    {
        Intent intent13 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent13.putExtra("ixtalixId", R.drawable.ixtalix13);
        startActivity(intent13);

    }
    public void ixtalix14(View view)
    {
        Intent intent14 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent14.putExtra("ixtalixId", R.drawable.ixtalix14);
        startActivity(intent14);

    }
    public void ixtalix15(View view)
    {
        Intent intent15 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent15.putExtra("ixtalixId", R.drawable.ixtalix15);
        startActivity(intent15);

    }
    public void ixtalix16(View view)
    {
        Intent intent16 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent16.putExtra("ixtalixId", R.drawable.ixtalix16);
        startActivity(intent16);

    }
    public void ixtalix17(View view)
    {
        Intent intent17 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent17.putExtra("ixtalixId", R.drawable.ixtalix17);
        startActivity(intent17);

    }
    public void ixtalix18(View view)
    {
        Intent intent18 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent18.putExtra("ixtalixId", R.drawable.ixtalix18);
        startActivity(intent18);

    }
    public void ixtalix19(View view)
    {
        Intent intent19 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent19.putExtra("ixtalixId", R.drawable.ixtalix19);
        startActivity(intent19);

    }
    public void ixtalix20(View view)
    {
        Intent intent20 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent20.putExtra("ixtalixId", R.drawable.ixtalix20);
        startActivity(intent20);

    }
    public void ixtalix21(View view)
    {
        Intent intent21 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent21.putExtra("ixtalixId", R.drawable.ixtalix21);
        startActivity(intent21);

    }
    public void ixtalix22(View view)
    {
        Intent intent22 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent22.putExtra("ixtalixId", R.drawable.ixtalix22);
        startActivity(intent22);

    }
    public void ixtalix23(View view)
    {
        Intent intent23 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent23.putExtra("ixtalixId", R.drawable.ixtalix23);
        startActivity(intent23);

    }
    public void ixtalix24(View view)
    {
        Intent intent24 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent24.putExtra("ixtalixId", R.drawable.ixtalix24);
        startActivity(intent24);

    }
    public void ixtalix25(View view)
    {
        Intent intent25 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if(interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent25.putExtra("ixtalixId", R.drawable.ixtalix25);
        startActivity(intent25);

    }
    public void ixtalix26(View view)
    {
        Intent intent26 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent26.putExtra("ixtalixId", R.drawable.ixtalix26);
        startActivity(intent26);

    }
    public void ixtalix27(View view)
    {
        Intent intent27 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent27.putExtra("ixtalixId", R.drawable.ixtalix27);
        startActivity(intent27);

    }
    public void ixtalix28(View view)
    {
        Intent intent28 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent28.putExtra("ixtalixId", R.drawable.ixtalix28);
        startActivity(intent28);

    }
    public void ixtalix29(View view)
    {
        Intent intent29 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent29.putExtra("ixtalixId", R.drawable.ixtalix29);
        startActivity(intent29);

    }
    public void ixtalix30(View view)
    {
        Intent intent30 = new Intent(LayoutIxtalix1.this, LayoutIxtalix2.class);
        if (interstitialAd.isReady()){
            interstitialAd.showAd();
        }
        intent30.putExtra("ixtalixId", R.drawable.ixtalix30);
        startActivity(intent30);

    }


    /**
     * A successful load ends a failure streak: with retryAttempt back at zero, the next failure
     * waits 2 seconds again instead of continuing from the longer delay.
     */
    @Override
    public void onAdLoaded(final MaxAd maxAd)
    {
        // Interstitial ad is ready to be shown

        // Reset retry attempt
        retryAttempt = 0;
    }

    /**
     * Each failure schedules exactly one reload rather than retrying at once; if that reload fails
     * too, this runs again and the wait grows.
     */
    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays up to a maximum delay of 64 seconds

        retryAttempt++;
        // The exponent is retryAttempt capped at 6: attempt 1 gives 2^1 = 2 s = 2000 ms, attempt 3
        // gives 8000 ms, and attempt 6 or any later one gives 2^6 = 64 s = 64000 ms. Math.pow
        // returns a double, which the cast turns into whole seconds before the conversion to
        // milliseconds.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

        // The retry goes through retryHandler rather than a separate thread so onDestroy can
        // cancel it with removeCallbacksAndMessages.
        retryHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, delayMillis );
    }

    /**
     * This reload is immediate and leaves retryAttempt unchanged; only onAdLoadFailed schedules
     * delayed retries.
     */
    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
    {
        // Interstitial ad failed to display. Load the next ad.
        interstitialAd.loadAd();
    }

    /**
     * No work is needed when the ad appears or is clicked; navigation was already started by the
     * handler that called showAd.
     */
    @Override
    public void onAdDisplayed(final MaxAd maxAd) {}

    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    /**
     * This reload starts as soon as the ad closes, and a later tap relies on it to find isReady
     * true.
     */
    @Override
    public void onAdHidden(final MaxAd maxAd)
    {
        // Interstitial ad is hidden. Pre-load the next ad.
        interstitialAd.loadAd();
    }

    @Override
    protected void onDestroy()
    {
        // Pending retries are removed first, since a retry running after destroy would call loadAd
        // on an ad that has already been destroyed.
        retryHandler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        // super.onDestroy runs last, after the ad resources tied to this activity are released.
        super.onDestroy();
    }

}
