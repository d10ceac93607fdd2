/*
 * Holds typed references to the views of the activity_video_preview layout, whose root is a
 * RelativeLayout that also serves as previewBackground. inflate inflates the layout unattached,
 * adds it to the parent when asked, and passes it to bind. bind looks up seven child views by id
 * in a fixed order and takes previewBackground from the root itself. It throws for the first id it
 * cannot find, so a binding exists only when every view is present.
 */
package com.jalbeza.lw.videowallpaper.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbeza.lw.videowallpaper.R;

@SuppressWarnings("all")
public final class ActivityVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final Button buttonVideoPreviewNext;

  @NonNull
  public final Button buttonVideoPreviewPrev;

  @NonNull
  public final ImageButton imageButtonGetOnGooglePlay;

  /**
   * The same object as rootView, because the layout's root carries this id.
   */
  @NonNull
  public final RelativeLayout previewBackground;

  @NonNull
  public final RelativeLayout relativeLayoutBorder;

  /**
   * The surface a preview screen can hand to a player for video output.
   */
  @NonNull
  public final SurfaceView surfacePreViewVideo;

  @NonNull
  public final TextView textViewTitle;

  private ActivityVideoPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerContainer, @NonNull Button buttonVideoPreviewNext,
      @NonNull Button buttonVideoPreviewPrev, @NonNull ImageButton imageButtonGetOnGooglePlay,
      @NonNull RelativeLayout previewBackground, @NonNull RelativeLayout relativeLayoutBorder,
      @NonNull SurfaceView surfacePreViewVideo, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.buttonVideoPreviewNext = buttonVideoPreviewNext;
    this.buttonVideoPreviewPrev = buttonVideoPreviewPrev;
    this.imageButtonGetOnGooglePlay = imageButtonGetOnGooglePlay;
    this.previewBackground = previewBackground;
    this.relativeLayoutBorder = relativeLayoutBorder;
    this.surfacePreViewVideo = surfacePreViewVideo;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand means bind always receives the inflated root, never
    // the parent.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      // attachToParent as true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest
      // one, here bannerContainer.
      id = R.id.bannerContainer;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.buttonVideoPreviewNext;
      Button buttonVideoPreviewNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideoPreviewNext == null) {
        break missingId;
      }

      id = R.id.buttonVideoPreviewPrev;
      Button buttonVideoPreviewPrev = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideoPreviewPrev == null) {
        break missingId;
      }

      id = R.id.imageButtonGetOnGooglePlay;
      ImageButton imageButtonGetOnGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonGetOnGooglePlay == null) {
        break missingId;
      }

      // No lookup is done for the root, so this step cannot fail, and id keeps the previous value
      // until the next assignment.
      RelativeLayout previewBackground = (RelativeLayout) rootView;

      id = R.id.relativeLayoutBorder;
      RelativeLayout relativeLayoutBorder = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBorder == null) {
        break missingId;
      }

      id = R.id.surfacePreViewVideo;
      SurfaceView surfacePreViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (surfacePreViewVideo == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all seven child lookups returned a view.
      return new ActivityVideoPreviewBinding((RelativeLayout) rootView, bannerContainer,
          buttonVideoPreviewNext, buttonVideoPreviewPrev, imageButtonGetOnGooglePlay,
          previewBackground, relativeLayoutBorder, surfacePreViewVideo, textViewTitle);
    }
    // The reported name is the full resource name, with its package, of the first id that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
