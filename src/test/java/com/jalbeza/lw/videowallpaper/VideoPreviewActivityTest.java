/*
 * Tests the preview screen's carousel: its list of clips, the looping player, prev/next
 * wrap-around and the store link for the clip shown. Clips are made decodable before any
 * navigation so that the player the activity builds can prepare them. playing() then idles the
 * main looper and reads that player from the activity's private field.
 */
package com.jalbeza.lw.videowallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.TextView;

import com.tellato.android.crosspromoviewer.domain.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest {

    private final VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class).setup().get();

    private DataSource clip(String asset) throws Exception {
        return Media.decodable(preview.getAssets().openFd(asset));
    }

    /** The clip that plays, once the player is prepared, with the title shown. */
    private DataSource playing(String title) {
        // Idles the main looper first, so that whatever the activity posted there, such as
        // preparing and starting, has run before the checks.
        ShadowLooper.idleMainLooper();
        MediaPlayer player = Media.player(preview, "mediaPlayer");
        assertEquals(title, ((TextView) preview.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertTrue(player.isLooping());
        return shadowOf(player).getDataSource();
    }

    @Test
    public void listsOtherAppsInReverseOrderAndPlaysTheFirstWhenTheSurfaceExists() throws Exception {
        List<String> names = new ArrayList<>();
        // videos is read directly, so it must stay visible to this package.
        for (Video video : preview.videos) {
            names.add(video.name);
        }
        // The order is Night sky, Sunset, Forest, and every wrap-around case below depends on it.
        assertEquals(List.of("Night sky", "Sunset", "Forest"), names);

        // The clip is made decodable before the surface exists, because creating the surface is
        // what starts the first clip.
        DataSource night = clip("preview_night.mp4");
        Media.createSurface(preview.findViewById(R.id.surfacePreViewVideo));
        assertEquals(night, playing("Night sky"));
    }

    @Test
    public void nextAndPrevWrapAroundAtBothEnds() throws Exception {
        DataSource forest = clip("preview_forest.mp4");
        DataSource night = clip("preview_night.mp4");
        DataSource sunset = clip("preview_sunset.mp4");

        // Prev from index 0 (Night sky) wraps to the last clip, Forest. Next from Forest wraps
        // back to Night sky, and one more next gives Sunset.
        preview.findViewById(R.id.buttonVideoPreviewPrev).performClick();
        assertEquals(forest, playing("Forest"));
        preview.findViewById(R.id.buttonVideoPreviewNext).performClick();
        assertEquals(night, playing("Night sky"));
        preview.findViewById(R.id.buttonVideoPreviewNext).performClick();
        assertEquals(sunset, playing("Sunset"));
    }

    @Test
    public void storeButtonOpensTheShownClipsApp() {
        // One next moves from Night sky to Sunset, so the store address must end in Sunset's
        // package name.
        preview.findViewById(R.id.buttonVideoPreviewNext).performClick();
        preview.findViewById(R.id.imageButtonGetOnGooglePlay).performClick();

        assertEquals(preview.getString(R.string.url_prev_app) + "com.example.wallpaper.sunset",
                shadowOf(preview).getNextStartedActivity().getDataString());
    }
}
