/*
 * Binds the appwidget layout, whose root is a LinearLayout, to a single required ImageButton.
 * Inflation goes through bind, which either returns the binding or throws naming the missing ID.
 */
package com.jalbeza.lw.videowallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbeza.lw.videowallpaper.R;

public final class AppwidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButtonWidget;

  private AppwidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imageButtonWidget) {
    this.rootView = rootView;
    this.imageButtonWidget = imageButtonWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; when asked to, it adds the root to parent
    // afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.appwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the ImageButton is absent, the break leaves id set to its ID for the error message below.
    missingId: {
      id = R.id.imageButtonWidget;
      ImageButton imageButtonWidget = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonWidget == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a LinearLayout.
      return new AppwidgetBinding((LinearLayout) rootView, imageButtonWidget);
    }
    // Converts the ID to its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
