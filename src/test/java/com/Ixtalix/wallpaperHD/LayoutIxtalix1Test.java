/*
 * Robolectric tests for the thumbnail grid LayoutIxtalix1 and its interstitial. Each test builds
 * the activity, takes its private interstitial by reflection and drives the main looper by hand,
 * so that the stub ad SDK's posted callbacks run only when a test calls idle or idleFor. The tests
 * check that taps open LayoutIxtalix2 with the right picture, that failed loads back off, that
 * display failures and hidden ads reload at once, and that destroying the activity drops the
 * pending retry.
 */
package com.Ixtalix.wallpaperHD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxInterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LayoutIxtalix1Test {

    private ActivityController<LayoutIxtalix1> controller;
    private LayoutIxtalix1 grid;
    private MaxInterstitialAd interstitial;
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    @Before
    public void open() {
        controller = Robolectric.buildActivity(LayoutIxtalix1.class).setup();
        grid = controller.get();
        // Reads the field by its name, so renaming "interstitialAd" in the activity breaks every
        // test here.
        interstitial = ReflectionHelpers.getField(grid, "interstitialAd");
    }

    /**
     * The n is 1-based: n = 3 clicks child 2 and expects the "ixtalixId" extra to be the id of
     * drawable "ixtalix3".
     */
    private void tap(ViewGroup thumbnails, int n) {
        assertTrue(thumbnails.getChildAt(n - 1).performClick());
        // This takes the intent off the started-activity queue, so each tap checks only the
        // activity that its own click started.
        Intent opened = shadowOf(grid).getNextStartedActivity();
        assertEquals(LayoutIxtalix2.class.getName(), opened.getComponent().getClassName());
        assertEquals(grid.getResources().getIdentifier("ixtalix" + n, "drawable", grid.getPackageName()),
                opened.getIntExtra("ixtalixId", 0));
    }

    @Test
    public void eachThumbnailShowsLoadedInterstitialThenOpensItsPicture() {
        // Follows the layout's nesting: the content frame, then its scroll view, then the
        // container holding the thumbnails.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup thumbnails = (ViewGroup) scroll.getChildAt(0);
        assertEquals(30, thumbnails.getChildCount());
        for (int n = 1; n <= 30; n++) {
            // Runs the load that is still posted, including the reload after the previous ad was
            // hidden, so an ad is ready before each tap.
            looper.idle();
            assertTrue(interstitial.isReady());
            tap(thumbnails, n);
            assertFalse(interstitial.isReady());
        }
        // No ad is loaded now: the tap still opens the picture.
        tap(thumbnails, 2);
    }

    private long retryDelay() {
        grid.onAdLoadFailed("YOUR_INTERSTITIAL_AD_UNIT_ID", null);
        // Gives the delay of the retry that the failure just posted, as the scheduled uptime minus
        // now, in whole seconds.
        return looper.getLastScheduledTaskTime().minus(Duration.ofMillis(SystemClock.uptimeMillis())).getSeconds();
    }

    @Test
    public void failedLoadRetriesAfterDoublingDelayUpTo64sAndResetsOnLoad() {
        // The delay doubles on each failure and stops at 64: the seventh failure still gives 64.
        for (long expected : new long[] {2, 4, 8, 16, 32, 64, 64}) {
            assertEquals(expected, retryDelay());
        }
        // Running 64 seconds lets every posted retry reload, and the successful load resets the
        // backoff to 2.
        looper.idleFor(Duration.ofSeconds(64));
        assertTrue(interstitial.isReady());
        assertEquals(2, retryDelay());
    }

    @Test
    public void failedDisplayAndHiddenAdReloadAtOnce() {
        // One failure raises the next delay to 4, so getting 2 afterwards shows that the reload
        // ran without advancing the clock and reset the backoff.
        retryDelay();
        grid.onAdDisplayFailed(null, null);
        looper.idle();
        assertEquals(2, retryDelay());
        grid.onAdHidden(null);
        looper.idle();
        assertEquals(2, retryDelay());
    }

    @Test
    public void leavingDestroysInterstitialAndDropsPendingRetry() {
        // A retry is now due in 2 s; after destroy, idling past that time must not make an ad
        // ready.
        retryDelay();
        controller.pause().stop().destroy();
        looper.idleFor(Duration.ofSeconds(2));
        assertFalse(interstitial.isReady());
    }
}
