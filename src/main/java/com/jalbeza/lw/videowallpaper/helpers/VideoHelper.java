/*
 * Static-only lookup from a stored background choice to a bundled raw video; the private
 * constructor blocks instantiation.
 */
package com.jalbeza.lw.videowallpaper.helpers;

import com.jalbeza.lw.videowallpaper.R;

/**
 * Maps a background preference value to its raw video resource
 */
public class VideoHelper {
    private VideoHelper() {
    }

    /**
     * Matching is exact and case-sensitive, so any unlisted value, including "Background 1", falls
     * to film63. A null argument throws NullPointerException from the switch.
     */
    public static int getVideoForBackground(String backgroundPreferenceValue) {
        switch (backgroundPreferenceValue) {
            case "Background 2":
                return R.raw.film64;
            case "Background 3":
                return R.raw.film65;
            case "Background 4":
                return R.raw.film66;
            default:
                return R.raw.film63;
        }
    }
}
