/*
 * Binds the activity_settings_app layout, exposing its LinearLayout root and a toolbar found by
 * id. inflate builds the tree and bind performs the lookup.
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
import com.hzoans.jx.app.R;

import app.strings.TextTransformer;

public final class ActivitySettingsAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivitySettingsAppBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_app, parent, false);
    // Attaching is optional and needs a non-null parent. The inflater call above never attaches,
    // so the view is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the toolbar is not found, id keeps this value and the code after the block names it in
      // the exception.
      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout.
      return new ActivitySettingsAppBinding((LinearLayout) rootView, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextTransformer.transform("")
            .concat(missingId));
  }
}
