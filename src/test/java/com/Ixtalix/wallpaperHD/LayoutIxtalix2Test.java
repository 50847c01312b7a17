/*
 * Robolectric tests for the picture screen LayoutIxtalix2, each on a new activity. The screen
 * takes a drawable id from the "ixtalixId" extra and shows it in puccaview1. The setpucca button
 * sets that drawable as the wallpaper and shows a "Done" toast. A white banner is added at the
 * bottom of the content once the stub SDK reports that it has initialized.
 */
package com.Ixtalix.wallpaperHD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.applovin.mediation.ads.MaxAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LayoutIxtalix2Test {

    private static LayoutIxtalix2 open(Intent intent) {
        return Robolectric.buildActivity(LayoutIxtalix2.class, intent).setup().get();
    }

    /**
     * Uses the same extra key that LayoutIxtalix1 sends.
     */
    private static LayoutIxtalix2 open(int ixtalixId) {
        return open(new Intent(RuntimeEnvironment.getApplication(), LayoutIxtalix2.class)
                .putExtra("ixtalixId", ixtalixId));
    }

    @Test
    public void showsPassedPicture() {
        ImageView picture = open(R.drawable.ixtalix7).findViewById(R.id.puccaview1);
        // The shadow records which resource the drawable was loaded from, so the test compares
        // resource ids rather than bitmaps.
        assertEquals(R.drawable.ixtalix7, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withoutExtrasPictureKeepsLayoutDefault() {
        // With no extra, nothing is set on the view, so the null drawable shows the layout gives
        // puccaview1 no picture of its own.
        ImageView picture = open(new Intent()).findViewById(R.id.puccaview1);
        assertNull(picture.getDrawable());
    }

    @Test
    public void buttonSetsShownPictureAsWallpaper() {
        LayoutIxtalix2 screen = open(R.drawable.ixtalix12);
        assertTrue(screen.findViewById(R.id.setpucca).performClick());
        WallpaperManager wallpaper = WallpaperManager.getInstance(screen);
        // This passes only if the activity set the wallpaper from this resource id, not from a
        // decoded bitmap.
        assertTrue(wallpaper.hasResourceWallpaper(R.drawable.ixtalix12));
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addsWhiteBannerAtBottomOnceSdkIsInitialized() {
        LayoutIxtalix2 screen = open(R.drawable.ixtalix1);
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The banner must be the last child of the content frame, so it is added on top of the
        // layout and not placed inside it.
        MaxAdView banner = (MaxAdView) content.getChildAt(content.getChildCount() - 1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        // The height comes from the banner_height dimension and not from a fixed pixel count.
        assertEquals(screen.getResources().getDimensionPixelSize(R.dimen.banner_height), params.height);
        assertEquals(Gravity.BOTTOM, params.gravity);
        assertEquals(Color.WHITE, ((ColorDrawable) banner.getBackground()).getColor());
    }
}
