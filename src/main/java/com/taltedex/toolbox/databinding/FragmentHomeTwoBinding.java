/*
 * Binds the fragment_home_two layout, whose root is a CoordinatorLayout, to typed fields for its
 * nine looked-up child views. inflate builds the tree and delegates to bind. bind resolves each id
 * in declaration order and either builds a fully populated instance or throws, naming the first id
 * not found. The fields are final and set once, so a binding stays tied to the one view tree it
 * was created from.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.hzoans.jx.app.R;

import app.strings.TextTransformer;

public final class FragmentHomeTwoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView androidCs;

  @NonNull
  public final TextView androidManufacturer;

  @NonNull
  public final TextView androidPhone;

  @NonNull
  public final TextView androidSdk;

  @NonNull
  public final ConstraintLayout facilityBack;

  @NonNull
  public final MaterialCardView facilityfacility;

  /**
   * rv, tabs1 and tabsTv1 share id names with FragmentHomeThreeBinding; because lookups are scoped
   * to the given root, each binding gets the views from its own tree.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialCardView tabs1;

  @NonNull
  public final TextView tabsTv1;

  private FragmentHomeTwoBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView androidCs,
      @NonNull TextView androidManufacturer, @NonNull TextView androidPhone,
      @NonNull TextView androidSdk, @NonNull ConstraintLayout facilityBack,
      @NonNull MaterialCardView facilityfacility, @NonNull RecyclerView rv,
      @NonNull MaterialCardView tabs1, @NonNull TextView tabsTv1) {
    this.rootView = rootView;
    this.androidCs = androidCs;
    this.androidManufacturer = androidManufacturer;
    this.androidPhone = androidPhone;
    this.androidSdk = androidSdk;
    this.facilityBack = facilityBack;
    this.facilityfacility = facilityfacility;
    this.rv = rv;
    this.tabs1 = tabs1;
    this.tabsTv1 = tabsTv1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root, which bind needs
    // for its CoordinatorLayout cast; any attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_home_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTwoBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it holds the id that came back null.
    int id;
    missingId: {
      id = R.id.android_cs;
      // findChildViewById searches the children of rootView and their descendants, so neither the
      // root itself nor views outside this tree can match.
      TextView androidCs = ViewBindings.findChildViewById(rootView, id);
      if (androidCs == null) {
        break missingId;
      }

      id = R.id.android_manufacturer;
      TextView androidManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (androidManufacturer == null) {
        break missingId;
      }

      id = R.id.android_phone;
      TextView androidPhone = ViewBindings.findChildViewById(rootView, id);
      if (androidPhone == null) {
        break missingId;
      }

      id = R.id.android_sdk;
      TextView androidSdk = ViewBindings.findChildViewById(rootView, id);
      if (androidSdk == null) {
        break missingId;
      }

      id = R.id.facility_back;
      ConstraintLayout facilityBack = ViewBindings.findChildViewById(rootView, id);
      if (facilityBack == null) {
        break missingId;
      }

      id = R.id.facilityfacility;
      MaterialCardView facilityfacility = ViewBindings.findChildViewById(rootView, id);
      if (facilityfacility == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tabs_1;
      MaterialCardView tabs1 = ViewBindings.findChildViewById(rootView, id);
      if (tabs1 == null) {
        break missingId;
      }

      id = R.id.tabs_tv_1;
      TextView tabsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tabsTv1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root cast fails with
      // ClassCastException for a tree not rooted at a CoordinatorLayout.
      return new FragmentHomeTwoBinding((CoordinatorLayout) rootView, androidCs, androidManufacturer,
          androidPhone, androidSdk, facilityBack, facilityfacility, rv, tabs1, tabsTv1);
    }
    // The id's name is resolved only on this failure path, so a successful bind does no
    // resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextTransformer.transform("")
            .concat(missingId));
  }
}
