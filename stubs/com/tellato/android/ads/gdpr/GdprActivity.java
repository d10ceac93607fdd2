package com.tellato.android.ads.gdpr;

import android.app.Activity;

/**
 * Plain stand-in for the ads library's consent screen, which is not served here. It shows no form.
 */
public class GdprActivity extends Activity {
}
