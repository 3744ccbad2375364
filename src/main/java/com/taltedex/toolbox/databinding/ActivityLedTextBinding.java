/*
 * Holds typed references to the eleven views of the activity_led_text layout, together with its
 * CoordinatorLayout root, so callers avoid repeated id lookups. inflate creates the tree and
 * passes it to bind, which finds each view by id in a fixed order. The binding is built only once
 * every lookup succeeds. All fields are final and set once in the private constructor, so a
 * binding reflects only the tree it was built from; a new tree needs a new inflate or bind call.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taltedex.toolbox.widget.MarqueeView;
import com.hzoans.jx.app.R;

import app.strings.TextTransformer;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class ActivityLedTextBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot. It is kept private because callers
   * receive it through the ViewBinding interface.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat backColor;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MarqueeView mv;

  @NonNull
  public final DiscreteSeekBar seekbar1;

  @NonNull
  public final DiscreteSeekBar seekbar2;

  @NonNull
  public final MaterialCardView selectColor1;

  @NonNull
  public final MaterialCardView selectColor2;

  @NonNull
  public final LinearLayoutCompat textColor;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivityLedTextBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat backColor, @NonNull MaterialButton button,
      @NonNull MarqueeView mv, @NonNull DiscreteSeekBar seekbar1,
      @NonNull DiscreteSeekBar seekbar2, @NonNull MaterialCardView selectColor1,
      @NonNull MaterialCardView selectColor2, @NonNull LinearLayoutCompat textColor,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.backColor = backColor;
    this.button = button;
    this.mv = mv;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.selectColor1 = selectColor1;
    this.selectColor2 = selectColor2;
    this.textColor = textColor;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with no parent, so the returned root is not attached, has no layout
    // params from a container, and must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, while a supplied parent still provides
    // layout params; attaching, when requested, happens just below.
    View root = inflater.inflate(R.layout.activity_led_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedTextBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id of
    // the lookup that failed.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing view. For example, if button is
      // absent, id holds R.id.button at the break and the later views are never searched.
      id = R.id.backColor;
      LinearLayoutCompat backColor = ViewBindings.findChildViewById(rootView, id);
      if (backColor == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.mv;
      MarqueeView mv = ViewBindings.findChildViewById(rootView, id);
      if (mv == null) {
        break missingId;
      }

      id = R.id.seekbar1;
      DiscreteSeekBar seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.seekbar2;
      DiscreteSeekBar seekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar2 == null) {
        break missingId;
      }

      id = R.id.select_color1;
      MaterialCardView selectColor1 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor1 == null) {
        break missingId;
      }

      id = R.id.select_color2;
      MaterialCardView selectColor2 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor2 == null) {
        break missingId;
      }

      id = R.id.textColor;
      LinearLayoutCompat textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, which is what allows every field
      // to be marked @NonNull.
      return new ActivityLedTextBinding((CoordinatorLayout) rootView, backColor, button, mv,
          seekbar1, seekbar2, selectColor1, selectColor2, textColor, textInputEditText,
          textInputLayout, toolBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextTransformer.transform("")
            .concat(missingId));
  }
}
