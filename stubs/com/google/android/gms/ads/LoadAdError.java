/*
 * Holds only a message, while the ads SDK's error also carries a code and a domain.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's load error (the SDK is not served here): carries the reason why no ad
 * was loaded.
 */
public class LoadAdError {

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
