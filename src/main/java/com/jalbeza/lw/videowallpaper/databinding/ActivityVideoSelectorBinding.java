/*
 * Wraps an inflated activity_video_selector layout in an object with typed references to its root
 * RelativeLayout and twelve public view fields, so callers need no repeated view lookups. Both
 * inflate overloads lead to bind, which looks up eleven required views inside the root in a fixed
 * order. It then either builds the binding or throws, naming the first ID it could not find. The
 * root view doubles as mainBackground, so that field and getRoot return the same object.
 */
package com.jalbeza.lw.videowallpaper.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbeza.lw.videowallpaper.R;

public final class ActivityVideoSelectorBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose RelativeLayout return type narrows the View
   * declared by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final RelativeLayout btnContainer;

  @NonNull
  public final Button buttonBackground1;

  @NonNull
  public final Button buttonBackground2;

  @NonNull
  public final Button buttonBackground3;

  @NonNull
  public final Button buttonBackground4;

  @NonNull
  public final Button buttonSeeMore;

  @NonNull
  public final Button buttonSetWallpaper;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final RelativeLayout linearLayout2;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout mainBackground;

  @NonNull
  public final SurfaceView surfaceViewVideo;

  /**
   * Private, so instances come only from bind, which has already rejected every null view before
   * calling it.
   */
  private ActivityVideoSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerContainer, @NonNull RelativeLayout btnContainer,
      @NonNull Button buttonBackground1, @NonNull Button buttonBackground2,
      @NonNull Button buttonBackground3, @NonNull Button buttonBackground4,
      @NonNull Button buttonSeeMore, @NonNull Button buttonSetWallpaper,
      @NonNull RelativeLayout linearLayout, @NonNull RelativeLayout linearLayout2,
      @NonNull RelativeLayout mainBackground, @NonNull SurfaceView surfaceViewVideo) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnContainer = btnContainer;
    this.buttonBackground1 = buttonBackground1;
    this.buttonBackground2 = buttonBackground2;
    this.buttonBackground3 = buttonBackground3;
    this.buttonBackground4 = buttonBackground4;
    this.buttonSeeMore = buttonSeeMore;
    this.buttonSetWallpaper = buttonSetWallpaper;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.mainBackground = mainBackground;
    this.surfaceViewVideo = surfaceViewVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the layout's root layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here so that inflate returns the layout's own root rather than
    // parent, while passing parent still lets the root get layout params suited to it.
    View root = inflater.inflate(R.layout.activity_video_selector, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the absent view
    // and all eleven checks share the single error path after the block.
    missingId: {
      id = R.id.bannerContainer;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      RelativeLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.buttonBackground1;
      Button buttonBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground1 == null) {
        break missingId;
      }

      id = R.id.buttonBackground2;
      Button buttonBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground2 == null) {
        break missingId;
      }

      id = R.id.buttonBackground3;
      Button buttonBackground3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground3 == null) {
        break missingId;
      }

      id = R.id.buttonBackground4;
      Button buttonBackground4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground4 == null) {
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

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The root itself is mainBackground, so it is cast rather than looked up; a root of any
      // other type fails here with ClassCastException.
      RelativeLayout mainBackground = (RelativeLayout) rootView;

      id = R.id.surfaceViewVideo;
      SurfaceView surfaceViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (surfaceViewVideo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null.
      return new ActivityVideoSelectorBinding((RelativeLayout) rootView, bannerContainer,
          btnContainer, buttonBackground1, buttonBackground2, buttonBackground3, buttonBackground4,
          buttonSeeMore, buttonSetWallpaper, linearLayout, linearLayout2, mainBackground,
          surfaceViewVideo);
    }
    // getResourceName turns the numeric ID into its full resource name, for example a
    // package:id/btnContainer form, to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException because the matching @NonNull field would
    // otherwise hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
