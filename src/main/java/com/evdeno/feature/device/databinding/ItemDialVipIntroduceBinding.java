/*
 * Gives typed access to the item_dial_vip_introduce layout: a LinearLayoutCompat root, a
 * ConstraintLayout clFree, icon and pendant images, and name and description text views. inflate
 * builds the tree and passes its root to bind. bind resolves five children by id in a fixed order
 * and constructs the holder. llMain is the root itself, cast rather than looked up, so llMain and
 * getRoot() return the same object. A missing child ends binding with a NullPointerException
 * naming its id.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class ItemDialVipIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clFree;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivPendant;

  /**
   * Same object as rootView; bind fills it from the cast root, not from a child lookup.
   */
  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemDialVipIntroduceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clFree, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivPendant, @NonNull LinearLayoutCompat llMain,
      @NonNull AppCompatTextView tvDescribe, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.clFree = clFree;
    this.ivIcon = ivIcon;
    this.ivPendant = ivPendant;
    this.llMain = llMain;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialVipIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialVipIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params to the inflater; attaching is done by addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dial_vip_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialVipIntroduceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.clFree;
      ConstraintLayout clFree = ViewBindings.findChildViewById(rootView, id);
      if (clFree == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPendant;
      AppCompatImageView ivPendant = ViewBindings.findChildViewById(rootView, id);
      if (ivPendant == null) {
        break missingId;
      }

      // The root is cast because the child search never examines rootView itself. The cast sits
      // between lookups, so a root of the wrong type throws ClassCastException before tvDescribe
      // and tvName are checked, even if they are also missing.
      LinearLayoutCompat llMain = (LinearLayoutCompat) rootView;

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDialVipIntroduceBinding((LinearLayoutCompat) rootView, clFree, ivIcon,
          ivPendant, llMain, tvDescribe, tvName);
    }
    // For example, with clFree and ivIcon present and ivPendant absent, id is R.id.ivPendant, and
    // the message ends with "id/ivPendant".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
