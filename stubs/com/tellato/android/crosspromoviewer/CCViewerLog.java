package com.tellato.android.crosspromoviewer;

import android.util.Log;

/**
 * Replacement for the cross-promotion viewer's logger, which is not served here: writes to the
 * Android log.
 */
public class CCViewerLog {

    private static final String TAG = "CCViewer";

    private CCViewerLog() {
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
