/*
 * Wraps the activity_main_home layout, whose root is the only view it exposes. inflate builds the
 * tree and bind simply keeps the root.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hzoans.jx.app.R;

public final class ActivityMainHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMainHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_home, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainHomeBinding bind(@NonNull View rootView) {
    // No child views are looked up, so nothing can be reported as missing. A root that is not a
    // LinearLayout fails this cast with ClassCastException.
    return new ActivityMainHomeBinding((LinearLayout) rootView);
  }
}
