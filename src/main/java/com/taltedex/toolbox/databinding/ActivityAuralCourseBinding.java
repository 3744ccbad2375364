/*
 * Binds the aural course layout: a LinearLayout root that holds a play button, a text view and a
 * toolbar. Instances are built only by bind, after all three ids resolve, so every field is
 * non-null once returned.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.hzoans.jx.app.R;

import app.strings.TextTransformer;

public final class ActivityAuralCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton play;

  @NonNull
  public final TextView text;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivityAuralCourseBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton play, @NonNull TextView text, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.play = play;
    this.text = text;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuralCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuralCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the optional addView afterwards does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_aural_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuralCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run play, text, toolBar in that order; the first missing one is the one reported.
      id = R.id.play;
      MaterialButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout.
      return new ActivityAuralCourseBinding((LinearLayout) rootView, play, text, toolBar);
    }
    // Reached only through a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the TextTransformer.transform result followed by the resource name.
    throw new NullPointerException(TextTransformer.transform("")
            .concat(missingId));
  }
}
