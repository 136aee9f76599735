/*
 * Binds the layout_friend_health_overview layout, a LinearLayoutCompat holding nine included
 * sections. Each section is exposed through its own binding class rather than as a raw view.
 * inflate builds the tree and calls bind, which finds each section root by id in a fixed order and
 * passes it straight to that section's own bind to resolve the views inside it. The result is a
 * tree of bindings whose fields reach every view of every section. If a section, or a view inside
 * one, is missing, the whole bind ends with an exception instead of a partial binding.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class LayoutFriendHealthOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every section field is fully bound by the time the constructor runs. Callers can therefore use
   * e.g. layoutFriendHealthOverviewBo.tvAverage directly without any further lookups.
   */
  @NonNull
  public final LayoutFriendHealthOverviewBlBinding layoutFriendHealthOverviewBl;

  @NonNull
  public final LayoutFriendHealthOverviewBoBinding layoutFriendHealthOverviewBo;

  @NonNull
  public final LayoutFriendHealthOverviewBpBinding layoutFriendHealthOverviewBp;

  @NonNull
  public final LayoutFriendHealthOverviewBsBinding layoutFriendHealthOverviewBs;

  @NonNull
  public final LayoutFriendHealthOverviewBtBinding layoutFriendHealthOverviewBt;

  @NonNull
  public final LayoutFriendHealthOverviewHrBinding layoutFriendHealthOverviewHr;

  @NonNull
  public final LayoutFriendHealthOverviewMcBinding layoutFriendHealthOverviewMc;

  @NonNull
  public final LayoutFriendHealthOverviewSleepBinding layoutFriendHealthOverviewSleep;

  @NonNull
  public final LayoutFriendHealthOverviewUaBinding layoutFriendHealthOverviewUa;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * none of the nine sections is null.
   */
  private LayoutFriendHealthOverviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutFriendHealthOverviewBlBinding layoutFriendHealthOverviewBl,
      @NonNull LayoutFriendHealthOverviewBoBinding layoutFriendHealthOverviewBo,
      @NonNull LayoutFriendHealthOverviewBpBinding layoutFriendHealthOverviewBp,
      @NonNull LayoutFriendHealthOverviewBsBinding layoutFriendHealthOverviewBs,
      @NonNull LayoutFriendHealthOverviewBtBinding layoutFriendHealthOverviewBt,
      @NonNull LayoutFriendHealthOverviewHrBinding layoutFriendHealthOverviewHr,
      @NonNull LayoutFriendHealthOverviewMcBinding layoutFriendHealthOverviewMc,
      @NonNull LayoutFriendHealthOverviewSleepBinding layoutFriendHealthOverviewSleep,
      @NonNull LayoutFriendHealthOverviewUaBinding layoutFriendHealthOverviewUa) {
    this.rootView = rootView;
    this.layoutFriendHealthOverviewBl = layoutFriendHealthOverviewBl;
    this.layoutFriendHealthOverviewBo = layoutFriendHealthOverviewBo;
    this.layoutFriendHealthOverviewBp = layoutFriendHealthOverviewBp;
    this.layoutFriendHealthOverviewBs = layoutFriendHealthOverviewBs;
    this.layoutFriendHealthOverviewBt = layoutFriendHealthOverviewBt;
    this.layoutFriendHealthOverviewHr = layoutFriendHealthOverviewHr;
    this.layoutFriendHealthOverviewMc = layoutFriendHealthOverviewMc;
    this.layoutFriendHealthOverviewSleep = layoutFriendHealthOverviewSleep;
    this.layoutFriendHealthOverviewUa = layoutFriendHealthOverviewUa;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendHealthOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container, and the root
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendHealthOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attaching is left to the attachToParent
    // check below, so it happens once and only on request.
    View root = inflater.inflate(R.layout.layout_friend_health_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendHealthOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sections are looked up in the order Bl, Bo, Bp, Bs, Bt, Hr, Mc, Sleep, Ua, and each nested
    // bind runs before the next section is searched. For example, if Bl is present but lacks
    // tv_triglyceride, the exception comes from LayoutFriendHealthOverviewBlBinding.bind and names
    // tv_triglyceride, and Bo is never looked up.
    missingId: {
      id = R.id.layout_friend_health_overview_bl;
      View layoutFriendHealthOverviewBl = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendHealthOverviewBl == null) {
        break missingId;
      }
      // The nested bind searches only below this section's root. That is why the Bo, Bp, Bs and Bt
      // sections can all reuse the ids tv_average, tv_low and tv_max without matching each other's
      // views.
      LayoutFriendHealthOverviewBlBinding binding_layoutFriendHealthOverviewBl = LayoutFriendHealthOverviewBlBinding.bind(layoutFriendHealthOverviewBl);

      id = R.id.layout_friend_health_overview_bo;
      View layoutFriendHealthOverviewBo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendHealthOverviewBo == null) {
        break missingId;
      }
      // Bo gets its own tv_average, tv_low and tv_max from its own subtree. The same holds for Bp,
      // Bs and Bt below.
      LayoutFriendHealthOverviewBoBinding binding_layoutFriendHealthOverviewBo = LayoutFriendHealthOverviewBoBinding.bind(layoutFriendHealthOverviewBo);

      id = R.id.layout_friend_health_overview_bp;
      View layoutFriendHealthOverviewBp = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendHealthOverviewBp == null) {
        break missingId;
      }
      LayoutFriendHealthOverviewBpBinding binding_layoutFriendHealthOverviewBp = LayoutFriendHealthOverviewBpBinding.bind(layoutFriendHealthOverviewBp);

      id = R.id.layout_friend_health_overview_bs;
      View layoutFriendHealthOverviewBs = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendHealthOverviewBs == null) {
        break missingId;
      }
      LayoutFriendHealthOverviewBsBinding binding_layoutFriendHealthOverviewBs = LayoutFriendHealthOverviewBsBinding.bind(layoutFriendHealthOverviewBs);

      id = R.id.layout_friend_health_overview_bt;
      View layoutFriendHealthOverviewBt = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendHealthOverviewBt == null) {
        break missingId;
      }
      LayoutFriendHealthOverviewBtBinding binding_layoutFriendHealthOverviewBt = LayoutFriendHealthOverviewBtBinding.bind(layoutFriendHealthOverviewBt);

      id = R.id.layout_friend_health_overview_hr;
      View layoutFriendHealthOverviewHr = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendHealthOverviewHr == null) {
        break missingId;
      }
      // Any exception thrown by a nested bind, here or for the later sections, leaves this method
      // unchanged, and no overview binding is created.
      LayoutFriendHealthOverviewHrBinding binding_layoutFriendHealthOverviewHr = LayoutFriendHealthOverviewHrBinding.bind(layoutFriendHealthOverviewHr);

      id = R.id.layout_friend_health_overview_mc;
      View layoutFriendHealthOverviewMc = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendHealthOverviewMc == null) {
        break missingId;
      }
      LayoutFriendHealthOverviewMcBinding binding_layoutFriendHealthOverviewMc = LayoutFriendHealthOverviewMcBinding.bind(layoutFriendHealthOverviewMc);

      id = R.id.layout_friend_health_overview_sleep;
      View layoutFriendHealthOverviewSleep = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendHealthOverviewSleep == null) {
        break missingId;
      }
      LayoutFriendHealthOverviewSleepBinding binding_layoutFriendHealthOverviewSleep = LayoutFriendHealthOverviewSleepBinding.bind(layoutFriendHealthOverviewSleep);

      id = R.id.layout_friend_health_overview_ua;
      View layoutFriendHealthOverviewUa = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendHealthOverviewUa == null) {
        break missingId;
      }
      LayoutFriendHealthOverviewUaBinding binding_layoutFriendHealthOverviewUa = LayoutFriendHealthOverviewUaBinding.bind(layoutFriendHealthOverviewUa);

      // This is reached only when all nine section roots were found and all nine nested binds
      // returned. The root cast still requires a LinearLayoutCompat.
      return new LayoutFriendHealthOverviewBinding((LinearLayoutCompat) rootView,
          binding_layoutFriendHealthOverviewBl, binding_layoutFriendHealthOverviewBo,
          binding_layoutFriendHealthOverviewBp, binding_layoutFriendHealthOverviewBs,
          binding_layoutFriendHealthOverviewBt, binding_layoutFriendHealthOverviewHr,
          binding_layoutFriendHealthOverviewMc, binding_layoutFriendHealthOverviewSleep,
          binding_layoutFriendHealthOverviewUa);
    }
    // Only a missing section root leads here. id then holds that section's id, e.g.
    // R.id.layout_friend_health_overview_mc if the first six sections were found. Missing inner
    // views never reach this line, because the nested bind has already thrown for them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
