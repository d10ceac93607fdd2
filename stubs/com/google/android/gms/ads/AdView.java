/*
 * A plain View here; the ads SDK's AdView is a ViewGroup.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ads SDK's banner view (the SDK is not served here): a plain View that shows no
 * ad.
 */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }
}
