package com.tellato.android.ads.homewatcher;

/**
 * Replacement for the ads library's Home key listener, which is not served here.
 */
public interface OnHomePressedListener {

    void onHomePressed();

    void onHomeLongPressed();
}
