/*
 * Tests the live wallpaper's declaration and its engine. A visible engine loops the stored
 * background on the wallpaper surface, hiding or destroying it releases the player, and a double
 * tap opens settings while the shortcut is on. Robolectric builds the service and one engine per
 * test, and @Before attaches that engine as the host would. Each test then drives visibility and
 * touch directly and reads the engine's private player field.
 */
package com.jalbeza.lw.videowallpaper.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperInfo;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.android.internal.os.HandlerCaller;
import com.jalbeza.lw.videowallpaper.Media;
import com.jalbeza.lw.videowallpaper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class VideoWallpaperServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final VideoWallpaperService service = Robolectric.setupService(VideoWallpaperService.class);
    private final WallpaperService.Engine engine = service.onCreateEngine();

    /**
     * The host attaches each engine before it calls onCreate: it hands it a message caller and its
     * own record of the wallpaper, here not a preview. Robolectric can't build that record (it
     * needs WallpaperManager), so it is allocated bare.
     */
    @Before
    public void attachAndCreateAsTheHostDoes() throws Exception {
        // allocateInstance skips the constructor, so every field of the wrapper keeps its default
        // value, which is why the record reads as not a preview.
        Object unsafe = ReflectionHelpers.getStaticField(Class.forName("sun.misc.Unsafe"), "theUnsafe");
        Object hostRecord = ReflectionHelpers.callInstanceMethod(unsafe, "allocateInstance",
                ClassParameter.from(Class.class,
                        Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper")));
        ReflectionHelpers.setField(engine, "mIWallpaperEngine", hostRecord);
        // The callback ignores every message, so anything the engine sends through the caller does
        // nothing. The final true makes its handler asynchronous.
        ReflectionHelpers.setField(engine, "mCaller",
                new HandlerCaller(app, Looper.getMainLooper(), message -> { }, true));
        // onCreate comes only after both fields are set, in the same order the host uses.
        engine.onCreate(engine.getSurfaceHolder());
    }

    private MediaPlayer player() {
        return ReflectionHelpers.getField(engine, "player");
    }

    private static void assertReleased(MediaPlayer player) throws InterruptedException {
        // Polls up to 100 times, 20 ms apart (about 2 s), in case the release happens on another
        // thread.
        for (int i = 0; i < 100 && shadowOf(player).getState() != ShadowMediaPlayer.State.END; i++) {
            Thread.sleep(20);
        }
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    private void doubleTap() {
        // The second down comes 150 ms after the first, at the same point, inside the platform's
        // default double-tap timeout of 300 ms.
        long t = SystemClock.uptimeMillis();
        engine.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        engine.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        engine.onTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    @Test
    public void declaredAsALiveWallpaperWithItsSettingsActivity() throws Exception {
        // GET_META_DATA is needed because WallpaperInfo reads the settings activity from the
        // service's wallpaper meta-data.
        ResolveInfo declared = app.getPackageManager().resolveService(
                new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.getPackageName()),
                PackageManager.GET_META_DATA);

        assertEquals(VideoWallpaperService.class.getName(), declared.serviceInfo.name);
        // The platform requires BIND_WALLPAPER on a wallpaper service so that only the system can
        // bind it.
        assertEquals(Manifest.permission.BIND_WALLPAPER, declared.serviceInfo.permission);
        assertEquals(VideoPreferenceActivity.class.getName(),
                new WallpaperInfo(app, declared).getSettingsActivity());
    }

    @Test
    public void visibleLoopsTheStoredBackgroundOnTheSurfaceAndRebuildsEachTime() throws Exception {
        // With nothing stored, the engine plays film63 (Background 1), and Background 2 maps to
        // film64.
        DataSource film63 = Media.decodable(app.getResources().openRawResourceFd(R.raw.film63));
        DataSource film64 = Media.decodable(app.getResources().openRawResourceFd(R.raw.film64));

        engine.onVisibilityChanged(true);
        // Idles so the prepared player has started before its state is read.
        ShadowLooper.idleMainLooper();
        MediaPlayer first = player();
        assertEquals(film63, shadowOf(first).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());
        assertTrue(first.isLooping());
        // mSurfaceHolder is MediaPlayer's private field, and it shows that the player draws
        // through a VideoSurfaceHolder.
        assertTrue(ReflectionHelpers.getField(first, "mSurfaceHolder") instanceof VideoSurfaceHolder);

        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("PREF_SELECTED_VIDEO", "Background 2").commit();
        // A second visible event with no hide in between must build a new player for the new
        // choice and release the old one.
        engine.onVisibilityChanged(true);
        assertNotSame(first, player());
        assertEquals(film64, shadowOf(player()).getDataSource());
        assertReleased(first);
    }

    @Test
    public void hiddenOrDestroyedReleasesThePlayer() throws Exception {
        Media.decodable(app.getResources().openRawResourceFd(R.raw.film63));
        engine.onVisibilityChanged(true);
        MediaPlayer shown = player();
        engine.onVisibilityChanged(false);
        // The field is cleared as well as the player released, so the next show creates a fresh
        // player.
        assertNull(player());
        assertReleased(shown);

        engine.onVisibilityChanged(true);
        shown = player();
        // onDestroy with no hide before it must release the player too.
        engine.onDestroy();
        assertNull(player());
        assertReleased(shown);
    }

    @Test
    public void doubleTapOpensSettingsWithoutAdsWhileTheShortcutIsOn() {
        doubleTap();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPreferenceActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("com.jalbeza.lw.videowallpaper.wallpaper.SKIP_ADS", settings.getAction());
        // The new-task flag is needed because the start comes from a service context, not from an
        // activity.
        assertTrue((settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // The first double tap worked with nothing stored, so the shortcut defaults to on. Once it
        // is stored as false, the same taps start nothing.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("prefSettingsShortcut", false).commit();
        doubleTap();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
