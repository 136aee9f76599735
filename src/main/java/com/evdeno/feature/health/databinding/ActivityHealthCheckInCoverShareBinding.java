/*
 * Binds the activity_health_check_in_cover_share layout to typed fields: two ConstraintLayouts, a
 * Guideline, three AppCompatImageViews and a CircleImageView, a LinearLayoutCompat, a title bar, a
 * RecyclerView and five text views. Both inflate methods inflate detached, optionally add the root
 * to the parent, and then call bind. bind checks the fifteen ids in field order and builds the
 * instance only if all are present. Otherwise it throws, naming the first id not found, so a
 * caller never gets a partly filled binding.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.health.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityHealthCheckInCoverShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clShareRq;

  @NonNull
  public final ConstraintLayout clUserInfo;

  /**
   * A Guideline only positions other views, but bind still requires it like any other view, so
   * removing it from the layout makes bind throw even if nothing reads this field.
   */
  @NonNull
  public final Guideline guidelineRq;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * Typed as CircleImageView, so the view under iv_share_head must be that class or the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivShareHead;

  @NonNull
  public final AppCompatImageView ivShareType;

  /**
   * A LinearLayoutCompat distinct from rootView, because findChildViewById searches only the
   * root's descendants, never the root itself.
   */
  @NonNull
  public final LinearLayoutCompat llShareBg;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final AppCompatTextView tvShareCumulativeDec;

  @NonNull
  public final AppCompatTextView tvShareDate;

  @NonNull
  public final AppCompatTextView tvShareName;

  @NonNull
  public final AppCompatTextView tvTaskNum;

  private ActivityHealthCheckInCoverShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clShareRq, @NonNull ConstraintLayout clUserInfo,
      @NonNull Guideline guidelineRq, @NonNull AppCompatImageView ivQr,
      @NonNull AppCompatImageView ivShare, @NonNull CircleImageView ivShareHead,
      @NonNull AppCompatImageView ivShareType, @NonNull LinearLayoutCompat llShareBg,
      @NonNull MyTitleBar mTopBar, @NonNull RecyclerView rvTask, @NonNull TextView tvScan,
      @NonNull AppCompatTextView tvShareCumulativeDec, @NonNull AppCompatTextView tvShareDate,
      @NonNull AppCompatTextView tvShareName, @NonNull AppCompatTextView tvTaskNum) {
    this.rootView = rootView;
    this.clShareRq = clShareRq;
    this.clUserInfo = clUserInfo;
    this.guidelineRq = guidelineRq;
    this.ivQr = ivQr;
    this.ivShare = ivShare;
    this.ivShareHead = ivShareHead;
    this.ivShareType = ivShareType;
    this.llShareBg = llShareBg;
    this.mTopBar = mTopBar;
    this.rvTask = rvTask;
    this.tvScan = tvScan;
    this.tvShareCumulativeDec = tvShareCumulativeDec;
    this.tvShareDate = tvShareDate;
    this.tvShareName = tvShareName;
    this.tvTaskNum = tvTaskNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthCheckInCoverShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthCheckInCoverShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout root rather than parent; bind then casts
    // that root to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.activity_health_check_in_cover_share, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthCheckInCoverShareBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each assignment comes before its lookup, so after a
    // break the value identifies the failing view.
    int id;
    missingId: {
      // Lookups run in field order, starting with cl_share_rq, so when several views are missing
      // only the first in this sequence is reported.
      id = R.id.cl_share_rq;
      ConstraintLayout clShareRq = ViewBindings.findChildViewById(rootView, id);
      if (clShareRq == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.guideline_rq;
      Guideline guidelineRq = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRq == null) {
        break missingId;
      }

      id = R.id.ivQr;
      AppCompatImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_head;
      // The lookup result is assigned straight to CircleImageView, so a plain ImageView under this
      // id fails here with ClassCastException instead of returning null.
      CircleImageView ivShareHead = ViewBindings.findChildViewById(rootView, id);
      if (ivShareHead == null) {
        break missingId;
      }

      id = R.id.iv_share_type;
      AppCompatImageView ivShareType = ViewBindings.findChildViewById(rootView, id);
      if (ivShareType == null) {
        break missingId;
      }

      id = R.id.ll_share_bg;
      LinearLayoutCompat llShareBg = ViewBindings.findChildViewById(rootView, id);
      if (llShareBg == null) {
        break missingId;
      }

      // The mTopBar id is the same one used by the other layouts' title bars, but the search is
      // scoped to this root, so it finds only this layout's bar.
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_share_cumulative_dec;
      AppCompatTextView tvShareCumulativeDec = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCumulativeDec == null) {
        break missingId;
      }

      id = R.id.tv_share_date;
      AppCompatTextView tvShareDate = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDate == null) {
        break missingId;
      }

      id = R.id.tv_share_name;
      AppCompatTextView tvShareName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareName == null) {
        break missingId;
      }

      id = R.id.tv_task_num;
      AppCompatTextView tvTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNum == null) {
        break missingId;
      }

      // The cast root and the fifteen found views fill the constructor in parameter order.
      // Same-typed neighbours such as ivQr, ivShare and ivShareType would still compile if
      // swapped, so the order must be kept.
      return new ActivityHealthCheckInCoverShareBinding((LinearLayoutCompat) rootView, clShareRq,
          clUserInfo, guidelineRq, ivQr, ivShare, ivShareHead, ivShareType, llShareBg, mTopBar,
          rvTask, tvScan, tvShareCumulativeDec, tvShareDate, tvShareName, tvTaskNum);
    }
    // getResourceName gives the failing id's full name, for example package:id/tv_task_num, and
    // the exception message carries it so the missing view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
