/*
 * Binds the image quality editing layout: four MaterialButtons, a Slider and a toolbar under a
 * LinearLayout root. inflate always finishes in bind, which resolves the six children in field
 * order and stops at the first absent one, naming it in a NullPointerException. A returned binding
 * therefore has every field set.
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

public final class ActivityEditImageQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final MaterialButton export;

  @NonNull
  public final Slider preset;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final MaterialButton write;

  @NonNull
  public final MaterialButton writeContent;

  /**
   * Private: instances come only from bind, which supplies every view already checked for null.
   */
  private ActivityEditImageQualityBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton delete, @NonNull MaterialButton export, @NonNull Slider preset, @NonNull MaterialToolbar toolBar, @NonNull MaterialButton write, @NonNull MaterialButton writeContent) {
    this.rootView = rootView;
    this.delete = delete;
    this.export = export;
    this.preset = preset;
    this.toolBar = toolBar;
    this.write = write;
    this.writeContent = writeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditImageQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditImageQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent; attaching is done below, so the
    // returned root is the layout's own.
    View root = inflater.inflate(R.layout.activity_edit_image_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditImageQualityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is delete, export, preset, toolBar, write, writeContent; when several are
      // missing, the earliest in this order is reported.
      id = R.id.delete;
      MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.export;
      MaterialButton export = ViewBindings.findChildViewById(rootView, id);
      if (export == null) {
        break missingId;
      }

      id = R.id.preset;
      // The generic lookup is cast to Slider on assignment; a different view class under this id
      // would throw ClassCastException.
      Slider preset = ViewBindings.findChildViewById(rootView, id);
      if (preset == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.write;
      MaterialButton write = ViewBindings.findChildViewById(rootView, id);
      if (write == null) {
        break missingId;
      }

      id = R.id.writeContent;
      MaterialButton writeContent = ViewBindings.findChildViewById(rootView, id);
      if (writeContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the layout's top.
      return new ActivityEditImageQualityBinding((LinearLayout) rootView, delete, export, preset, toolBar, write, writeContent);
    }
    // id still holds the value from the lookup that failed, so its resource name identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextTransformer.transform("")
            .concat(missingId));
  }
}
