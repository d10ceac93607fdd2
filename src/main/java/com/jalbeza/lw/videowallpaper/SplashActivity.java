/*
 * Splash screen that waits three seconds after a resume, runs the consent and age check, and then
 * opens the main menu. The delay lives on a Handler that is created only when none exists, so
 * repeated resumes schedule at most one pending run. Home, long Home, Back and onDestroy each
 * remove the pending run and clear the handler, so the next resume starts a fresh wait. Launching
 * the menu finishes the splash screen, and a RESULT_OK for request code 1 also opens the menu.
 */
package com.jalbeza.lw.videowallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tellato.android.ads.AdsManager;
import com.tellato.android.ads.gdpr.GdprActivity;
import com.tellato.android.ads.gdpr.GdprHelper;
import com.tellato.android.ads.homewatcher.HomeWatcher;
import com.tellato.android.ads.homewatcher.OnHomePressedListener;
import com.tellato.android.common.tools.CMLog;
import com.tellato.android.common.tools.CMTools;
import com.jalbeza.lw.videowallpaper.databinding.ActivitySplashscreenBinding;

public class SplashActivity extends AppCompatActivity implements Const, OnHomePressedListener {

    ActivitySplashscreenBinding activitySplashscreenBinding;
    private AdsManager adsManager;
    /**
     * Non-null while a delayed start is pending or has already run. removeHandler resets it to
     * null, which lets startFirstInterstitial schedule again.
     */
    private Handler handler;
    private HomeWatcher homeWatcher;

    private void launchGdpr(){
        Intent intent = new Intent(this, GdprActivity.class);
        // Request code 1 is the value onActivityResult checks before opening the menu.
        startActivityForResult(intent, 1);
    }

    private void launchMenu(){
        Intent intent = new Intent(this, LauncherActivity.class);
        startActivity(intent);
        // Finishing here keeps the splash screen off the back stack.
        finish();
    }

    private void removeHandler(){
        if (handler != null){
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    private void startFirstInterstitial(){
        if(handler == null){
            handler = new Handler();
            // Example: after a resume at time 0, the consent check runs at 3000 ms unless Home or
            // Back cancels it first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    GdprHelper.consetnAgeAsk(SplashActivity.this, new GdprHelper.ConsentCallback() {
                        @Override
                        public void afterConsentAction() {
                            launchMenu();
                        }
                    });
                }
            }, 3000);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,  @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK){
            launchMenu();
        }
    }

    @Override
    public void onBackPressed() {
        removeHandler();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        activitySplashscreenBinding = ActivitySplashscreenBinding.inflate(getLayoutInflater());
        View view = activitySplashscreenBinding.getRoot();
        setContentView(view);

        homeWatcher = new HomeWatcher(this);
        homeWatcher.setOnHomePressedListener(this);
        homeWatcher.startWatch();

        CMLog.setLoggerEnabled(false);
        CMTools.init(this);

        adsManager = new AdsManager(this, false);

    }

    @Override
    public void onDestroy() {
        // Cancels the pending start so it cannot open the menu after this activity is gone.
        removeHandler();
        adsManager.onDestroy(this);
        homeWatcher.stopWatch();
        super.onDestroy();
    }

    @Override
    public void onHomeLongPressed() {
        removeHandler();
    }

    @Override
    public void onHomePressed() {
        removeHandler();
    }

    @Override
    protected void onPause() {
        adsManager.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adsManager.onResume(this);
        startFirstInterstitial();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }


    @Override
    protected void onStop() {
        super.onStop();
    }


}
