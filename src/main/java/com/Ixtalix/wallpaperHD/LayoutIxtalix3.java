package com.Ixtalix.wallpaperHD;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Splash screen that waits 2500 ms, then opens LayoutIxtalix1 and finishes itself so Back does not
 * return here.
 */
public class LayoutIxtalix3 extends AppCompatActivity {

    protected volatile boolean _active = true;
    protected int _splashTime = 2500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ixtalix3_layout);

        Thread splashTread = new Thread() {

            @Override
            public void run() {
                try {
                    int waited = 0;

                    // The wait runs in 100 ms steps: 2500 ms is 25 steps.
                    while (_active && (waited < _splashTime)) {
                        sleep(100);

                        if (_active) {
                            waited += 100;
                        }
                    }
                } catch (Exception e) {
                } finally {
                    // This runs in finally, so navigation happens even if the sleep is
                    // interrupted, but not once the splash is destroyed.
                    if (_active) {
                        startActivity(new Intent(LayoutIxtalix3.this, LayoutIxtalix1.class));
                        finish();
                    }
                }
            }
        };
        splashTread.start();
    }

    @Override
    protected void onDestroy() {
        _active = false;
        super.onDestroy();
    }
}
