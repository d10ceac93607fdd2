/*
 * Tests the background chooser. Each background button shows a toast with its name, stores that
 * name and swaps in a new looping player, and a newly created surface plays the stored choice.
 * Films are made decodable before the clicks, and the player is read again from the activity's
 * private field after each step because each choice replaces it.
 */
package com.jalbeza.lw.videowallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.view.SurfaceView;
import android.view.animation.Animation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoSelectorTest {

    private final VideoSelector selector = Robolectric.buildActivity(VideoSelector.class).setup().get();
    /**
     * These are the same default preferences the activity writes, so a test can read a stored
     * choice or plant one.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(selector);

    private DataSource film(int id) throws Exception {
        return Media.decodable(selector.getResources().openRawResourceFd(id));
    }

    private void assertLooping(DataSource expected) {
        ShadowLooper.idleMainLooper();
        MediaPlayer player = Media.player(selector, "mediaPlayer");
        assertEquals(expected, shadowOf(player).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertTrue(player.isLooping());
    }

    @Test
    public void aBackgroundButtonStoresItsNameAndLoopsItsVideo() throws Exception {
        // Background n plays film 62+n. film63 is registered because button 1 plays it first, and
        // that first player is kept so the test can show that button 3 released it.
        film(R.raw.film63);
        DataSource film65 = film(R.raw.film65);
        selector.findViewById(R.id.buttonBackground1).performClick();
        MediaPlayer first = Media.player(selector, "mediaPlayer");

        selector.findViewById(R.id.buttonBackground3).performClick();

        assertEquals("Background 3", ShadowToast.getTextOfLatestToast());
        assertEquals("Background 3", prefs.getString("PREF_SELECTED_VIDEO", null));
        assertLooping(film65);
        // END means the old player was released rather than left running beside the new one.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    }

    @Test
    public void surfaceCreationPlaysTheStoredChoiceElseTheFirst() throws Exception {
        SurfaceView surface = selector.findViewById(R.id.surfaceViewVideo);
        DataSource film63 = film(R.raw.film63);
        DataSource film66 = film(R.raw.film66);

        // Nothing is stored yet, so the first background, film63, plays.
        Media.createSurface(surface);
        assertLooping(film63);

        // commit() writes synchronously, so the next surface creation already sees Background 4
        // and plays film66.
        prefs.edit().putString("PREF_SELECTED_VIDEO", "Background 4").commit();
        Media.createSurface(surface);
        assertLooping(film66);
    }

    @Test
    public void seeMoreSetWallpaperAndThePulsingButtons() {
        selector.findViewById(R.id.buttonSeeMore).performClick();
        assertEquals(VideoPreviewActivity.class.getName(),
                shadowOf(selector).getNextStartedActivity().getComponent().getClassName());

        selector.findViewById(R.id.buttonSetWallpaper).performClick();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER,
                shadowOf(selector).getNextStartedActivity().getAction());

        // The pulse is read off the button container and must repeat without end.
        Animation pulse = selector.findViewById(R.id.btnContainer).getAnimation();
        assertEquals(Animation.INFINITE, pulse.getRepeatCount());
    }
}
