/*
 * Test helpers that make Robolectric's MediaPlayer accept the app's clips and that reach into an
 * activity for its player and surfaces. A clip must be made decodable before the code under test
 * sets it as a data source, or the shadow has no media info for it.
 */
package com.jalbeza.lw.videowallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

/** Test support: clips that Robolectric's MediaPlayer can decode, and the players and surfaces of a screen. */
public final class Media {

    private Media() {
    }

    /**
     * Lets the player decode this clip, as a device would, and returns its data source. A clip is
     * named by its offset in the app's package, which tells the bundled clips apart.
     */
    public static DataSource decodable(AssetFileDescriptor clip) throws IOException {
        // Every file descriptor becomes a key built from its offset alone, so the app's own
        // setDataSource on a descriptor maps to the same key built below. The transform is static
        // and stays in effect for later calls.
        DataSource.setFileDescriptorTransform((fd, offset) -> "package offset " + offset);
        DataSource source = DataSource.toDataSource("package offset " + clip.getStartOffset());
        // Only the offset is needed, so the descriptor is closed at once.
        clip.close();
        // The media info gives a duration of 1000 ms and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(1000, 0));
        return source;
    }

    public static MediaPlayer player(Object owner, String field) {
        // A wrong field name, or a field that is not a MediaPlayer, fails here or at the caller's
        // use.
        return ReflectionHelpers.getField(owner, field);
    }

    /** Tells each callback of the view's holder that its surface exists, as the window does. */
    public static void createSurface(SurfaceView view) {
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(view.getHolder());
        }
    }
}
