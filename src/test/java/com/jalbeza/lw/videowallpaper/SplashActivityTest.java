/*
 * Tests the splash screen's timed hand-off to the menu. The splash is started as the launcher
 * starts it, and then the paused main looper's clock is advanced by set amounts. Each test checks
 * whether the menu intent was started and whether the splash finished after a full wait, a
 * recreate, a home press or a back press.
 */
package com.jalbeza.lw.videowallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Starts the activity that the manifest declares as the launcher, as the home screen does. */
    private ActivityController<? extends Activity> launch() throws Exception {
        // The activity is found by resolving the launcher intent against the manifest rather than
        // by naming it, which proves that SplashActivity is the launcher entry. The same intent is
        // passed on, so getIntent() matches a start from the home screen.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    @Test
    public void afterThreeSecondsConsentOpensTheMenuAndSplashFinishes() throws Exception {
        Activity splash = launch().get();
        assertTrue(splash instanceof SplashActivity);

        // 2900 ms stays just under the 3 s wait, and the next 100 ms reaches it exactly, so a
        // delay any shorter or longer fails one of the two checks.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The recorded intent is fed to a real menu activity to show that it opens the menu with
        // its buttons visible.
        Activity menu = Robolectric.buildActivity(LauncherActivity.class, started).setup().get();
        assertTrue(menu.findViewById(R.id.buttonSeeMore).isShown());
    }

    @Test
    public void rotatingBeforeTheWaitEndsOpensTheMenuOnce() throws Exception {
        ActivityController<? extends Activity> splash = launch();
        // The recreate happens 1 s into the wait. After 5 more seconds exactly one menu start may
        // be recorded, so the old and the new instance must not both start it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        splash.recreate();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        assertEquals(LauncherActivity.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void homePressBeforeTheWaitEndsCancelsTheMenu() throws Exception {
        Activity splash = launch().get();
        // The home press is simulated by the close-system-dialogs broadcast with reason homekey,
        // which the system sends when home is pressed.
        splash.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        assertNull(shadowOf(splash).getNextStartedActivity());
        // Unlike back, home leaves the splash alive, but it still starts no menu.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void backBeforeTheWaitEndsCancelsTheMenu() throws Exception {
        Activity splash = launch().get();
        // Back finishes the splash, and no menu may follow once the wait has passed.
        splash.onBackPressed();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
