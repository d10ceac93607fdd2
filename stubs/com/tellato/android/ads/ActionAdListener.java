package com.tellato.android.ads;

/**
 * Stand-in for the ads library's callback: the action to take once an interstitial is over.
 */
public interface ActionAdListener {

    void startAction();
}
