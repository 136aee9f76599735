/*
 * Binds the item_friend_data_share layout: a ConstraintLayout root holding a CheckBox and a title
 * text view. inflate creates the tree and forwards its root to bind. bind looks up both children
 * by id and builds an immutable binding. If either child is absent, bind throws
 * NullPointerException naming the missing id instead.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class ItemFriendDataShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ckHealthInteractiveMesCustom;

  @NonNull
  public final AppCompatTextView tvShareTitle;

  private ItemFriendDataShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox ckHealthInteractiveMesCustom, @NonNull AppCompatTextView tvShareTitle) {
    this.rootView = rootView;
    this.ckHealthInteractiveMesCustom = ckHealthInteractiveMesCustom;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendDataShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into LayoutParams
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendDataShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the root itself; when attachToParent is true
    // the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_friend_data_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendDataShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. If the check box is absent, id still refers to
    // ck_health_interactive_mes_custom when the break jumps past the return.
    missingId: {
      id = R.id.ck_health_interactive_mes_custom;
      CheckBox ckHealthInteractiveMesCustom = ViewBindings.findChildViewById(rootView, id);
      if (ckHealthInteractiveMesCustom == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      AppCompatTextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ItemFriendDataShareBinding((ConstraintLayout) rootView, ckHealthInteractiveMesCustom,
          tvShareTitle);
    }
    // Only the first missing view is reported; the title view is not checked when the check box is
    // already absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
