/*
 * Tests the wallpaper's settings screen through its list rows: the background dialog with its
 * images and check marks, the shortcut toggle, the see-more link row and the skip-ads action. A
 * preference is reached by tapping its row in the activity's ListView, as a user does. Results are
 * read back from the default shared preferences that the screen writes.
 */
package com.jalbeza.lw.videowallpaper.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalbeza.lw.videowallpaper.R;
import com.jalbeza.lw.videowallpaper.VideoPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VideoPreferenceActivityTest {

    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * Only the action varies between starts; null gives the plain start.
     */
    private VideoPreferenceActivity open(String action) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPreferenceActivity.class)
                .setAction(action);
        return Robolectric.buildActivity(VideoPreferenceActivity.class, intent).setup().get();
    }

    /** Taps the settings row that shows this preference, as the user does. */
    private void tap(VideoPreferenceActivity settings, String key) {
        // Rows are matched by identity, because the adapter's items are the Preference objects
        // themselves. A key with no row on screen taps nothing.
        ListView list = settings.getListView();
        ListAdapter rows = list.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItem(i) == settings.findPreference(key)) {
                list.performItemClick(null, i, 0);
            }
        }
        // Idles so that whatever the click posted to the main looper, such as showing the dialog,
        // has run.
        ShadowLooper.idleMainLooper();
    }

    private View row(ListView list, int position) {
        // Builds a fresh row view for the position instead of reading one on screen, so rows can
        // be checked without a layout pass.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void backgroundListShowsImagesAndStoresTheChosenRow() {
        // Background 2 is at index 1 of the entry values, so row 1 must show the check and row 2
        // must not.
        prefs.edit().putString("PREF_SELECTED_VIDEO", "Background 2").commit();
        VideoPreferenceActivity settings = open(null);
        ListPreference background = (ListPreference) settings.findPreference("select_video");
        assertEquals("Background 2", background.getSummary());

        tap(settings, "select_video");
        AlertDialog dialog = (AlertDialog) background.getDialog();
        ListView rows = dialog.getListView();
        assertTrue(((CheckedTextView) row(rows, 1).findViewById(R.id.check)).isChecked());
        assertFalse(((CheckedTextView) row(rows, 2).findViewById(R.id.check)).isChecked());
        // The images array gives row 0 a drawable and row 3 none, and the image view of row 3 must
        // be hidden.
        assertNotNull(((ImageView) row(rows, 0).findViewById(R.id.image)).getDrawable());
        assertEquals(View.GONE, row(rows, 3).findViewById(R.id.image).getVisibility());

        // The tap reaches the click listener of CustomListPreference. Index 2 gives Background 3,
        // which passes the change listener, is stored, and the dialog then closes.
        rows.performItemClick(row(rows, 2), 2, 2);
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertEquals("Background 3", prefs.getString("PREF_SELECTED_VIDEO", null));
        assertEquals("Background 3", background.getValue());
        assertEquals("Red", background.getSummary());
    }

    @Test
    public void shortcutToggleIsStored() {
        VideoPreferenceActivity settings = open(null);
        tap(settings, "prefSettingsShortcut");

        // The toggle starts on, so one tap stores false. Reading with true as the default means a
        // missing write fails the check.
        assertFalse(prefs.getBoolean("prefSettingsShortcut", true));
    }

    @Test
    public void seeMoreRowOpensThePreview() {
        VideoPreferenceActivity settings = open(null);
        // The row view is built directly so its label can be read before the tap.
        View seeMore = settings.findPreference("see_more").getView(null, settings.getListView());
        assertEquals("See more", ((TextView) seeMore.findViewById(R.id.txvLinkDescription)).getText().toString());

        tap(settings, "see_more");

        assertEquals(VideoPreviewActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void seeMoreLabelTakesItsSizeAndColourFromResources() {
        VideoPreferenceActivity settings = open(null);
        Preference seeMore = settings.findPreference("see_more");
        // The ids that tellato:textSize="@android:dimen/..." and tellato:textColor="@android:color/..." give.
        ReflectionHelpers.setField(seeMore, "textSize", android.R.dimen.app_icon_size);
        ReflectionHelpers.setField(seeMore, "textColor", android.R.color.holo_red_dark);
        // The fields are set after the activity is built, so getView must resolve them into a size
        // and a colour when it binds the row, not when the preference is inflated.
        TextView label = (TextView) seeMore.getView(null, settings.getListView()).findViewById(R.id.txvLinkDescription);

        // A delta of 0 demands an exact match; both values are in pixels.
        assertEquals(settings.getResources().getDimension(android.R.dimen.app_icon_size), label.getTextSize(), 0);
        assertEquals(settings.getColor(android.R.color.holo_red_dark), label.getCurrentTextColor());
    }

    @Test
    public void opensWithAndWithoutTheSkipAdsAction() {
        // mSkipAds follows the action: false with none, true with SKIP_ADS.
        assertFalse(open(null).mSkipAds);
        assertTrue(open("com.jalbeza.lw.videowallpaper.wallpaper.SKIP_ADS").mSkipAds);
    }
}
