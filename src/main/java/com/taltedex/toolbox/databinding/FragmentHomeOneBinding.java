/*
 * Binds the views of the fragment_home_one layout to typed final fields so callers reach each one
 * without doing their own lookups. Control enters through either inflate overload or through bind
 * directly. inflate builds the view tree and hands its root to bind, which resolves each child id
 * in a fixed order and calls the private constructor only when every lookup succeeds. The object
 * holds nothing but these view references, all tied to the one inflated tree, with getRoot
 * returning its top LinearLayout. If a required child is absent, binding stops with an exception
 * that names that id.
 */
package com.taltedex.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.hanks.htextview.scale.ScaleTextView;
import com.hzoans.jx.app.R;
import com.zhpan.bannerview.BannerViewPager;

import app.strings.TextTransformer;

/**
 * Implements the ViewBinding contract, whose only required method is getRoot; every other member
 * here is specific to this layout.
 */
public final class FragmentHomeOneBinding implements ViewBinding {
  /**
   * The same View object passed to bind, cast to LinearLayout there; it is private and reachable
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null from construction onward, because bind reaches the
   * constructor only after each lookup has returned a view.
   */
  @NonNull
  public final MaterialCardView CGQDiy;

  @NonNull
  public final LinearLayoutCompat EditImageQuality;

  @NonNull
  public final LinearLayoutCompat auralCourse;

  /**
   * Holds the banner view found in the tree; nothing in this class configures its pages or
   * adapter, so that falls to the code holding the binding.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final MaterialCardView clcDiy120;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Several ids come in pairs, such as ddj_1 with ddj_1_0 and zl_dc with zl_dc_1, bound here as a
   * MaterialCardView plus a LinearLayout; the binding treats each as an independent lookup from
   * the root.
   */
  @NonNull
  public final MaterialCardView ddj1;

  @NonNull
  public final LinearLayout ddj10;

  @NonNull
  public final MaterialCardView diyhz;

  @NonNull
  public final MaterialCardView gdj1;

  @NonNull
  public final LinearLayout gdj10;

  @NonNull
  public final LinearLayout gfHy0;

  @NonNull
  public final MaterialCardView gjfGq;

  @NonNull
  public final LinearLayout gjfGq0;

  @NonNull
  public final LinearLayout gjfHy0;

  @NonNull
  public final MaterialCardView gjfLc;

  @NonNull
  public final LinearLayout gjfLc0;

  @NonNull
  public final MaterialCardView gjfYz;

  @NonNull
  public final LinearLayout gjfYz0;

  @NonNull
  public final LinearLayoutCompat lmd;

  @NonNull
  public final AppCompatTextView musicSubtitle12;

  @NonNull
  public final AppCompatTextView musicSubtitle1233;

  @NonNull
  public final AppCompatTextView musicSubtitle1234;

  @NonNull
  public final AppCompatTextView musicSubtitle311111;

  @NonNull
  public final LinearLayoutCompat restore;

  @NonNull
  public final MaterialCardView restore1;

  @NonNull
  public final MaterialCardView restoreGjf;

  /**
   * No adapter or item data is set on this list here; the code using the binding must supply them.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Bound only as a view reference; no text or animation is started on it by this class.
   */
  @NonNull
  public final ScaleTextView sentence;

  @NonNull
  public final MaterialCardView startGjf;

  @NonNull
  public final LinearLayout startGjf0;

  @NonNull
  public final MaterialCardView toneQuality;

  @NonNull
  public final TextView tvCpu;

  @NonNull
  public final TextView tvDc;

  @NonNull
  public final TextView tvZDYHZ;

  @NonNull
  public final TextView tvZl;

  @NonNull
  public final MaterialCardView zdj1;

  @NonNull
  public final LinearLayout zdj10;

  @NonNull
  public final MaterialCardView zlColor;

  @NonNull
  public final LinearLayout zlColor0;

  @NonNull
  public final MaterialCardView zlDc;

  @NonNull
  public final LinearLayout zlDc1;

  @NonNull
  public final AppCompatTextView zlHelp;

  @NonNull
  public final MaterialCardView zlWd;

  @NonNull
  public final LinearLayout zlWd1;

  @NonNull
  public final MaterialCardView zlZl;

  @NonNull
  public final LinearLayout zlZl1;

  /**
   * Private, so instances come only from bind; it stores the references without checking them. The
   * argument order must match the call in bind exactly: swapping two arguments of the same type,
   * such as two MaterialCardView values, would still compile but wire the wrong views to the
   * fields.
   */
  private FragmentHomeOneBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView CGQDiy, @NonNull LinearLayoutCompat EditImageQuality,
      @NonNull LinearLayoutCompat auralCourse, @NonNull BannerViewPager banner,
      @NonNull MaterialCardView clcDiy120, @NonNull AppCompatImageView close,
      @NonNull MaterialCardView ddj1, @NonNull LinearLayout ddj10, @NonNull MaterialCardView diyhz,
      @NonNull MaterialCardView gdj1, @NonNull LinearLayout gdj10, @NonNull LinearLayout gfHy0,
      @NonNull MaterialCardView gjfGq, @NonNull LinearLayout gjfGq0, @NonNull LinearLayout gjfHy0,
      @NonNull MaterialCardView gjfLc, @NonNull LinearLayout gjfLc0, @NonNull MaterialCardView gjfYz,
      @NonNull LinearLayout gjfYz0, @NonNull LinearLayoutCompat lmd,
      @NonNull AppCompatTextView musicSubtitle12, @NonNull AppCompatTextView musicSubtitle1233,
      @NonNull AppCompatTextView musicSubtitle1234, @NonNull AppCompatTextView musicSubtitle311111,
      @NonNull LinearLayoutCompat restore, @NonNull MaterialCardView restore1,
      @NonNull MaterialCardView restoreGjf, @NonNull RecyclerView rv,
      @NonNull ScaleTextView sentence, @NonNull MaterialCardView startGjf,
      @NonNull LinearLayout startGjf0, @NonNull MaterialCardView toneQuality,
      @NonNull TextView tvCpu, @NonNull TextView tvDc, @NonNull TextView tvZDYHZ,
      @NonNull TextView tvZl, @NonNull MaterialCardView zdj1, @NonNull LinearLayout zdj10,
      @NonNull MaterialCardView zlColor, @NonNull LinearLayout zlColor0,
      @NonNull MaterialCardView zlDc, @NonNull LinearLayout zlDc1,
      @NonNull AppCompatTextView zlHelp, @NonNull MaterialCardView zlWd,
      @NonNull LinearLayout zlWd1, @NonNull MaterialCardView zlZl, @NonNull LinearLayout zlZl1) {
    this.rootView = rootView;
    this.CGQDiy = CGQDiy;
    this.EditImageQuality = EditImageQuality;
    this.auralCourse = auralCourse;
    this.banner = banner;
    this.clcDiy120 = clcDiy120;
    this.close = close;
    this.ddj1 = ddj1;
    this.ddj10 = ddj10;
    this.diyhz = diyhz;
    this.gdj1 = gdj1;
    this.gdj10 = gdj10;
    this.gfHy0 = gfHy0;
    this.gjfGq = gjfGq;
    this.gjfGq0 = gjfGq0;
    this.gjfHy0 = gjfHy0;
    this.gjfLc = gjfLc;
    this.gjfLc0 = gjfLc0;
    this.gjfYz = gjfYz;
    this.gjfYz0 = gjfYz0;
    this.lmd = lmd;
    this.musicSubtitle12 = musicSubtitle12;
    this.musicSubtitle1233 = musicSubtitle1233;
    this.musicSubtitle1234 = musicSubtitle1234;
    this.musicSubtitle311111 = musicSubtitle311111;
    this.restore = restore;
    this.restore1 = restore1;
    this.restoreGjf = restoreGjf;
    this.rv = rv;
    this.sentence = sentence;
    this.startGjf = startGjf;
    this.startGjf0 = startGjf0;
    this.toneQuality = toneQuality;
    this.tvCpu = tvCpu;
    this.tvDc = tvDc;
    this.tvZDYHZ = tvZDYHZ;
    this.tvZl = tvZl;
    this.zdj1 = zdj1;
    this.zdj10 = zdj10;
    this.zlColor = zlColor;
    this.zlColor0 = zlColor0;
    this.zlDc = zlDc;
    this.zlDc1 = zlDc1;
    this.zlHelp = zlHelp;
    this.zlWd = zlWd;
    this.zlWd1 = zlWd1;
    this.zlZl = zlZl;
    this.zlZl1 = zlZl1;
  }

  /**
   * After inflate is called with attachToParent true, this root is already a child of that parent;
   * otherwise the caller still has to add it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout attributes get no parent to be resolved
   * against at inflation time, and the returned root is attached to nothing.
   */
  @NonNull
  public static FragmentHomeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since parent.addView is
   * called on it directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentHomeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent; a non-null parent still supplies layout parameters for that
    // root before the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_home_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a lookup fails here the root stays attached
    // to parent even though the exception means no binding is returned.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids; each lookup searches the children of
   * rootView, so the root itself never matches a child id.
   */
  @NonNull
  public static FragmentHomeOneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A labeled block: each break skips the return and falls through to the failure path with id
    // still holding the id of the lookup that failed. For example, if banner is absent, the
    // lookups for CGQ_diy, EditImageQuality and auralCourse have passed and id equals R.id.banner
    // at the break.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: if both
      // close and rv are absent, close is named because it is checked first.
      id = R.id.CGQ_diy;
      // The lookup's generic result is cast to the declared variable type, so a view that has this
      // id but is of a different class throws ClassCastException at this assignment instead of
      // taking the null path.
      MaterialCardView CGQDiy = ViewBindings.findChildViewById(rootView, id);
      if (CGQDiy == null) {
        break missingId;
      }

      id = R.id.EditImageQuality;
      LinearLayoutCompat EditImageQuality = ViewBindings.findChildViewById(rootView, id);
      if (EditImageQuality == null) {
        break missingId;
      }

      id = R.id.auralCourse;
      LinearLayoutCompat auralCourse = ViewBindings.findChildViewById(rootView, id);
      if (auralCourse == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clcDiy120;
      MaterialCardView clcDiy120 = ViewBindings.findChildViewById(rootView, id);
      if (clcDiy120 == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ddj_1;
      MaterialCardView ddj1 = ViewBindings.findChildViewById(rootView, id);
      if (ddj1 == null) {
        break missingId;
      }

      // This id is searched from rootView, not from inside ddj_1, so moving it between containers
      // in the layout does not affect the binding as long as it stays under the root.
      id = R.id.ddj_1_0;
      LinearLayout ddj10 = ViewBindings.findChildViewById(rootView, id);
      if (ddj10 == null) {
        break missingId;
      }

      id = R.id.diyhz;
      MaterialCardView diyhz = ViewBindings.findChildViewById(rootView, id);
      if (diyhz == null) {
        break missingId;
      }

      id = R.id.gdj_1;
      MaterialCardView gdj1 = ViewBindings.findChildViewById(rootView, id);
      if (gdj1 == null) {
        break missingId;
      }

      id = R.id.gdj_1_0;
      LinearLayout gdj10 = ViewBindings.findChildViewById(rootView, id);
      if (gdj10 == null) {
        break missingId;
      }

      id = R.id.gf_hy_0;
      LinearLayout gfHy0 = ViewBindings.findChildViewById(rootView, id);
      if (gfHy0 == null) {
        break missingId;
      }

      id = R.id.gjf_gq;
      MaterialCardView gjfGq = ViewBindings.findChildViewById(rootView, id);
      if (gjfGq == null) {
        break missingId;
      }

      id = R.id.gjf_gq_0;
      LinearLayout gjfGq0 = ViewBindings.findChildViewById(rootView, id);
      if (gjfGq0 == null) {
        break missingId;
      }

      id = R.id.gjf_hy_0;
      LinearLayout gjfHy0 = ViewBindings.findChildViewById(rootView, id);
      if (gjfHy0 == null) {
        break missingId;
      }

      id = R.id.gjf_lc;
      MaterialCardView gjfLc = ViewBindings.findChildViewById(rootView, id);
      if (gjfLc == null) {
        break missingId;
      }

      id = R.id.gjf_lc_0;
      LinearLayout gjfLc0 = ViewBindings.findChildViewById(rootView, id);
      if (gjfLc0 == null) {
        break missingId;
      }

      id = R.id.gjf_yz;
      MaterialCardView gjfYz = ViewBindings.findChildViewById(rootView, id);
      if (gjfYz == null) {
        break missingId;
      }

      id = R.id.gjf_yz_0;
      LinearLayout gjfYz0 = ViewBindings.findChildViewById(rootView, id);
      if (gjfYz0 == null) {
        break missingId;
      }

      id = R.id.lmd;
      LinearLayoutCompat lmd = ViewBindings.findChildViewById(rootView, id);
      if (lmd == null) {
        break missingId;
      }

      // The four subtitle views are all AppCompatTextView and are found only by their distinct
      // ids; a misplaced id among them would bind text to the wrong field without any error.
      id = R.id.music_subtitle12;
      AppCompatTextView musicSubtitle12 = ViewBindings.findChildViewById(rootView, id);
      if (musicSubtitle12 == null) {
        break missingId;
      }

      id = R.id.music_subtitle1233;
      AppCompatTextView musicSubtitle1233 = ViewBindings.findChildViewById(rootView, id);
      if (musicSubtitle1233 == null) {
        break missingId;
      }

      id = R.id.music_subtitle1234;
      AppCompatTextView musicSubtitle1234 = ViewBindings.findChildViewById(rootView, id);
      if (musicSubtitle1234 == null) {
        break missingId;
      }

      id = R.id.music_subtitle311111;
      AppCompatTextView musicSubtitle311111 = ViewBindings.findChildViewById(rootView, id);
      if (musicSubtitle311111 == null) {
        break missingId;
      }

      id = R.id.restore;
      LinearLayoutCompat restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.restore1;
      MaterialCardView restore1 = ViewBindings.findChildViewById(rootView, id);
      if (restore1 == null) {
        break missingId;
      }

      id = R.id.restore_gjf;
      MaterialCardView restoreGjf = ViewBindings.findChildViewById(rootView, id);
      if (restoreGjf == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sentence;
      ScaleTextView sentence = ViewBindings.findChildViewById(rootView, id);
      if (sentence == null) {
        break missingId;
      }

      id = R.id.start_gjf;
      MaterialCardView startGjf = ViewBindings.findChildViewById(rootView, id);
      if (startGjf == null) {
        break missingId;
      }

      id = R.id.start_gjf_0;
      LinearLayout startGjf0 = ViewBindings.findChildViewById(rootView, id);
      if (startGjf0 == null) {
        break missingId;
      }

      id = R.id.toneQuality;
      MaterialCardView toneQuality = ViewBindings.findChildViewById(rootView, id);
      if (toneQuality == null) {
        break missingId;
      }

      id = R.id.tv_cpu;
      TextView tvCpu = ViewBindings.findChildViewById(rootView, id);
      if (tvCpu == null) {
        break missingId;
      }

      id = R.id.tv_dc;
      TextView tvDc = ViewBindings.findChildViewById(rootView, id);
      if (tvDc == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so this lookup matches only the exact id tv_ZDYHZ.
      id = R.id.tv_ZDYHZ;
      TextView tvZDYHZ = ViewBindings.findChildViewById(rootView, id);
      if (tvZDYHZ == null) {
        break missingId;
      }

      id = R.id.tv_zl;
      TextView tvZl = ViewBindings.findChildViewById(rootView, id);
      if (tvZl == null) {
        break missingId;
      }

      id = R.id.zdj_1;
      MaterialCardView zdj1 = ViewBindings.findChildViewById(rootView, id);
      if (zdj1 == null) {
        break missingId;
      }

      id = R.id.zdj_1_0;
      LinearLayout zdj10 = ViewBindings.findChildViewById(rootView, id);
      if (zdj10 == null) {
        break missingId;
      }

      id = R.id.zl_color;
      MaterialCardView zlColor = ViewBindings.findChildViewById(rootView, id);
      if (zlColor == null) {
        break missingId;
      }

      id = R.id.zl_color_0;
      LinearLayout zlColor0 = ViewBindings.findChildViewById(rootView, id);
      if (zlColor0 == null) {
        break missingId;
      }

      id = R.id.zl_dc;
      MaterialCardView zlDc = ViewBindings.findChildViewById(rootView, id);
      if (zlDc == null) {
        break missingId;
      }

      id = R.id.zl_dc_1;
      LinearLayout zlDc1 = ViewBindings.findChildViewById(rootView, id);
      if (zlDc1 == null) {
        break missingId;
      }

      id = R.id.zl_help;
      AppCompatTextView zlHelp = ViewBindings.findChildViewById(rootView, id);
      if (zlHelp == null) {
        break missingId;
      }

      id = R.id.zl_wd;
      MaterialCardView zlWd = ViewBindings.findChildViewById(rootView, id);
      if (zlWd == null) {
        break missingId;
      }

      id = R.id.zl_wd_1;
      LinearLayout zlWd1 = ViewBindings.findChildViewById(rootView, id);
      if (zlWd1 == null) {
        break missingId;
      }

      id = R.id.zl_zl;
      MaterialCardView zlZl = ViewBindings.findChildViewById(rootView, id);
      if (zlZl == null) {
        break missingId;
      }

      // This is the last lookup; passing its check means every required view was found and the
      // constructor call below runs.
      id = R.id.zl_zl_1;
      LinearLayout zlZl1 = ViewBindings.findChildViewById(rootView, id);
      if (zlZl1 == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after all lookups; a root of any
      // other class passes every null check and then throws ClassCastException.
      return new FragmentHomeOneBinding((LinearLayout) rootView, CGQDiy, EditImageQuality,
          auralCourse, banner, clcDiy120, close, ddj1, ddj10, diyhz, gdj1, gdj10, gfHy0, gjfGq,
          gjfGq0, gjfHy0, gjfLc, gjfLc0, gjfYz, gjfYz0, lmd, musicSubtitle12, musicSubtitle1233,
          musicSubtitle1234, musicSubtitle311111, restore, restore1, restoreGjf, rv, sentence,
          startGjf, startGjf0, toneQuality, tvCpu, tvDc, tvZDYHZ, tvZl, zdj1, zdj10, zlColor,
          zlColor0, zlDc, zlDc1, zlHelp, zlWd, zlWd1, zlZl, zlZl1);
    }
    // Reached only through a break, so id is always the first missing id; getResourceName gives
    // the full package:type/entry form, which for a missing lmd ends in id/lmd.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of TextTransformer.transform followed by the resource name; the
    // NullPointerException is not caught here and propagates to whoever called bind or inflate.
    throw new NullPointerException(TextTransformer.transform("").concat(missingId));
  }
}
