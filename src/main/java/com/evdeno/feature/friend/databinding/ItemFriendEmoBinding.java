/*
 * Binds the item_friend_emo layout: a ConstraintLayout root with an icon, an inner
 * LinearLayoutCompat and a name text view. Either inflate overload produces the view tree and
 * passes its root to bind. bind checks the three children in order and returns a binding whose
 * fields are all non-null. If one is absent, it throws NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class ItemFriendEmoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmoType;

  @NonNull
  public final LinearLayoutCompat llEmo;

  @NonNull
  public final AppCompatTextView tvEmoName;

  /**
   * Private, so the only way to get an instance is through bind after all three views have been
   * found.
   */
  private ItemFriendEmoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEmoType, @NonNull LinearLayoutCompat llEmo,
      @NonNull AppCompatTextView tvEmoName) {
    this.rootView = rootView;
    this.ivEmoType = ivEmoType;
    this.llEmo = llEmo;
    this.tvEmoName = tvEmoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendEmoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendEmoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the item root, which bind needs. Passing parent
    // still lets the root's layout parameters be derived from it.
    View root = inflater.inflate(R.layout.item_friend_emo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendEmoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is iv_emo_type, ll_emo, tv_emo_name. For example, if ll_emo is absent, the
    // break happens with id equal to R.id.ll_emo, and tv_emo_name is never searched.
    missingId: {
      id = R.id.iv_emo_type;
      AppCompatImageView ivEmoType = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoType == null) {
        break missingId;
      }

      id = R.id.ll_emo;
      LinearLayoutCompat llEmo = ViewBindings.findChildViewById(rootView, id);
      if (llEmo == null) {
        break missingId;
      }

      id = R.id.tv_emo_name;
      AppCompatTextView tvEmoName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the rootView field;
      // otherwise ClassCastException is thrown.
      return new ItemFriendEmoBinding((ConstraintLayout) rootView, ivEmoType, llEmo, tvEmoName);
    }
    // getResourceName converts the failing id into a readable package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
