/*
 * Binds the views of the layout_friend_space_card layout. inflate turns the layout into a view
 * tree and hands its root to bind. bind finds the image view iv_del and the text view tv_dec under
 * that root and wraps them, with the root, in one object. Callers either inflate a new tree or
 * bind an existing one, then reach the views through the public fields and the root through
 * getRoot.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class LayoutFriendSpaceCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatTextView tvDec;

  private LayoutFriendSpaceCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivDel, @NonNull AppCompatTextView tvDec) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvDec = tvDec;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendSpaceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendSpaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. The add happens below only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_friend_space_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendSpaceCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves id naming the
    // first missing view. For example, with iv_del present but tv_dec absent, the exception
    // message names tv_dec.
    missingId: {
      id = R.id.iv_del;
      AppCompatImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      AppCompatTextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new LayoutFriendSpaceCardBinding((LinearLayoutCompat) rootView, ivDel, tvDec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
