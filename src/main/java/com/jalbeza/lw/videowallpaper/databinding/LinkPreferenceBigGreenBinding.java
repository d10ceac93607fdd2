/*
 * Binds the link_preference_big_green layout: a RelativeLayout root, an ImageView and a TextView.
 * The root is exposed twice, through getRoot and as widgetFrame. Both inflate overloads delegate
 * to bind, which checks the image first and then the text. If either is absent, it throws naming
 * that view's ID.
 */
package com.jalbeza.lw.videowallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbeza.lw.videowallpaper.R;

public final class LinkPreferenceBigGreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageGPIcon;

  @NonNull
  public final TextView txvLinkDescription;

  /**
   * Not a separate child: bind assigns the root view here, so widgetFrame == getRoot() holds for
   * every instance.
   */
  @NonNull
  public final RelativeLayout widgetFrame;

  private LinkPreferenceBigGreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageGPIcon, @NonNull TextView txvLinkDescription,
      @NonNull RelativeLayout widgetFrame) {
    this.rootView = rootView;
    this.imageGPIcon = imageGPIcon;
    this.txvLinkDescription = txvLinkDescription;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkPreferenceBigGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkPreferenceBigGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.link_preference_big_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkPreferenceBigGreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image is checked before the text view, so if both are absent the error names the image's
    // ID.
    missingId: {
      id = R.id.imageGPIcon;
      ImageView imageGPIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageGPIcon == null) {
        break missingId;
      }

      id = R.id.txvLinkDescription;
      TextView txvLinkDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvLinkDescription == null) {
        break missingId;
      }

      // The root serves as widgetFrame, so it is cast instead of searched for; a
      // non-RelativeLayout root throws ClassCastException.
      RelativeLayout widgetFrame = (RelativeLayout) rootView;

      return new LinkPreferenceBigGreenBinding((RelativeLayout) rootView, imageGPIcon,
          txvLinkDescription, widgetFrame);
    }
    // Builds a readable resource name from the last ID tried for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
