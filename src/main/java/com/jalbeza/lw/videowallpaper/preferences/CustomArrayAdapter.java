/*
 * List adapter that draws each choice as a row with an optional picture and a checkable label, and
 * checks the one row whose position equals index.
 */
package com.jalbeza.lw.videowallpaper.preferences;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import com.jalbeza.lw.videowallpaper.R;

import java.util.Arrays;

public class CustomArrayAdapter extends ArrayAdapter<CharSequence> {

	/**
	 * Parallel to the items: the drawable for position i is resourceIds[i], so this array must be
	 * at least as long as the item array.
	 */
	private int[] resourceIds = null;
	private int index;

	public CustomArrayAdapter(Context context, int textViewResourceId,
			CharSequence[] objects, int[] resIds,int index) {
		super(context, textViewResourceId, objects);
		this.index=index;
		// Copied, so later changes to the caller's array do not alter the rows.
		resourceIds = Arrays.copyOf(resIds, resIds.length);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The adapter's context must be an Activity, or this cast throws ClassCastException.
		LayoutInflater inflater = ((Activity) getContext())
				.getLayoutInflater();

		// Each call inflates a fresh row and ignores convertView, so no checked state carries over
		// from a recycled row.
		View row = inflater.inflate(R.layout.listitem, parent, false);
		ImageView imageView = row.findViewById(R.id.image);
		int res = resourceIds[position];
			// ic_launcher marks an item with no picture, so its image view is hidden.
			if(R.drawable.ic_launcher == res)
				imageView.setVisibility(View.GONE);
			else {
				imageView.setImageResource(res);
			}
			CheckedTextView checkedTextView = row.findViewById(R.id.check);
		checkedTextView.setText(getItem(position));
		// An index outside the item range leaves every row unchecked.
		if(position == index){
			checkedTextView.setChecked(true);
		}
		return row;
	}

}
