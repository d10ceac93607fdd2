/*
 * Replaces the stock single-choice list of a list preference with CustomArrayAdapter rows that
 * carry images. Image ids are read once, in the constructor, from the XML attributes. Each time
 * the dialog opens they go to the adapter together with the entries and the index of the stored
 * value, and tapping a row stores that row's entry value.
 */
package com.jalbeza.lw.videowallpaper.preferences;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.preference.ListPreference;
import android.util.AttributeSet;

import com.jalbeza.lw.videowallpaper.Const;
import com.jalbeza.lw.videowallpaper.R;

/**
 * A list preference whose dialog rows show an image beside each entry. The images come from the
 * array named by the "images" attribute in the TELLATO namespace, one per entry; ic_launcher marks
 * an entry with no image.
 */
public class CustomListPreference extends ListPreference implements Const {

    private static final String TELLATO = "http://tellato.com";

    private final int[] resourceIds;

    public CustomListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The images attribute is required: without it the id is 0, which names no array.
        TypedArray images = context.getResources()
                .obtainTypedArray(attrs.getAttributeResourceValue(TELLATO, "images", 0));
        // Ids pair with entries by position, so image i belongs to entry i and the array is sized
        // from the images, not from the entries.
        resourceIds = new int[images.length()];
        for (int i = 0; i < resourceIds.length; i++) {
            resourceIds[i] = images.getResourceId(i, R.drawable.ic_launcher);
        }
        // The ids are copied out first because a recycled TypedArray can no longer be read.
        images.recycle();
    }

    /**
     * Super is not called, so the stock radio list is never added and the adapter alone fills the
     * dialog.
     */
    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        // findIndexOfValue gives -1 when no value is stored or the value is not among the entry
        // values.
        CustomArrayAdapter adapter = new CustomArrayAdapter(getContext(), R.layout.listitem,
                getEntries(), resourceIds, findIndexOfValue(getValue()));
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String value = getEntryValues()[which].toString();
                // If a change listener returns false, the value stays as it was, but the dialog
                // still closes.
                if (callChangeListener(value)) {
                    setValue(value);
                }
                dialog.dismiss();
            }
        });
        // Clears the confirm button the dialog builder already had, since a tap on a row stores
        // the choice at once.
        builder.setPositiveButton(null, null);
    }
}
