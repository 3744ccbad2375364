/*
 * View binding for the fragment_home_four layout, whose LinearLayout root holds an ImageView, two
 * TextViews, a LinearLayout and eight MaterialCardViews found by id. inflate builds the view tree,
 * attaching it to a parent only when asked, and bind looks up all twelve children and returns them
 * as public final fields. A failed lookup stops bind at the first missing id and turns it into a
 * NullPointerException naming that id, so a partly bound object is never returned.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.hzoans.jx.app.R;

import app.strings.TextTransformer;

public final class FragmentHomeFourBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts whatever view it receives to LinearLayout, so binding
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView AboutUs;

  @NonNull
  public final ImageView FHFUserIcon;

  @NonNull
  public final LinearLayout FHFUserInfo;

  @NonNull
  public final TextView FHFUserName;

  @NonNull
  public final TextView FHFUserSignature;

  @NonNull
  public final MaterialCardView WTFK;

  @NonNull
  public final MaterialCardView gedan;

  @NonNull
  public final MaterialCardView help;

  @NonNull
  public final MaterialCardView qun;

  @NonNull
  public final MaterialCardView share;

  @NonNull
  public final MaterialCardView yijian;

  @NonNull
  public final MaterialCardView zhichi;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private FragmentHomeFourBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView AboutUs, @NonNull ImageView FHFUserIcon, @NonNull LinearLayout FHFUserInfo, @NonNull TextView FHFUserName, @NonNull TextView FHFUserSignature, @NonNull MaterialCardView WTFK, @NonNull MaterialCardView gedan, @NonNull MaterialCardView help, @NonNull MaterialCardView qun, @NonNull MaterialCardView share, @NonNull MaterialCardView yijian, @NonNull MaterialCardView zhichi) {
    this.rootView = rootView;
    this.AboutUs = AboutUs;
    this.FHFUserIcon = FHFUserIcon;
    this.FHFUserInfo = FHFUserInfo;
    this.FHFUserName = FHFUserName;
    this.FHFUserSignature = FHFUserSignature;
    this.WTFK = WTFK;
    this.gedan = gedan;
    this.help = help;
    this.qun = qun;
    this.share = share;
    this.yijian = yijian;
    this.zhichi = zhichi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding the root to it is done below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFourBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from AboutUs to zhichi; each failure breaks out of this block
    // with id left at the missing view, so when several are absent only the first in this order is
    // reported.
    missingId: {
      id = R.id.AboutUs;
      MaterialCardView AboutUs = ViewBindings.findChildViewById(rootView, id);
      if (AboutUs == null) {
        break missingId;
      }

      // Resource ids use the layout's underscore names, such as FHF_user_icon, while the fields
      // use the camel-case forms.
      id = R.id.FHF_user_icon;
      ImageView FHFUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (FHFUserIcon == null) {
        break missingId;
      }

      id = R.id.FHF_user_info;
      LinearLayout FHFUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (FHFUserInfo == null) {
        break missingId;
      }

      id = R.id.FHF_user_name;
      TextView FHFUserName = ViewBindings.findChildViewById(rootView, id);
      if (FHFUserName == null) {
        break missingId;
      }

      id = R.id.FHF_user_signature;
      TextView FHFUserSignature = ViewBindings.findChildViewById(rootView, id);
      if (FHFUserSignature == null) {
        break missingId;
      }

      id = R.id.WTFK;
      MaterialCardView WTFK = ViewBindings.findChildViewById(rootView, id);
      if (WTFK == null) {
        break missingId;
      }

      id = R.id.gedan;
      MaterialCardView gedan = ViewBindings.findChildViewById(rootView, id);
      if (gedan == null) {
        break missingId;
      }

      id = R.id.help;
      MaterialCardView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.qun;
      MaterialCardView qun = ViewBindings.findChildViewById(rootView, id);
      if (qun == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialCardView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.yijian;
      MaterialCardView yijian = ViewBindings.findChildViewById(rootView, id);
      if (yijian == null) {
        break missingId;
      }

      id = R.id.zhichi;
      MaterialCardView zhichi = ViewBindings.findChildViewById(rootView, id);
      if (zhichi == null) {
        break missingId;
      }

      return new FragmentHomeFourBinding((LinearLayout) rootView, AboutUs, FHFUserIcon, FHFUserInfo, FHFUserName, FHFUserSignature, WTFK, gedan, help, qun, share, yijian, zhichi);
    }
    // getResourceName gives the full package:type/entry name of the missing id, appended to the
    // transformed prefix as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextTransformer.transform("")
            .concat(missingId));
  }
}
