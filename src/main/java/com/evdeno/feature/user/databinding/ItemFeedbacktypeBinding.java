/*
 * Binds a view tree inflated from item_feedbacktype, whose root LinearLayout doubles as the llMain
 * field, and looks up two TextView children, tip and tv_typeName. Both inflate overloads defer to
 * bind, which returns an instance only when both children are found.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

public final class ItemFeedbacktypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the very object held in rootView, so changes made through llMain and through
   * getRoot() affect one view.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvTypeName;

  private ItemFeedbacktypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView tip, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tip = tip;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbacktypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbacktypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root, not the parent, because attachment is never requested from the
    // inflater; addView below handles it when asked.
    View root = inflater.inflate(R.layout.item_feedbacktype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other fields, llMain is not searched for: the root is cast directly, and the child
   * lookup does not consider the root itself. A root of another class therefore fails with
   * ClassCastException before either child lookup.
   */
  @NonNull
  public static ItemFeedbacktypeBinding bind(@NonNull View rootView) {
    // The root view itself is the llMain view.
    LinearLayout llMain = (LinearLayout) rootView;

    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_typeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemFeedbacktypeBinding((LinearLayout) rootView, llMain, tip, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
