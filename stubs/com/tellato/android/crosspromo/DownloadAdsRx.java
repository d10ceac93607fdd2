package com.tellato.android.crosspromo;

import android.app.Activity;
import android.preference.PreferenceCategory;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tellato.android.crosspromo.domain.LinkedAd;

import java.util.ArrayList;

/**
 * Plain stand-in for the cross-promotion library, which is not served here. There is no ad server:
 * the list gets an adapter of LinkedAds with none in it, and the category gets no rows.
 */
public class DownloadAdsRx {

    public DownloadAdsRx(ListView listView, Activity activity, AdLocations adLocation) {
        listView.setAdapter(new ArrayAdapter<LinkedAd>(activity, android.R.layout.simple_list_item_1,
                new ArrayList<LinkedAd>()));
    }

    public DownloadAdsRx(PreferenceCategory preferenceCategory, Activity activity, AdLocations adLocation) {
    }
}
