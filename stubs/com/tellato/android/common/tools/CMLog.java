package com.tellato.android.common.tools;

/**
 * Plain stand-in for the common library's logger switch, which is not served here: nothing here
 * logs through it, so the switch has nothing to turn.
 */
public class CMLog {

    private CMLog() {
    }

    public static void setLoggerEnabled(boolean enabled) {
    }
}
