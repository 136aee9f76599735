/*
 * Binds the dialog_unauthorize_location layout to a holder exposing its LinearLayoutCompat root,
 * an AppCompatButton, an AppCompatImageView, a nested LinearLayoutCompat and an AppCompatTextView.
 * Inflation always ends in bind, which resolves the four children in declaration order. bind
 * returns the holder only when none is missing; otherwise it throws with the resource name of the
 * first missing child.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class DialogUnauthorizeLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btGotIt;

  @NonNull
  public final AppCompatImageView ivWhy;

  @NonNull
  public final LinearLayoutCompat llCloverView;

  @NonNull
  public final AppCompatTextView tvFriendGuideDec;

  private DialogUnauthorizeLocationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btGotIt, @NonNull AppCompatImageView ivWhy,
      @NonNull LinearLayoutCompat llCloverView, @NonNull AppCompatTextView tvFriendGuideDec) {
    this.rootView = rootView;
    this.btGotIt = btGotIt;
    this.ivWhy = ivWhy;
    this.llCloverView = llCloverView;
    this.tvFriendGuideDec = tvFriendGuideDec;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnauthorizeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnauthorizeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does so on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_unauthorize_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnauthorizeLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null result breaks out of this labeled block to the throw below, with id left on the view
    // that failed.
    missingId: {
      id = R.id.btGotIt;
      // findChildViewById is generic, so this assignment casts to AppCompatButton; a view of
      // another type under this id throws ClassCastException rather than the missing-view error.
      AppCompatButton btGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btGotIt == null) {
        break missingId;
      }

      id = R.id.iv_why;
      AppCompatImageView ivWhy = ViewBindings.findChildViewById(rootView, id);
      if (ivWhy == null) {
        break missingId;
      }

      id = R.id.ll_clover_view;
      LinearLayoutCompat llCloverView = ViewBindings.findChildViewById(rootView, id);
      if (llCloverView == null) {
        break missingId;
      }

      id = R.id.tv_friend_guide_dec;
      AppCompatTextView tvFriendGuideDec = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendGuideDec == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new DialogUnauthorizeLocationBinding((LinearLayoutCompat) rootView, btGotIt, ivWhy,
          llCloverView, tvFriendGuideDec);
    }
    // Example: if iv_why is absent, btGotIt is found first, then the break leaves id at
    // R.id.iv_why and the message reports that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
