/*
 * Maps the activity_edit_image_quality_diy layout onto typed view references. inflate builds the
 * tree from the layout resource and passes its root to bind. bind finds the apply button, the two
 * sliders and the toolbar by id and keeps them in final fields. An instance exists only when every
 * one of those views was found; otherwise bind throws before anything is built.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.hzoans.jx.app.R;

import app.strings.TextTransformer;

public final class ActivityEditImageQualityDiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton apply;

  @NonNull
  public final Slider sp1;

  @NonNull
  public final Slider sp2;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivityEditImageQualityDiyBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton apply, @NonNull Slider sp1, @NonNull Slider sp2, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.apply = apply;
    this.sp1 = sp1;
    this.sp2 = sp2;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditImageQualityDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditImageQualityDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can derive layout params from it without
    // attaching it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_edit_image_quality_diy, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditImageQualityDiyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found. If sp2
    // is absent, id holds R.id.sp2 and the toolbar is never looked up.
    missingId: {
      id = R.id.apply;
      MaterialButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.sp1;
      Slider sp1 = ViewBindings.findChildViewById(rootView, id);
      if (sp1 == null) {
        break missingId;
      }

      id = R.id.sp2;
      Slider sp2 = ViewBindings.findChildViewById(rootView, id);
      if (sp2 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityEditImageQualityDiyBinding((LinearLayout) rootView, apply, sp1, sp2, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextTransformer.transform("")
            .concat(missingId));
  }
}
