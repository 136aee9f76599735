/*
 * Gives typed access to a layout rooted in a LinearLayoutCompat that contains a ConstraintLayout,
 * a RecyclerView and two text views. inflate creates the hierarchy and passes its root to bind.
 * bind looks up four child ids in order and fails on the first one missing. The root is stored
 * twice, privately for getRoot and publicly as llMain, so both refer to the same object.
 */
package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.R;

public final class LayoutVipListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clDialVipCard;

  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final AppCompatTextView tvDialVipDescribe;

  @NonNull
  public final AppCompatTextView tvDialVipFix;

  private LayoutVipListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clDialVipCard, @NonNull LinearLayoutCompat llMain,
      @NonNull RecyclerView rvVip, @NonNull AppCompatTextView tvDialVipDescribe,
      @NonNull AppCompatTextView tvDialVipFix) {
    this.rootView = rootView;
    this.clDialVipCard = clDialVipCard;
    this.llMain = llMain;
    this.rvVip = rvVip;
    this.tvDialVipDescribe = tvDialVipDescribe;
    this.tvDialVipFix = tvDialVipFix;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to derive layout params; addView below attaches the root and
    // needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.clDialVipCard;
      ConstraintLayout clDialVipCard = ViewBindings.findChildViewById(rootView, id);
      if (clDialVipCard == null) {
        break missingId;
      }

      // llMain is the root itself, and findChildViewById only searches children, so it is taken by
      // cast instead of lookup; a root that is not a LinearLayoutCompat fails here, after
      // clDialVipCard is found but before rv_vip is checked.
      LinearLayoutCompat llMain = (LinearLayoutCompat) rootView;

      id = R.id.rv_vip;
      RecyclerView rvVip = ViewBindings.findChildViewById(rootView, id);
      if (rvVip == null) {
        break missingId;
      }

      id = R.id.tvDialVip_describe;
      AppCompatTextView tvDialVipDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDialVipDescribe == null) {
        break missingId;
      }

      id = R.id.tvDialVip_fix;
      AppCompatTextView tvDialVipFix = ViewBindings.findChildViewById(rootView, id);
      if (tvDialVipFix == null) {
        break missingId;
      }

      // Reached only with all four children found; the root was already cast for llMain, so this
      // second cast cannot fail.
      return new LayoutVipListBinding((LinearLayoutCompat) rootView, clDialVipCard, llMain, rvVip,
          tvDialVipDescribe, tvDialVipFix);
    }
    // For example, if rv_vip is absent, id is R.id.rv_vip at the break and the two text views are
    // never searched, so the message reports rv_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
