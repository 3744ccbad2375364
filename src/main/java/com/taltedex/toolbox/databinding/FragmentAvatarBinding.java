/*
 * View binding for the fragment_avatar layout: it inflates the layout, finds a RecyclerView and a
 * SmartRefreshLayout by id under the root, and hands them out with the FrameLayout root. Both
 * inflate overloads end in bind, which looks the views up in a fixed order and throws on the first
 * id it cannot find.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.hzoans.jx.app.R;

import app.strings.TextTransformer;

public final class FragmentAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentAvatarBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params; attaching is done
    // below, and with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarBinding bind(@NonNull View rootView) {
    int id;
    // A break carries control past the return with id still set to the lookup that failed, which
    // the message below then names.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      return new FragmentAvatarBinding((FrameLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextTransformer.transform("")
            .concat(missingId));
  }
}
