package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's banner listener (the SDK is not served here). Both callbacks do
 * nothing by themselves; the app overrides them.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
