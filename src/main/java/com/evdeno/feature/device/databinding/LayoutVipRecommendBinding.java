/*
 * Binds the layout_vip_recommend layout, rooted at a LinearLayoutCompat, to typed fields,
 * including a RecyclerView and a header label. Both inflate overloads route the inflated root into
 * bind. bind resolves five children by id in order and throws on the first missing one; llMain is
 * the root itself rather than a looked-up child. The binding only locates views, and callers
 * configure the list and texts through the public fields.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class LayoutVipRecommendBinding implements ViewBinding {
  /**
   * Same object as llMain, returned with its concrete type by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clDialVipRecommend;

  @NonNull
  public final ConstraintLayout clMore;

  /**
   * Typed as a plain ImageView, so the layout element may be any ImageView subclass.
   */
  @NonNull
  public final ImageView ivMoreDial;

  @NonNull
  public final LinearLayoutCompat llMain;

  /**
   * bind only locates this list and sets no adapter on it, so the caller must supply one before
   * items appear.
   */
  @NonNull
  public final RecyclerView rvDialList;

  @NonNull
  public final TextView tvDialTypeName;

  private LayoutVipRecommendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clDialVipRecommend, @NonNull ConstraintLayout clMore,
      @NonNull ImageView ivMoreDial, @NonNull LinearLayoutCompat llMain,
      @NonNull RecyclerView rvDialList, @NonNull TextView tvDialTypeName) {
    this.rootView = rootView;
    this.clDialVipRecommend = clDialVipRecommend;
    this.clMore = clMore;
    this.ivMoreDial = ivMoreDial;
    this.llMain = llMain;
    this.rvDialList = rvDialList;
    this.tvDialTypeName = tvDialTypeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root for bind. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_vip_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clDialVipRecommend;
      ConstraintLayout clDialVipRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clDialVipRecommend == null) {
        break missingId;
      }

      // This id's resource name is spelled differently from the field, so a missing-view message
      // shows cl_more, not clMore.
      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.iv_more_dial;
      ImageView ivMoreDial = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreDial == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById never returns the root. A
      // non-LinearLayoutCompat root throws a ClassCastException here.
      LinearLayoutCompat llMain = (LinearLayoutCompat) rootView;

      id = R.id.rv_dialList;
      RecyclerView rvDialList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialList == null) {
        break missingId;
      }

      id = R.id.tv_dial_type_name;
      TextView tvDialTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialTypeName == null) {
        break missingId;
      }

      // Reached only when all five child lookups succeeded.
      return new LayoutVipRecommendBinding((LinearLayoutCompat) rootView, clDialVipRecommend, clMore,
          ivMoreDial, llMain, rvDialList, tvDialTypeName);
    }
    // Reached only by break. For example, if rv_dialList is absent, the message ends with that
    // id's package:id/rv_dialList name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
