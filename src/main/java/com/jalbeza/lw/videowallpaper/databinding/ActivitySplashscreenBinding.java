/*
 * Binds the activity_splashscreen layout, whose only bound view is its own root. rootView and
 * splashBackground are the same RelativeLayout, so bind does no child lookups; it checks for null
 * and casts. inflate inflates the layout unattached, adds it to the parent when asked, then calls
 * bind.
 */
package com.jalbeza.lw.videowallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbeza.lw.videowallpaper.R;

@SuppressWarnings("all")
public final class ActivitySplashscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, exposed under its layout id.
   */
  @NonNull
  public final RelativeLayout splashBackground;

  private ActivitySplashscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout splashBackground) {
    this.rootView = rootView;
    this.splashBackground = splashBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashscreenBinding bind(@NonNull View rootView) {
    // With no lookups to fail, a null root is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a RelativeLayout.
    RelativeLayout splashBackground = (RelativeLayout) rootView;

    return new ActivitySplashscreenBinding((RelativeLayout) rootView, splashBackground);
  }
}
