/*
 * Binds the compass screen layout, exposing the custom CompassServantView and a toolbar under a
 * CoordinatorLayout root. Instances are built only through bind, so callers get either both views
 * or an exception naming the missing one.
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
import com.taltedex.toolbox.widget.CompassServantView;
import com.hzoans.jx.app.R;

import app.strings.TextTransformer;

public final class ActivityCompassServantBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CompassServantView compassServant;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivityCompassServantBinding(@NonNull CoordinatorLayout rootView, @NonNull CompassServantView compassServant, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.compassServant = compassServant;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassServantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassServantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind's input is the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_compass_servant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassServantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // compassServant is looked up first, so it is the one reported if both views are missing.
      id = R.id.compassServant;
      // findChildViewById is generic, so its result is cast to CompassServantView on assignment; a
      // different view class under this id fails with ClassCastException.
      CompassServantView compassServant = ViewBindings.findChildViewById(rootView, id);
      if (compassServant == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CoordinatorLayout.
      return new ActivityCompassServantBinding((CoordinatorLayout) rootView, compassServant, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextTransformer.transform("")
            .concat(missingId));
  }
}
