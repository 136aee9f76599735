/*
 * Binds the views of the activity_dial_info_detail layout to typed final fields, so callers can
 * reach them without doing their own lookups. A caller starts with one of the two inflate methods,
 * or with bind when the view tree already exists. Inflate passes its new root to bind. Bind then
 * finds every required child by id, wraps the included cl_no_date subtree in its own
 * IncludeNoDateLayoutBinding, and passes everything to the private constructor. An instance exists
 * only after every lookup has succeeded, so no public field is ever null. A missing view instead
 * ends bind with a NullPointerException that names its id.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.componentui.view.ExpandLayout;
import com.evdeno.feature.device.R;

public final class ActivityDialInfoDetailBinding implements ViewBinding {
  /**
   * This is the view that bind received. Its declared type is why bind casts the root to
   * LinearLayout, and it is reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnActivateVip;

  @NonNull
  public final Button btnPayDial;

  @NonNull
  public final ConstraintLayout clDesignerDial;

  @NonNull
  public final ConstraintLayout clInstall;

  @NonNull
  public final MyTitleBar clNoDataTitle;

  /**
   * This holds a nested binding rather than a View. Its own fields give the included layout's
   * children, and its root is the view found under R.id.cl_no_date.
   */
  @NonNull
  public final IncludeNoDateLayoutBinding clNoDate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopyrightNotice;

  @NonNull
  public final LottieAnimationView ivDialShare;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayoutCompat llDialDec;

  @NonNull
  public final LinearLayout llDialInfo;

  @NonNull
  public final LinearLayoutCompat llPayDial;

  @NonNull
  public final LottieAnimationView lvLike;

  @NonNull
  public final ExpandLayout myExpandText;

  @NonNull
  public final ProgressBar progressBarPush;

  @NonNull
  public final RelativeLayout reSearch;

  @NonNull
  public final RelativeLayout rlDialPushPro;

  @NonNull
  public final RecyclerView rvDial;

  @NonNull
  public final RecyclerView rvDialTag;

  @NonNull
  public final TextView tvAfterSalesIssues;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionDec;

  @NonNull
  public final TextView tvDialInstallNum;

  @NonNull
  public final TextView tvDialName;

  @NonNull
  public final TextView tvDialPrice;

  @NonNull
  public final TextView tvDialSizes;

  @NonNull
  public final TextView tvGuessLike;

  @NonNull
  public final TextView tvPushPro;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsageIssues;

  private ActivityDialInfoDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnActivateVip,
      @NonNull Button btnPayDial, @NonNull ConstraintLayout clDesignerDial,
      @NonNull ConstraintLayout clInstall, @NonNull MyTitleBar clNoDataTitle,
      @NonNull IncludeNoDateLayoutBinding clNoDate, @NonNull ImageView ivBack,
      @NonNull ImageView ivCopyrightNotice, @NonNull LottieAnimationView ivDialShare,
      @NonNull ImageView ivImage, @NonNull LinearLayoutCompat llDialDec,
      @NonNull LinearLayout llDialInfo, @NonNull LinearLayoutCompat llPayDial,
      @NonNull LottieAnimationView lvLike, @NonNull ExpandLayout myExpandText,
      @NonNull ProgressBar progressBarPush, @NonNull RelativeLayout reSearch,
      @NonNull RelativeLayout rlDialPushPro, @NonNull RecyclerView rvDial,
      @NonNull RecyclerView rvDialTag, @NonNull TextView tvAfterSalesIssues,
      @NonNull TextView tvAttention, @NonNull TextView tvAttentionDec,
      @NonNull TextView tvDialInstallNum, @NonNull TextView tvDialName,
      @NonNull TextView tvDialPrice, @NonNull TextView tvDialSizes, @NonNull TextView tvGuessLike,
      @NonNull TextView tvPushPro, @NonNull TextView tvTitle, @NonNull TextView tvUsageIssues) {
    this.rootView = rootView;
    this.btnActivateVip = btnActivateVip;
    this.btnPayDial = btnPayDial;
    this.clDesignerDial = clDesignerDial;
    this.clInstall = clInstall;
    this.clNoDataTitle = clNoDataTitle;
    this.clNoDate = clNoDate;
    this.ivBack = ivBack;
    this.ivCopyrightNotice = ivCopyrightNotice;
    this.ivDialShare = ivDialShare;
    this.ivImage = ivImage;
    this.llDialDec = llDialDec;
    this.llDialInfo = llDialInfo;
    this.llPayDial = llPayDial;
    this.lvLike = lvLike;
    this.myExpandText = myExpandText;
    this.progressBarPush = progressBarPush;
    this.reSearch = reSearch;
    this.rlDialPushPro = rlDialPushPro;
    this.rvDial = rvDial;
    this.rvDialTag = rvDialTag;
    this.tvAfterSalesIssues = tvAfterSalesIssues;
    this.tvAttention = tvAttention;
    this.tvAttentionDec = tvAttentionDec;
    this.tvDialInstallNum = tvDialInstallNum;
    this.tvDialName = tvDialName;
    this.tvDialPrice = tvDialPrice;
    this.tvDialSizes = tvDialSizes;
    this.tvGuessLike = tvGuessLike;
    this.tvPushPro = tvPushPro;
    this.tvTitle = tvTitle;
    this.tvUsageIssues = tvUsageIssues;
  }

  /**
   * Returns the same object that was passed to bind. After inflate, that object is the top-level
   * view of activity_dial_info_detail.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Whoever receives
   * getRoot must attach it somewhere.
   */
  @NonNull
  public static ActivityDialInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityDialInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build the root's layout params from it, but attach is
    // always false. With true, LayoutInflater.inflate would return the parent instead of the
    // layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_dial_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain every required id among its descendants and must itself be a
   * LinearLayout. The first missing view stops the whole bind, so a caller gets either a complete
   * binding or an exception.
   */
  @NonNull
  public static ActivityDialInfoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the same order as the fields, and each one assigns id before it searches.
    // If both btnPayDial and tv_title are absent, the block stops at btnPayDial, so the error
    // names only that id and nothing after it is searched.
    missingId: {
      id = R.id.btnActivateVip;
      // findChildViewById searches below rootView, not rootView itself. Its generic result takes
      // the type of the variable, so a view of the wrong class under this id fails with a
      // ClassCastException at this assignment, before the null check runs.
      Button btnActivateVip = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateVip == null) {
        break missingId;
      }

      id = R.id.btnPayDial;
      Button btnPayDial = ViewBindings.findChildViewById(rootView, id);
      if (btnPayDial == null) {
        break missingId;
      }

      id = R.id.cl_designer_dial;
      ConstraintLayout clDesignerDial = ViewBindings.findChildViewById(rootView, id);
      if (clDesignerDial == null) {
        break missingId;
      }

      id = R.id.cl_install;
      ConstraintLayout clInstall = ViewBindings.findChildViewById(rootView, id);
      if (clInstall == null) {
        break missingId;
      }

      id = R.id.clNoDataTitle;
      MyTitleBar clNoDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataTitle == null) {
        break missingId;
      }

      id = R.id.cl_no_date;
      // The include is fetched as a plain View because only its root id matters here. Its inner
      // views are resolved by IncludeNoDateLayoutBinding.bind on the next line, before any later
      // lookups in this block.
      View clNoDate = ViewBindings.findChildViewById(rootView, id);
      if (clNoDate == null) {
        break missingId;
      }
      IncludeNoDateLayoutBinding binding_clNoDate = IncludeNoDateLayoutBinding.bind(clNoDate);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_copyright_notice;
      ImageView ivCopyrightNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyrightNotice == null) {
        break missingId;
      }

      id = R.id.ivDialShare;
      LottieAnimationView ivDialShare = ViewBindings.findChildViewById(rootView, id);
      if (ivDialShare == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_dial_dec;
      LinearLayoutCompat llDialDec = ViewBindings.findChildViewById(rootView, id);
      if (llDialDec == null) {
        break missingId;
      }

      id = R.id.ll_dial_info;
      LinearLayout llDialInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDialInfo == null) {
        break missingId;
      }

      id = R.id.llPayDial;
      LinearLayoutCompat llPayDial = ViewBindings.findChildViewById(rootView, id);
      if (llPayDial == null) {
        break missingId;
      }

      id = R.id.lvLike;
      LottieAnimationView lvLike = ViewBindings.findChildViewById(rootView, id);
      if (lvLike == null) {
        break missingId;
      }

      id = R.id.my_expand_text;
      ExpandLayout myExpandText = ViewBindings.findChildViewById(rootView, id);
      if (myExpandText == null) {
        break missingId;
      }

      id = R.id.progress_bar_push;
      ProgressBar progressBarPush = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPush == null) {
        break missingId;
      }

      id = R.id.re_search;
      RelativeLayout reSearch = ViewBindings.findChildViewById(rootView, id);
      if (reSearch == null) {
        break missingId;
      }

      id = R.id.rlDialPushPro;
      RelativeLayout rlDialPushPro = ViewBindings.findChildViewById(rootView, id);
      if (rlDialPushPro == null) {
        break missingId;
      }

      id = R.id.rv_dial;
      RecyclerView rvDial = ViewBindings.findChildViewById(rootView, id);
      if (rvDial == null) {
        break missingId;
      }

      id = R.id.rv_dial_tag;
      RecyclerView rvDialTag = ViewBindings.findChildViewById(rootView, id);
      if (rvDialTag == null) {
        break missingId;
      }

      id = R.id.tv_after_sales_issues;
      TextView tvAfterSalesIssues = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSalesIssues == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_attention_dec;
      TextView tvAttentionDec = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionDec == null) {
        break missingId;
      }

      id = R.id.tv_dial_install_num;
      TextView tvDialInstallNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDialInstallNum == null) {
        break missingId;
      }

      id = R.id.tv_dial_name;
      TextView tvDialName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialName == null) {
        break missingId;
      }

      id = R.id.tv_dial_price;
      TextView tvDialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialPrice == null) {
        break missingId;
      }

      id = R.id.tv_dial_sizes;
      TextView tvDialSizes = ViewBindings.findChildViewById(rootView, id);
      if (tvDialSizes == null) {
        break missingId;
      }

      id = R.id.tv_guess_like;
      TextView tvGuessLike = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessLike == null) {
        break missingId;
      }

      id = R.id.tvPushPro;
      TextView tvPushPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPushPro == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_Usage_issues;
      TextView tvUsageIssues = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageIssues == null) {
        break missingId;
      }

      // The root's type is checked only at this cast. If the layout's top-level element were not a
      // LinearLayout, every lookup would still pass and this line would throw a
      // ClassCastException.
      return new ActivityDialInfoDetailBinding((LinearLayout) rootView, btnActivateVip, btnPayDial,
          clDesignerDial, clInstall, clNoDataTitle, binding_clNoDate, ivBack, ivCopyrightNotice,
          ivDialShare, ivImage, llDialDec, llDialInfo, llPayDial, lvLike, myExpandText,
          progressBarPush, reSearch, rlDialPushPro, rvDial, rvDialTag, tvAfterSalesIssues,
          tvAttention, tvAttentionDec, tvDialInstallNum, tvDialName, tvDialPrice, tvDialSizes,
          tvGuessLike, tvPushPro, tvTitle, tvUsageIssues);
    }
    // getResourceName turns the int id into "package:type/entry" form. For example, an absent
    // tv_title gives a message ending in ":id/tv_title". An id with no resource entry would make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it reaches the caller of inflate or bind. A layout
    // that lacks a required view therefore fails at binding time, not at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
