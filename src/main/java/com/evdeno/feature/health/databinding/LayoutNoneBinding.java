/*
 * Exposes the views of the layout_none layout, a ConstraintLayout root holding an icon, a title, a
 * description and nested containers, as final fields. Both inflate overloads end in bind. bind
 * looks up five children by id, in order, and builds the binding only when all five are found.
 * Otherwise it throws with the name of the first id that is missing.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class LayoutNoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHolderIcon;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvHolderDesc;

  @NonNull
  public final TextView tvHolderTitle;

  /**
   * Looked up by the view_none id, unlike the root, so this is a separate ConstraintLayout inside
   * the tree, even though it has the same type as rootView.
   */
  @NonNull
  public final ConstraintLayout viewNone;

  private LayoutNoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHolderIcon,
      @NonNull LinearLayout llView, @NonNull TextView tvHolderDesc, @NonNull TextView tvHolderTitle,
      @NonNull ConstraintLayout viewNone) {
    this.rootView = rootView;
    this.ivHolderIcon = ivHolderIcon;
    this.llView = llView;
    this.tvHolderDesc = tvHolderDesc;
    this.tvHolderTitle = tvHolderTitle;
    this.viewNone = viewNone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoneBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each id is written before its lookup, so a break leaves id naming the first missing view in
    // the order iv_holder_icon, ll_view, tv_holder_desc, tv_holder_title, view_none.
    missingId: {
      id = R.id.iv_holder_icon;
      ImageView ivHolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHolderIcon == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_holder_desc;
      TextView tvHolderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderDesc == null) {
        break missingId;
      }

      id = R.id.tv_holder_title;
      TextView tvHolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderTitle == null) {
        break missingId;
      }

      id = R.id.view_none;
      // findChildViewById skips rootView itself, so a root that carried the view_none id would not
      // satisfy this lookup; the match must be a descendant.
      ConstraintLayout viewNone = ViewBindings.findChildViewById(rootView, id);
      if (viewNone == null) {
        break missingId;
      }

      return new LayoutNoneBinding((ConstraintLayout) rootView, ivHolderIcon, llView, tvHolderDesc,
          tvHolderTitle, viewNone);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
