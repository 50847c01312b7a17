/*
 * Displays the drawable whose resource id arrives in the "ixtalixId" extra and, on a button tap,
 * passes that same id to WallpaperManager.setResource, then reports the outcome in a toast. The
 * banner ad is not part of the layout: it is built in code once the AppLovin SDK reports
 * initialization, added at the bottom of the content view, and destroyed in onDestroy if it was
 * ever created.
 */
package com.Ixtalix.wallpaperHD;

import android.app.WallpaperManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.io.IOException;

/**
 * Shows the drawable passed as "ixtalixId", sets it as the system wallpaper when the button is
 * tapped, and adds a bottom banner ad.
 */
public class LayoutIxtalix2 extends AppCompatActivity {

    Button btnSetpucca;
    ImageView picview;
    /**
     * Stays null until the SDK init callback runs LoadBannerAd, which is why onDestroy checks it.
     */
    private MaxAdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ixtalix2_layout);
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // The banner is created only from this callback, after initialization completes,
                // not directly in onCreate.
                LoadBannerAd();
            }
        } );


        picview = findViewById(R.id.puccaview1);
        Bundle extras = getIntent().getExtras();
        // With no extras the id falls back to 0 and the image keeps whatever the layout defines;
        // the value is final so the click listener below can capture it.
        final int ixtalixId = extras != null ? extras.getInt("ixtalixId") : 0;
        if (extras != null) {


            picview.setImageResource(ixtalixId);
        }

        btnSetpucca = findViewById(R.id.setpucca);

        btnSetpucca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // The same resource id shown in the image view becomes the wallpaper.
                    wallpaperManager.setResource(ixtalixId);
                    Toast.makeText(LayoutIxtalix2.this, "Done", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(LayoutIxtalix2.this, "Failed", Toast.LENGTH_SHORT).show();


                }

            }
        });
    }
    private void LoadBannerAd(){
        adView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this); // banner


        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad) {

            }

            @Override
            public void onAdExpanded(MaxAd ad){}
            @Override
            public void onAdHidden(MaxAd ad)
            {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {}

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {}
            @Override
            public void onAdClicked(MaxAd ad) {}
            @Override
            public void onAdDisplayed(MaxAd ad) {}
            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error)
            {
            }
        });

        // Height comes from the banner_height dimension, converted to whole pixels for the current
        // screen density.
        int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);

        // android.R.id.content is a FrameLayout, so these params with Gravity.BOTTOM pin the
        // full-width banner to the bottom edge, drawn over the inflated layout rather than pushing
        // it up.
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx, Gravity.BOTTOM));
        adView.setBackgroundColor(Color.WHITE);
        // banner background color
        ((ViewGroup) findViewById(android.R.id.content)).addView(adView);

        // Loading starts after the view is attached; every listener callback above is empty, so a
        // failed load leaves the white-backed view in place with no retry.
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
