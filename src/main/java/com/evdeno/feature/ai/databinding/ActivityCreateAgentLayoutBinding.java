/*
 * Gives typed access to eleven views of the activity_create_agent_layout layout: a
 * ConstraintLayout, three AppCompatEditText fields, a CircleImageView, an AppCompatImageView, two
 * LinearLayoutCompat containers, a title bar and two text views. Callers get an instance from
 * inflate or bind. bind finds each view beneath the given root and stops at the first one that is
 * absent; otherwise it passes all of them to the private constructor, so every public field is set
 * once and is non-null. getRoot returns the ConstraintLayout root.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.ai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCreateAgentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final AppCompatEditText edName;

  @NonNull
  public final AppCompatEditText edOpenRemark;

  @NonNull
  public final AppCompatEditText edSetDec;

  @NonNull
  public final CircleImageView ivAgentImg;

  @NonNull
  public final AppCompatImageView ivEdAgent;

  @NonNull
  public final LinearLayoutCompat llDescription;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final AppCompatTextView tvCreateAgent;

  @NonNull
  public final AppCompatTextView tvDisclaimer;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * view.
   */
  private ActivityCreateAgentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull AppCompatEditText edName,
      @NonNull AppCompatEditText edOpenRemark, @NonNull AppCompatEditText edSetDec,
      @NonNull CircleImageView ivAgentImg, @NonNull AppCompatImageView ivEdAgent,
      @NonNull LinearLayoutCompat llDescription, @NonNull LinearLayoutCompat llName,
      @NonNull MyTitleBar mTopBar, @NonNull AppCompatTextView tvCreateAgent,
      @NonNull AppCompatTextView tvDisclaimer) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.edName = edName;
    this.edOpenRemark = edOpenRemark;
    this.edSetDec = edSetDec;
    this.ivAgentImg = ivAgentImg;
    this.ivEdAgent = ivEdAgent;
    this.llDescription = llDescription;
    this.llName = llName;
    this.mTopBar = mTopBar;
    this.tvCreateAgent = tvCreateAgent;
    this.tvDisclaimer = tvDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAgentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAgentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done below with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_agent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAgentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Ids are checked in field order, from cl_avatar to tv_disclaimer, so a layout missing both
    // ed_name and tv_disclaimer reports ed_name.
    missingId: {
      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.ed_name;
      AppCompatEditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_openRemark;
      AppCompatEditText edOpenRemark = ViewBindings.findChildViewById(rootView, id);
      if (edOpenRemark == null) {
        break missingId;
      }

      id = R.id.ed_setDec;
      AppCompatEditText edSetDec = ViewBindings.findChildViewById(rootView, id);
      if (edSetDec == null) {
        break missingId;
      }

      // The generic lookup is cast to CircleImageView by this assignment, so a view of another
      // type under this id fails with ClassCastException instead of the missing-view exception.
      id = R.id.ivAgentImg;
      CircleImageView ivAgentImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentImg == null) {
        break missingId;
      }

      id = R.id.iv_edAgent;
      AppCompatImageView ivEdAgent = ViewBindings.findChildViewById(rootView, id);
      if (ivEdAgent == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayoutCompat llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayoutCompat llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tv_create_agent;
      AppCompatTextView tvCreateAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAgent == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      AppCompatTextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityCreateAgentLayoutBinding((ConstraintLayout) rootView, clAvatar, edName,
          edOpenRemark, edSetDec, ivAgentImg, ivEdAgent, llDescription, llName, mTopBar,
          tvCreateAgent, tvDisclaimer);
    }
    // getResourceName gives the package-qualified name, so the message reads like Missing required
    // view with ID: package:id/ed_setDec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
