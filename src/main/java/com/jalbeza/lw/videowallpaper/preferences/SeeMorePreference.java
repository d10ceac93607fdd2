/*
 * Custom preference whose row is driven by XML attributes. Both constructors read url, label and
 * four resource ids once. onCreateView later builds the row from those fields, applying each
 * optional icon, text size and colour only when its id is positive. The setters change the fields
 * but only affect rows created afterwards, because the view reads them at creation. Any exception
 * while building the view is logged, and whatever layout was assigned so far is returned.
 */
package com.jalbeza.lw.videowallpaper.preferences;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalbeza.lw.videowallpaper.Const;
import com.jalbeza.lw.videowallpaper.R;
import com.jalbeza.lw.videowallpaper.VideoPreviewActivity;

/**
 * A preference row inflated from link_preference_big_green. Its look comes from attributes in the
 * TELLATO namespace, and a click on the row opens VideoPreviewActivity.
 */
public class SeeMorePreference extends Preference implements Const {

    /**
     * Namespace URI under which every custom attribute is looked up; attributes declared under any
     * other namespace read as their defaults.
     */
    private static final String TELLATO = "http://tellato.com";

    private int iconId;
    private String url = "";
    private String label = "";
    private int iconGpId;
    private int textSize;
    private int textColor;

    /**
     * Last inflated row; it stays null if inflation fails, and onCreateView then returns null.
     */
    private View layout;

    public SeeMorePreference(Context context, AttributeSet attrs ) {
        super(context, attrs);
        initPreference(context, attrs);
    }

    /**
     * Falls back to defaultValue only when the attribute is absent and the lookup returns null.
     */
    private String getAttributeStringValue(AttributeSet attrs, String namespace, String name, String defaultValue) {
        String value = attrs.getAttributeValue(namespace, name);
        if (value == null)
            value = defaultValue;
        return value;
    }

    private void initPreference(Context context, AttributeSet attrs) {
        setValuesFromXml(attrs);
    }

    private void setValuesFromXml(AttributeSet attrs) {
        url = getAttributeStringValue(attrs, TELLATO, "url", "");
        label = getAttributeStringValue(attrs, TELLATO, "label", "");
        // Resource attributes default to 0, which onCreateView treats as not set because it only
        // applies ids greater than zero.
        iconId = attrs.getAttributeResourceValue(TELLATO, "icon", 0);
        iconGpId = attrs.getAttributeResourceValue(TELLATO, "iconGp", 0);
        // textSize and textColor are read as resource references, not literal values, so the XML
        // must point to a dimen and a color resource; a literal such as 14sp reads as 0 and is
        // ignored.
        textSize = attrs.getAttributeResourceValue(TELLATO, "textSize", 0);
        textColor = attrs.getAttributeResourceValue(TELLATO, "textColor", 0);
    }

    public int getIconGpId() {
        return iconGpId;
    }

    public int getIconId() {
        return iconId;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        try {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with attachToRoot false; the framework attaches the returned view itself.
            layout = inflater.inflate(R.layout.link_preference_big_green, parent, false);
            if (iconGpId > 0){
                // The imageGPIcon view is only made visible and filled when iconGpId is set;
                // otherwise its layout visibility stands.
                ImageView gpImage = layout.findViewById(R.id.imageGPIcon);
                gpImage.setVisibility(View.VISIBLE);
                gpImage.setImageDrawable(getContext().getResources()
                        .getDrawable(iconGpId));
            }

                TextView txvLinkDescription = layout.findViewById(R.id.txvLinkDescription);
                // String.valueOf turns a label set to null through setLabel into the text "null"
                // instead of throwing.
                txvLinkDescription.setText(String.valueOf(label));

                if (textSize > 0)
                    txvLinkDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(textSize));
                if (textColor > 0)
                    txvLinkDescription.setTextColor(getContext().getResources().getColor(textColor));

                if (iconId > 0)
                    txvLinkDescription.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(iconId), null, null, null);


            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        Intent intent = new Intent(getContext(), VideoPreviewActivity.class);
                        getContext().startActivity(intent);
                }
            });
        } catch (Exception ex) {
            Log.e("videowallpaper", "Error creating link preference", ex);
        }
        return layout;
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // The default value is read as a string.
        return a.getString(index);
    }

    public void setIconGpId(int iconGpId) {
        this.iconGpId = iconGpId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public SeeMorePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPreference(context, attrs);
    }
}
