/*
 * Holds direct references to the views of the fragment_home_three layout so callers need no
 * repeated view lookups. Either inflate overload creates the view tree and passes it to bind. bind
 * looks up fifteen child views by id under the root and hands them, with the root, to the private
 * constructor. bind can also wrap a view tree inflated elsewhere, as long as its root is a
 * LinearLayout. A missing id stops construction with an exception that names that id, so a
 * returned binding has every field set.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.hzoans.jx.app.R;

import app.strings.TextTransformer;

public final class FragmentHomeThreeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot, which returns the
   * concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final RecyclerView rv;

  /**
   * srl is a TextView in this layout, while FragmentToolrBinding binds the same id name as a
   * SmartRefreshLayout; each binding types a field by what its own layout declares.
   */
  @NonNull
  public final TextView srl;

  @NonNull
  public final TextView sun;

  @NonNull
  public final MaterialCardView tabs1;

  @NonNull
  public final MaterialCardView tabs2;

  @NonNull
  public final MaterialCardView tabs3;

  @NonNull
  public final MaterialCardView tabs4;

  @NonNull
  public final MaterialCardView tabs5;

  @NonNull
  public final MaterialCardView tabsSearch;

  @NonNull
  public final TextView tabsTv1;

  @NonNull
  public final TextView tabsTv2;

  @NonNull
  public final TextView tabsTv3;

  @NonNull
  public final TextView tabsTv4;

  @NonNull
  public final TextView tabsTv5;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them.
   */
  private FragmentHomeThreeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat linear, @NonNull RecyclerView rv, @NonNull TextView srl,
      @NonNull TextView sun, @NonNull MaterialCardView tabs1, @NonNull MaterialCardView tabs2,
      @NonNull MaterialCardView tabs3, @NonNull MaterialCardView tabs4,
      @NonNull MaterialCardView tabs5, @NonNull MaterialCardView tabsSearch,
      @NonNull TextView tabsTv1, @NonNull TextView tabsTv2, @NonNull TextView tabsTv3,
      @NonNull TextView tabsTv4, @NonNull TextView tabsTv5) {
    this.rootView = rootView;
    this.linear = linear;
    this.rv = rv;
    this.srl = srl;
    this.sun = sun;
    this.tabs1 = tabs1;
    this.tabs2 = tabs2;
    this.tabs3 = tabs3;
    this.tabs4 = tabs4;
    this.tabs5 = tabs5;
    this.tabsSearch = tabsSearch;
    this.tabsTv1 = tabsTv1;
    this.tabsTv2 = tabsTv2;
    this.tabsTv3 = tabsTv3;
    this.tabsTv4 = tabsTv4;
    this.tabsTv5 = tabsTv5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument overload when the view is going into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. Attaching is
    // deferred (false) and done by addView below, so the returned view is this layout's root
    // rather than the parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeThreeBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a break leaves the labeled block
    // it still names the view that was not found. Lookups run in a fixed order and stop at the
    // first gap: if both rv and sun are missing, only rv is reported.
    int id;
    missingId: {
      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      TextView srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.sun;
      TextView sun = ViewBindings.findChildViewById(rootView, id);
      if (sun == null) {
        break missingId;
      }

      id = R.id.tabs_1;
      MaterialCardView tabs1 = ViewBindings.findChildViewById(rootView, id);
      if (tabs1 == null) {
        break missingId;
      }

      id = R.id.tabs_2;
      MaterialCardView tabs2 = ViewBindings.findChildViewById(rootView, id);
      if (tabs2 == null) {
        break missingId;
      }

      id = R.id.tabs_3;
      MaterialCardView tabs3 = ViewBindings.findChildViewById(rootView, id);
      if (tabs3 == null) {
        break missingId;
      }

      id = R.id.tabs_4;
      MaterialCardView tabs4 = ViewBindings.findChildViewById(rootView, id);
      if (tabs4 == null) {
        break missingId;
      }

      id = R.id.tabs_5;
      MaterialCardView tabs5 = ViewBindings.findChildViewById(rootView, id);
      if (tabs5 == null) {
        break missingId;
      }

      id = R.id.tabs_search;
      MaterialCardView tabsSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabsSearch == null) {
        break missingId;
      }

      id = R.id.tabs_tv_1;
      TextView tabsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tabsTv1 == null) {
        break missingId;
      }

      id = R.id.tabs_tv_2;
      TextView tabsTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tabsTv2 == null) {
        break missingId;
      }

      id = R.id.tabs_tv_3;
      TextView tabsTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tabsTv3 == null) {
        break missingId;
      }

      id = R.id.tabs_tv_4;
      TextView tabsTv4 = ViewBindings.findChildViewById(rootView, id);
      if (tabsTv4 == null) {
        break missingId;
      }

      id = R.id.tabs_tv_5;
      TextView tabsTv5 = ViewBindings.findChildViewById(rootView, id);
      if (tabsTv5 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view tree whose root is not a
      // LinearLayout.
      return new FragmentHomeThreeBinding((LinearLayout) rootView, linear, rv, srl, sun, tabs1,
          tabs2, tabs3, tabs4, tabs5, tabsSearch, tabsTv1, tabsTv2, tabsTv3, tabsTv4, tabsTv5);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // which is appended to the result of TextTransformer.transform to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextTransformer.transform("")
            .concat(missingId));
  }
}
