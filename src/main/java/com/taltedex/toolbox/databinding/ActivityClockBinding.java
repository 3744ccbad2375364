/*
 * Binds the clock layout: a text view and a TickerView under a LinearLayout root, with the root
 * also exposed as the field named root. bind resolves both children by id and throws a
 * NullPointerException naming whichever one is absent.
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

import com.robinhood.ticker.TickerView;
import com.hzoans.jx.app.R;

import app.strings.TextTransformer;

public final class ActivityClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind passes the cast root twice, so this field is just a public
   * handle to it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TickerView tickerView;

  private ActivityClockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root, @NonNull TextView textView, @NonNull TickerView tickerView) {
    this.rootView = rootView;
    this.root = root;
    this.textView = textView;
    this.tickerView = tickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, so no id is set before this cast. A root that is not a
      // LinearLayout throws ClassCastException here, not the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Checked after textView, so breaking out here means textView was found but tickerView was
      // not.
      id = R.id.tickerView;
      TickerView tickerView = ViewBindings.findChildViewById(rootView, id);
      if (tickerView == null) {
        break missingId;
      }

      return new ActivityClockBinding((LinearLayout) rootView, root, textView, tickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the id left by the failed lookup.
    throw new NullPointerException(TextTransformer.transform("")
            .concat(missingId));
  }
}
