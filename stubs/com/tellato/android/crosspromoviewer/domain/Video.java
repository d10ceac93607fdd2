package com.tellato.android.crosspromoviewer.domain;

/**
 * Replacement for the cross-promotion viewer's video entry, which is not served here: an app's
 * preview clip.
 */
public class Video {

    public String name;
    public String pckg;
    public String assetName;
}
