package com.tellato.android.common.tools;

import android.content.Context;

/**
 * Plain stand-in for the common library's set-up, which is not served here: nothing here uses what
 * it would set up.
 */
public class CMTools {

    private CMTools() {
    }

    public static void init(Context context) {
    }
}
