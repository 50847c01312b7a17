/*
 * Robolectric tests for the launcher splash LayoutIxtalix3. The first test checks that the
 * manifest launches the splash, that its root view shows the splash colour, and that after at
 * least 2.5 s it starts LayoutIxtalix1 and finishes. The second checks that pressing back and then
 * destroying the splash starts nothing, even after the wait has passed. Both wait in wall-clock
 * time with Thread.sleep rather than by idling the looper.
 */
package com.Ixtalix.wallpaperHD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LayoutIxtalix3Test {

    @Test
    public void launcherShowsSplashThenOpensGridAndFinishes() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(LayoutIxtalix3.class.getName(), launch.getComponent().getClassName());

        long start = System.nanoTime();
        LayoutIxtalix3 splash = Robolectric.buildActivity(LayoutIxtalix3.class, launch).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(splash.getColor(R.color.splash), ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());

        // Polls every 50 ms for at most 100 rounds, about 5 s, before the assertion below.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
        }
        assertTrue(splash.isFinishing());
        // 2_500_000_000 ns is 2.5 s, counted from before the activity was built.
        assertTrue(System.nanoTime() - start >= 2_500_000_000L);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LayoutIxtalix1.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backDuringSplashOpensNothing() throws Exception {
        ActivityController<LayoutIxtalix3> controller = Robolectric.buildActivity(LayoutIxtalix3.class).setup();
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        controller.pause().stop().destroy();
        // Three seconds is longer than the 2.5 s splash, so any start left pending would already
        // be queued.
        Thread.sleep(3000);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
