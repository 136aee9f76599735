/*
 * Binds the item_friend_home layout: a LinearLayoutCompat root holding a circular avatar, a name
 * text view and a plain status view. inflate builds the tree and passes its root to bind. bind
 * resolves the three children by id and returns an immutable binding. If any child is absent, bind
 * throws NullPointerException naming the first one missing.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFriendHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Typed as a plain View, so any view class carrying the vOnLineState id satisfies the lookup.
   */
  @NonNull
  public final View vOnLineState;

  private ItemFriendHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView ivHead, @NonNull AppCompatTextView tvName,
      @NonNull View vOnLineState) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.vOnLineState = vOnLineState;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns this item's root rather than parent;
    // attachment, if requested, happens through addView below.
    View root = inflater.inflate(R.layout.item_friend_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out of the block. id then holds that check's id, for example
    // R.id.tvName when the avatar is found but the name view is not.
    missingId: {
      id = R.id.ivHead;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vOnLineState;
      View vOnLineState = ViewBindings.findChildViewById(rootView, id);
      if (vOnLineState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; a root of another type
      // throws ClassCastException.
      return new ItemFriendHomeBinding((LinearLayoutCompat) rootView, ivHead, tvName, vOnLineState);
    }
    // Builds the exception text from the resource name of the one id that failed, so only the
    // first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
