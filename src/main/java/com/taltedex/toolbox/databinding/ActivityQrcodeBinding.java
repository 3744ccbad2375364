/*
 * Binds the activity_qrcode layout, exposing its CoordinatorLayout root and the toolbar found by
 * id. inflate creates the tree and hands the root to bind.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.hzoans.jx.app.R;

import app.strings.TextTransformer;

public final class ActivityQrcodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivityQrcodeBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // A missing toolbar breaks out with id still equal to R.id.toolBar, which the code after the
    // block reports.
    missingId: {
      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Casting to CoordinatorLayout assumes the layout's root is that type; anything else throws
      // ClassCastException.
      return new ActivityQrcodeBinding((CoordinatorLayout) rootView, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the result of TextTransformer.transform with the missing resource name.
    throw new NullPointerException(TextTransformer.transform("")
            .concat(missingId));
  }
}
