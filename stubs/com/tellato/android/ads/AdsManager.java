package com.tellato.android.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Plain stand-in for the ads library, which is not served here. There is no ad network: a banner
 * always fails to load, an interstitial goes straight on to its action, and premium is never
 * granted by it.
 */
public class AdsManager {

    public AdsManager(Activity activity, boolean testMode) {
    }

    public void loadAdmobBanner(Activity activity, RelativeLayout layout, AdListener adListener) {
        adListener.onAdFailedToLoad(new LoadAdError("No ad network in this build"));
    }

    public void showInterstitial(Activity activity, ActionAdListener actionAdListener) {
        actionAdListener.startAction();
    }

    public void savePremium(Context context, boolean isPremium) {
    }

    public void onPause(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }
}
