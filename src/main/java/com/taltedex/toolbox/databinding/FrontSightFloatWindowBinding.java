/*
 * Binds the front_sight_float_window layout, whose LinearLayout root contains an ImageView. Only
 * the image needs a lookup, so bind can fail solely on that id.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hzoans.jx.app.R;

import app.strings.TextTransformer;

public final class FrontSightFloatWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Refers to the same object as rootView: bind assigns the root itself here rather than looking
   * up a child.
   */
  @NonNull
  public final LinearLayout l;

  private FrontSightFloatWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout l) {
    this.rootView = rootView;
    this.image = image;
    this.l = l;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrontSightFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrontSightFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.front_sight_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrontSightFloatWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup here; the root serves as this field, so a wrong root type throws
      // ClassCastException at this cast, before the constructor call's cast.
      LinearLayout l = (LinearLayout) rootView;

      return new FrontSightFloatWindowBinding((LinearLayout) rootView, image, l);
    }
    // Reached only if image is absent, so on this path id is always R.id.image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextTransformer.transform("")
            .concat(missingId));
  }
}
