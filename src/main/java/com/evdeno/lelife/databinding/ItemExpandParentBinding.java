/*
 * Binds the item_expand_parent layout: a LinearLayout root holding an image view, two containers,
 * four text views and a plain View. inflate inflates detached, attaches only on request and calls
 * bind. bind resolves eight children by id in a fixed order and constructs the binding only when
 * all of them are present. No public field refers to the root itself, so getRoot is the only way
 * to reach it.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ItemExpandParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llPartentCount;

  /**
   * Resolved by id among the descendants. If the LinearLayout root carried this id, the
   * RelativeLayout assignment in bind would fail, so a successful bind means this is a separate
   * view.
   */
  @NonNull
  public final RelativeLayout rlParentRoot;

  @NonNull
  public final TextView tvGroupSportCalorie;

  @NonNull
  public final TextView tvGroupSportCount;

  @NonNull
  public final TextView tvGroupSportDuration;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so a widget of any class at view_line is accepted without a type
   * failure.
   */
  @NonNull
  public final View viewLine;

  /**
   * All nine arguments come from bind, the only caller, after each lookup has proved non-null.
   */
  private ItemExpandParentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llPartentCount, @NonNull RelativeLayout rlParentRoot,
      @NonNull TextView tvGroupSportCalorie, @NonNull TextView tvGroupSportCount,
      @NonNull TextView tvGroupSportDuration, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llPartentCount = llPartentCount;
    this.rlParentRoot = rlParentRoot;
    this.tvGroupSportCalorie = tvGroupSportCalorie;
    this.tvGroupSportCount = tvGroupSportCount;
    this.tvGroupSportDuration = tvGroupSportDuration;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches the row later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attachment happens only through the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_expand_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandParentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_status;
      // The root is not cast before these lookups, so missing children are reported even if the
      // root is not a LinearLayout. That cast waits until construction.
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_partent_count;
      LinearLayout llPartentCount = rootView.findViewById(id);
      if (llPartentCount == null) {
        break missingId;
      }

      id = R.id.rl_parent_root;
      RelativeLayout rlParentRoot = rootView.findViewById(id);
      if (rlParentRoot == null) {
        break missingId;
      }

      id = R.id.tv_group_sport_calorie;
      TextView tvGroupSportCalorie = rootView.findViewById(id);
      if (tvGroupSportCalorie == null) {
        break missingId;
      }

      id = R.id.tv_group_sport_count;
      TextView tvGroupSportCount = rootView.findViewById(id);
      if (tvGroupSportCount == null) {
        break missingId;
      }

      id = R.id.tv_group_sport_duration;
      TextView tvGroupSportDuration = rootView.findViewById(id);
      if (tvGroupSportDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, so a wrong root class surfaces as
      // ClassCastException only after every child was found.
      return new ItemExpandParentBinding((LinearLayout) rootView, ivStatus, llPartentCount,
          rlParentRoot, tvGroupSportCalorie, tvGroupSportCount, tvGroupSportDuration, tvTitle,
          viewLine);
    }
    // This is reached only through a break, with id holding the id whose lookup returned null, for
    // example "com.evdeno.lelife:id/view_line".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the rule that every public field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
