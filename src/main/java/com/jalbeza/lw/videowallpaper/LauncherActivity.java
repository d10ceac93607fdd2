/*
 * Main menu opened by the splash screen. It inflates its view binding, loads a banner into the
 * banner container and wires each button to its target. See-more opens the video preview,
 * set-wallpaper uses the shared live-wallpaper handler, settings opens VideoSelector and the
 * other-apps button opens a fixed URL. The free-apps list is filled with cross-promotion entries,
 * and tapping one opens its link. The offer-wall button is hidden, and Back finishes the activity.
 */
package com.jalbeza.lw.videowallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.tellato.android.crosspromo.domain.LinkedAd;
import com.jalbeza.lw.videowallpaper.databinding.ActivityLauncherBinding;

public class LauncherActivity extends BaseActivity {

    ActivityLauncherBinding activityLauncherBinding;

    public void myOtherFreeApps(View view){
        launchLink(getString(R.string.url_more_other_apps));
    }

    @Override
    public void onBackPressed() {
        // Finishes this activity directly. The splash screen finished itself when it launched this
        // menu, so Back does not return to it.
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        activityLauncherBinding = ActivityLauncherBinding.inflate(getLayoutInflater());
        View view = activityLauncherBinding.getRoot();
        setContentView(view);

        enableAdmob(activityLauncherBinding.bannerContainer);
        buttonMoreFreeApps = activityLauncherBinding.buttonMoreFreeApps;

        activityLauncherBinding.buttonSeeMore.setOnClickListener(this::seeMore);
        activityLauncherBinding.buttonSetWallpaper.setOnClickListener(setWallpaperListener);
        activityLauncherBinding.buttonSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LauncherActivity.this, VideoSelector.class);
                startActivity(intent);
            }
        });
        activityLauncherBinding.buttonViewMyOtherApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchLink(getString(R.string.url_more_other_apps));
            }
        });
        activityLauncherBinding.listViewFreeApps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // getItemAtPosition gives null when no adapter is attached yet or the position has
                // no item, and the check below skips that case.
                LinkedAd linkedAd = (LinkedAd) activityLauncherBinding.listViewFreeApps.getItemAtPosition(position);
                if (linkedAd != null) {
                    // launchLink throws when no app can handle the link, so the failure is logged
                    // instead of ending the menu.
                    try {
                        launchLink(linkedAd.getLink());
                    } catch (Exception e) {
                        Log.e("videowallpaper", "Failed to launch cross promo", e);
                    }
                }

            }
        });

        loadCrossPromo(activityLauncherBinding.listViewFreeApps);

        //Hide offer wall
        activityLauncherBinding.buttonOfferWall.setVisibility(View.GONE);



    }

    @Override
    public void seeMore(View view) {
        Intent i = new Intent(this, VideoPreviewActivity.class);
        startActivity(i);
    }


}
