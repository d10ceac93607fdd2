package com.tellato.android.ads.gdpr;

import android.app.Activity;

/**
 * Plain stand-in for the ads library's consent helper, which is not served here. No consent form
 * is shown: it goes straight on to the callback.
 */
public class GdprHelper {

    public interface ConsentCallback {
        void afterConsentAction();
    }

    private GdprHelper() {
    }

    public static void consetnAgeAsk(Activity activity, ConsentCallback consentCallback) {
        consentCallback.afterConsentAction();
    }
}
