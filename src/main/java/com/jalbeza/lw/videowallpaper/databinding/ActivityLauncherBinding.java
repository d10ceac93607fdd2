/*
 * Holds typed references to the views of the activity_launcher layout, whose root is a
 * LinearLayout. inflate inflates that layout without attaching it, adds it to the parent when
 * asked, and hands it to bind. bind looks up each of the eleven required child views by id, in a
 * fixed order. It builds the object only when every lookup succeeds and otherwise throws, naming
 * the first id it could not find. The public fields are final, so a binding always points at the
 * same views it was built with.
 */
package com.jalbeza.lw.videowallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbeza.lw.videowallpaper.R;

@SuppressWarnings("all")
public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final Button buttonMoreFreeApps;

  @NonNull
  public final ImageButton buttonOfferWall;

  @NonNull
  public final Button buttonSeeMore;

  @NonNull
  public final Button buttonSetWallpaper;

  @NonNull
  public final Button buttonSettings;

  @NonNull
  public final Button buttonViewMyOtherApps;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ListView listViewFreeApps;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textViewRecommendedApps;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivityLauncherBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerContainer, @NonNull Button buttonMoreFreeApps,
      @NonNull ImageButton buttonOfferWall, @NonNull Button buttonSeeMore,
      @NonNull Button buttonSetWallpaper, @NonNull Button buttonSettings,
      @NonNull Button buttonViewMyOtherApps, @NonNull ImageView imageView1,
      @NonNull ListView listViewFreeApps, @NonNull TextView textView1,
      @NonNull TextView textViewRecommendedApps) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.buttonMoreFreeApps = buttonMoreFreeApps;
    this.buttonOfferWall = buttonOfferWall;
    this.buttonSeeMore = buttonSeeMore;
    this.buttonSetWallpaper = buttonSetWallpaper;
    this.buttonSettings = buttonSettings;
    this.buttonViewMyOtherApps = buttonViewMyOtherApps;
    this.imageView1 = imageView1;
    this.listViewFreeApps = listViewFreeApps;
    this.textView1 = textView1;
    this.textViewRecommendedApps = textViewRecommendedApps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root have no container to build
    // LayoutParams for, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the value passed to bind
    // is the inflated root itself rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id gets reported: if both bannerContainer and textView1 are
      // missing, the message names bannerContainer.
      id = R.id.bannerContainer;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.buttonMoreFreeApps;
      Button buttonMoreFreeApps = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreFreeApps == null) {
        break missingId;
      }

      id = R.id.buttonOfferWall;
      ImageButton buttonOfferWall = ViewBindings.findChildViewById(rootView, id);
      if (buttonOfferWall == null) {
        break missingId;
      }

      id = R.id.buttonSeeMore;
      Button buttonSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeMore == null) {
        break missingId;
      }

      id = R.id.buttonSetWallpaper;
      Button buttonSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetWallpaper == null) {
        break missingId;
      }

      id = R.id.buttonSettings;
      Button buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.buttonViewMyOtherApps;
      Button buttonViewMyOtherApps = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewMyOtherApps == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.listViewFreeApps;
      ListView listViewFreeApps = ViewBindings.findChildViewById(rootView, id);
      if (listViewFreeApps == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textViewRecommendedApps;
      TextView textViewRecommendedApps = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecommendedApps == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityLauncherBinding((LinearLayout) rootView, bannerContainer,
          buttonMoreFreeApps, buttonOfferWall, buttonSeeMore, buttonSetWallpaper, buttonSettings,
          buttonViewMyOtherApps, imageView1, listViewFreeApps, textView1, textViewRecommendedApps);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing
    // buttonSettings is reported with its package prefix and "id/buttonSettings".
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception surfaces at inflate time, so a layout that lacks any required view
    // fails at once rather than later in use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
