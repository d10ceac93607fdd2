package com.tellato.android.crosspromo;

/**
 * Stand-in for the cross-promotion library's ad placements, which is not served here.
 */
public enum AdLocations {
    launcher,
    wallapaper_settings
}
