package com.jalbeza.lw.videowallpaper;

/**
 * Shared by the app's screens, preferences and wallpaper service. No member of it is used.
 */
public interface Const {
}
