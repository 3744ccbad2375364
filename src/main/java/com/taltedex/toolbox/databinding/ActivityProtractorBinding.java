/*
 * Binds the activity_protractor layout. inflate produces the FrameLayout tree and bind looks up
 * cameraSwicth and then the SurfaceView before building the binding. Both views must exist; the
 * first absent one is named in the thrown exception, and nothing is built.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.hzoans.jx.app.R;

import app.strings.TextTransformer;

public final class ActivityProtractorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchMaterial cameraSwicth;

  @NonNull
  public final SurfaceView surface;

  /**
   * Only bind calls this constructor, after both lookups have returned non-null views.
   */
  private ActivityProtractorBinding(@NonNull FrameLayout rootView, @NonNull SwitchMaterial cameraSwicth, @NonNull SurfaceView surface) {
    this.rootView = rootView;
    this.cameraSwicth = cameraSwicth;
    this.surface = surface;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_protractor, parent, false);
    // attachToParent true needs a non-null parent because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtractorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If cameraSwicth is absent, id stays R.id.cameraSwicth and the
    // surface is never searched for.
    missingId: {
      id = R.id.cameraSwicth;
      SwitchMaterial cameraSwicth = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwicth == null) {
        break missingId;
      }

      id = R.id.surface;
      SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      return new ActivityProtractorBinding((FrameLayout) rootView, cameraSwicth, surface);
    }
    // Resolves the id recorded at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextTransformer.transform("")
            .concat(missingId));
  }
}
