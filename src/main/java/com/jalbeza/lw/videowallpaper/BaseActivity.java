/*
 * Shared base for the app's activities, holding the ad manager, the premium flag and the
 * live-wallpaper button handler. onCreate builds the AdsManager and loads the premium flag from
 * default shared preferences. The pause, resume and destroy callbacks forward to that same
 * manager, so subclasses must call super.onCreate before using adsManager. The premium flag
 * decides whether interstitials appear and is rewritten through saveData. Helpers show alerts, log
 * errors, open URLs, fill a cross-promotion list and load a banner into a given layout.
 */
package com.jalbeza.lw.videowallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.tellato.android.ads.ActionAdListener;
import com.tellato.android.ads.AdsManager;
import com.tellato.android.crosspromo.AdLocations;
import com.tellato.android.crosspromo.DownloadAdsRx;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public abstract class BaseActivity extends Activity implements Const {

    /**
     * Created in onCreate and used by the lifecycle overrides and ad helpers below, so it is null
     * until super.onCreate has run.
     */
    protected AdsManager adsManager;
    protected Button buttonMoreFreeApps = null;
    /**
     * True once the remove-ads purchase is recorded. It is read from preferences in onCreate and
     * set by saveData or fireActivatePremium, and while it is true loadInterstitial shows nothing.
     */
    protected boolean mIsPremium = false;
    protected Handler handler = new Handler();
    private AdView adView;

    protected void alert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        // A null listener makes OK simply dismiss the dialog.
        bld.setNeutralButton("OK", null);
        Log.d("videowallpaper", "Showing alert dialog: " + message);
        bld.create().show();
    }

    /**
     * Only logs at error level, and unlike alert it shows nothing to the user.
     */
    protected void complain(String message) {
        Log.e("videowallpaper", "**** Error: " + message);
    }

    protected void disableAdmobBanner(){
        if (adView != null){
            adView.setVisibility(View.GONE);
        }
    }

    protected void enableAdmob(RelativeLayout layout) {
        // Posted to the UI thread because the banner is added to a view, which lets callers invoke
        // this from any thread.
        runOnUiThread(() -> {
            adsManager.loadAdmobBanner(BaseActivity.this, layout, new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.d("AdsManager", "Admob banner failed to load: " + loadAdError.getMessage());
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The container is made visible only after an ad loads; on failure it keeps
                    // whatever visibility the layout gave it.
                    layout.setVisibility(View.VISIBLE);
                }
            });
        });
    }

    protected void enableAdmobBanner(){
        if (adView != null){
            adView.setVisibility(View.VISIBLE);
        }
    }

    protected void fireActivatePremium() {
        mIsPremium = true;
    }

    protected void launchLink(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    protected void loadCrossPromo(ListView listView) {
        // The new object is not stored here; LauncherActivity casts this list's items to LinkedAd
        // when one is tapped.
        new DownloadAdsRx(listView, this, AdLocations.launcher);
    }

    public void loadInterstitial(){
        if (!mIsPremium){
            // The listener's action is empty, so nothing follows the interstitial.
            adsManager.showInterstitial(BaseActivity.this, new ActionAdListener() {
                @Override
                public void startAction() {
                    //ignore
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        adsManager = new AdsManager(this, false);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
        // The key is the remove-ads product id string, the same key saveData writes, and the flag
        // defaults to false when the key is absent.
        mIsPremium = sharedPreferences.getBoolean(getString(R.string.productIdRemoveAds), false);
        adsManager.savePremium(this, mIsPremium);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adsManager.onDestroy(this);
    }

    @Override
    protected void onPause(){
        super.onPause();
        adsManager.onPause(this);
    }

    @Override
    protected void onResume(){
        super.onResume();
        adsManager.onResume(this);
    }

    protected void saveData(boolean isPremium) {
        mIsPremium = isPremium;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // commit writes synchronously, so the flag is stored before the confirmation alert
        // appears.
        sharedPreferences.edit().putBoolean(getString(R.string.productIdRemoveAds), mIsPremium).commit();
        Log.d("videowallpaper", "Saved data: isPremium = " + mIsPremium);
        // Only a true value shows the confirmation; saving false just clears the flag silently.
        if (mIsPremium) {
            fireActivatePremium();
            alert(getString(R.string.confirm_full_version));
        }
    }

    public void seeMore(View view){
        Intent i = new Intent(this, VideoPreviewActivity.class);
        startActivity(i);

    }

    /**
     * Click handler for set-wallpaper buttons. It first asks the system to preview this app's live
     * wallpaper service directly, and falls back to the generic live wallpaper chooser.
     */
    View.OnClickListener setWallpaperListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
                try {
                    String packageName = getPackageName();
                    // The service class name is fixed and fully qualified, while the package comes
                    // from getPackageName, so it is paired with whatever application id the build
                    // uses.
                    ComponentName defaultWallapaperComponent = new ComponentName(packageName,
                            "com.jalbeza.lw.videowallpaper.wallpaper.VideoWallpaperService");
                    Log.d("videowallpaper", "Component name: " + defaultWallapaperComponent.toString());
                    final Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                    intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            defaultWallapaperComponent);
                    startActivity(intent);
                } catch (final Exception e) {
                    Log.e("videowallpaper", "Failed to start activity: ", e);
                    try {
                        final Intent intent = new Intent();
                        intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                        startActivity(intent);
                        Toast.makeText(getApplicationContext(),
                                getString(R.string.toast_choose_wallpaper), Toast.LENGTH_LONG).show();
                    } catch (final Exception ex) {
                        Log.e("videowallpaper", "Failed, to set wallpaper", ex);
                    }
                }

        }
    };
}
