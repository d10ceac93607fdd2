/*
 * Settings screen for the wallpaper. onCreate loads the preference XML and wires the video list so
 * that a choice is saved under PREF_SELECTED_VIDEO and shown as its entry label. It also fills the
 * recommended-apps category and keeps prefSettingsShortcut in the default shared preferences;
 * VideoWallpaperService reads both keys. An interstitial is shown at the end of onCreate unless
 * the launching intent carries the SKIP_ADS action, and the ads manager follows the activity's
 * pause, resume and destroy calls.
 */
package com.jalbeza.lw.videowallpaper.wallpaper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.util.Log;

import com.tellato.android.ads.ActionAdListener;
import com.tellato.android.ads.AdsManager;
import com.tellato.android.crosspromo.AdLocations;
import com.tellato.android.crosspromo.DownloadAdsRx;
import com.jalbeza.lw.videowallpaper.Const;
import com.jalbeza.lw.videowallpaper.R;
import com.jalbeza.lw.videowallpaper.VideoPreviewActivity;
import com.jalbeza.lw.videowallpaper.preferences.CustomListPreference;
import com.jalbeza.lw.videowallpaper.preferences.SeeMorePreference;

public class VideoPreferenceActivity extends PreferenceActivity implements Const {

    private AdsManager adsManager;
    /**
     * Default shared preferences, assigned in onCreate before any listener below can run.
     */
    SharedPreferences prefs;

    /**
     * Set from the launch intent in onCreate; true suppresses the start interstitial.
     */
    boolean mSkipAds = false;

    private Preference.OnPreferenceChangeListener selectVideoPreferenceListener = new Preference.OnPreferenceChangeListener() {

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            Log.d("videowallpaper", "New Value: " + newValue);
            // The wallpaper engine reads this key, not the list's own key, each time it becomes
            // visible.
            prefs.edit().putString("PREF_SELECTED_VIDEO", newValue.toString()).apply();
            setLabelForCutomListPreferenece(preference, newValue);
            // Returning true lets the ListPreference store the new value as well.
            return true;

        }
    };

    /**
     * Pairs entries and entry values by position and shows the first entry whose value matches
     * newValue, ignoring case. For example, values ["Background 1","Background 2"] with newValue
     * "background 2" give the second entry. With no match the summary becomes empty. The values
     * array must be at least as long as the entries.
     */
    private void setLabelForCutomListPreferenece(Preference preference, Object newValue) {
        ListPreference listPreference = (ListPreference) preference;
        CharSequence[] values = listPreference.getEntryValues();
        CharSequence[] entries = listPreference.getEntries();

        int i = 0;
        String label = "";
        for (CharSequence entry : entries) {
            CharSequence val = values[i];
            Log.i("videowallpaper", "Setting: " + entry + " val: " + val);
            if (val.toString().equalsIgnoreCase(newValue.toString())) {
                label = entry.toString();
                break;
            }
            i++;
        }

        preference.setSummary(label);
    }


    protected void loadInterstitialStart() {
        if (!mSkipAds) {
            // The listener's startAction is empty, so nothing follows the ad.
            adsManager.showInterstitial(this, new ActionAdListener() {
                @Override
                public void startAction() {

                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first, because loadInterstitialStart and the lifecycle methods use it.
        adsManager = new AdsManager(this, false);

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        addPreferencesFromResource(R.xml.wallpapper_settings);

        String action = getIntent().getAction();
        // The wallpaper's double-tap shortcut launches with this action, so settings opened from
        // the home screen show no interstitial.
        if (action != null && action.equals("com.jalbeza.lw.videowallpaper.wallpaper.SKIP_ADS")) {
            mSkipAds = true;
        }
        // set Preference for background video
        CustomListPreference p = (CustomListPreference) getPreferenceScreen().findPreference("select_video");
        p.setOnPreferenceChangeListener(selectVideoPreferenceListener);
        String selectedVideo = prefs.getString("PREF_SELECTED_VIDEO", "Background 1");
        // At first the summary is the stored value itself; the change listener later replaces it
        // with the matching entry label.
        p.setSummary(selectedVideo);

        CharSequence[] entryValues = p.getEntryValues();

        // Position of the stored value among the entry values; for example, stored "Background 2"
        // in ["Background 1","Background 2"] stops the loop at 1.
        int index = 0;
        for (CharSequence entry : entryValues) {
            if (entry.toString().equals(selectedVideo)) {
                break;
            }
            index++;
        }

        p.setValueIndex(index);

        PreferenceCategory mCategory = (PreferenceCategory) this.getPreferenceScreen().findPreference("recommendedApps");
        new DownloadAdsRx(mCategory, this, AdLocations.wallapaper_settings);

        SeeMorePreference seeMorePreference = (SeeMorePreference) getPreferenceScreen().findPreference("see_more");

        seeMorePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Intent intent = new Intent(VideoPreferenceActivity.this, VideoPreviewActivity.class);
                startActivity(intent);
                return false;
            }
        });

        Preference settingsShortcut = getPreferenceScreen().findPreference("prefSettingsShortcut");
        // The default mirrors the stored flag, which falls back to true just as the wallpaper
        // engine's read does.
        settingsShortcut.setDefaultValue(prefs.getBoolean("prefSettingsShortcut", true));

        settingsShortcut.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                prefs.edit().putBoolean("prefSettingsShortcut", (Boolean) newValue).apply();
                return true;
            }
        });


        loadInterstitialStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        adsManager.onDestroy(this);

    }

    @Override
    protected void onPause() {
        // Ads are paused before the activity's own pause and resumed after its resume.
        adsManager.onPause(this);
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        adsManager.onResume(this);
    }

}
