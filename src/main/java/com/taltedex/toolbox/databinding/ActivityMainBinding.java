/*
 * Binds the activity_main layout, whose root is a ConstraintLayout, to nine typed fields. They are
 * an AppBarLayout, two MaterialCardViews, a BubbleTabBar, a CardView, a ScaleTextView, a TextView,
 * a NoScrollViewPager, and the root itself under the name coordinator. inflate produces the view
 * tree and hands it to bind, which checks the children in a fixed order and throws
 * NullPointerException with the resource name of the first one missing. Unlike the other fields,
 * coordinator is taken straight from the root, so it is always the same object getRoot() returns.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.hanks.htextview.scale.ScaleTextView;
import com.taltedex.toolbox.widget.NoScrollViewPager;
import com.hzoans.jx.app.R;

import io.ak1.BubbleTabBar;

import app.strings.TextTransformer;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView bottom;

  @NonNull
  public final BubbleTabBar bubbleTabBar;

  @NonNull
  public final CardView cardview;

  /**
   * Refers to the same ConstraintLayout as rootView, exposed as a public field in addition to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final MaterialCardView loginStart;

  @NonNull
  public final ScaleTextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final NoScrollViewPager viewpager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView bottom,
      @NonNull BubbleTabBar bubbleTabBar, @NonNull CardView cardview,
      @NonNull ConstraintLayout coordinator, @NonNull MaterialCardView loginStart,
      @NonNull ScaleTextView subTitle, @NonNull TextView title,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottom = bottom;
    this.bubbleTabBar = bubbleTabBar;
    this.cardview = cardview;
    this.coordinator = coordinator;
    this.loginStart = loginStart;
    this.subTitle = subTitle;
    this.title = title;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets a supplied parent provide layout params without attaching the view; attaching,
    // when requested, happens on the next line.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a break, id still holds the identifier whose lookup returned null, which the error path
    // below turns into a name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom;
      MaterialCardView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bubbleTabBar;
      BubbleTabBar bubbleTabBar = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTabBar == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // No lookup or null check is needed here because coordinator is the root view itself. A root
      // that is not a ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      id = R.id.login_start;
      MaterialCardView loginStart = ViewBindings.findChildViewById(rootView, id);
      if (loginStart == null) {
        break missingId;
      }

      id = R.id.subTitle;
      ScaleTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // title is a plain TextView while subTitle above is a ScaleTextView. Each declared type must
      // match the layout's element type, or the assignment from the generic findChildViewById
      // throws ClassCastException.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, appBarLayout, bottom, bubbleTabBar,
          cardview, coordinator, loginStart, subTitle, title, viewpager);
    }
    // getResourceName yields a package:type/entry string, and the exception message is that string
    // appended to the transformed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextTransformer.transform("")
            .concat(missingId));
  }
}
