/*
 * Robolectric tests of the menu activity. Each test clicks a view and reads the next intent the
 * activity's shadow recorded, checking which screen, link or wallpaper picker that click opens.
 * The activity is built and brought to the resumed state with setup() in a field initialiser.
 * JUnit creates a new test instance for each method, so every test starts from a fresh menu.
 */
package com.jalbeza.lw.videowallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tellato.android.crosspromo.domain.LinkedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private final LauncherActivity menu = Robolectric.buildActivity(LauncherActivity.class).setup().get();

    /**
     * Returns null if the click started nothing. getNextStartedActivity also removes the intent it
     * returns from the shadow's queue, so consecutive calls read consecutive clicks in order.
     */
    private Intent clickAndGetStarted(int id) {
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void buttonsOpenTheirScreensAndTheOtherAppsLink() {
        assertEquals(VideoPreviewActivity.class.getName(),
                clickAndGetStarted(R.id.buttonSeeMore).getComponent().getClassName());
        assertEquals(VideoSelector.class.getName(),
                clickAndGetStarted(R.id.buttonSettings).getComponent().getClassName());
        // Both buttons must open the same other-apps address as a VIEW intent, so one expected
        // string serves the whole loop.
        String otherApps = menu.getString(R.string.url_more_other_apps);
        for (int id : new int[] {R.id.buttonViewMyOtherApps, R.id.buttonMoreFreeApps}) {
            Intent link = clickAndGetStarted(id);
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals(otherApps, link.getDataString());
        }
    }

    @Test
    public void setWallpaperOpensThePreviewOfThisAppsWallpaper() {
        Intent intent = clickAndGetStarted(R.id.buttonSetWallpaper);

        // Activity checks are off here, so the direct change-live-wallpaper intent counts as
        // started, and its extra must name this app's service as the wallpaper to preview.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        assertEquals(new ComponentName(menu.getPackageName(),
                        "com.jalbeza.lw.videowallpaper.wallpaper.VideoWallpaperService"),
                intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void setWallpaperFallsBackToTheChooserWithAToast() {
        // With checks on, startActivity throws for any intent that nothing resolves, so the direct
        // preview fails and the menu takes its chooser path. The chooser intent is registered
        // below so that this path itself resolves.
        shadowOf(menu.getApplication()).checkActivities(true);
        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = new ActivityInfo();
        chooser.activityInfo.packageName = "android";
        chooser.activityInfo.name = "WallpaperChooser";
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(
                new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), chooser);

        Intent intent = clickAndGetStarted(R.id.buttonSetWallpaper);

        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, intent.getAction());
        // The fallback must also tell the user, through a toast, to pick the wallpaper themselves.
        assertEquals(menu.getString(R.string.toast_choose_wallpaper), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void recommendedAppRowOpensItsLinkOfferWallHiddenAndBackLeaves() {
        ListView list = menu.findViewById(R.id.listViewFreeApps);
        ((ArrayAdapter<LinkedAd>) list.getAdapter()).add(new LinkedAd("Forest", "https://example.com/forest"));
        // The adapter is filled by hand, so position 0 is the ad just added. The view is null and
        // the id is 0, since only the position reaches the item-click listener.
        list.performItemClick(null, 0, 0);

        assertEquals("https://example.com/forest", shadowOf(menu).getNextStartedActivity().getDataString());
        assertEquals(View.GONE, menu.findViewById(R.id.buttonOfferWall).getVisibility());

        // Back must finish the menu even after a row click has hidden the offer-wall button.
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }
}
