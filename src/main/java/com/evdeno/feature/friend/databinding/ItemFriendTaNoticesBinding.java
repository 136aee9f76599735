/*
 * Binds the four child views of the item_friend_ta_notices layout to typed fields under a
 * LinearLayoutCompat root. The inflate overloads build that layout and pass its root to bind. bind
 * looks up the image view and then the content, date and title text views, in that order. It
 * builds the object only if all four are found, and otherwise throws with the name of the first
 * missing id.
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

public final class ItemFriendTaNoticesBinding implements ViewBinding {
  /**
   * Private root. getRoot returns it so the caller can add it to a container or hand it to an
   * adapter.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivNotices;

  @NonNull
  public final AppCompatTextView tvNoticesContent;

  @NonNull
  public final AppCompatTextView tvNoticesDate;

  @NonNull
  public final AppCompatTextView tvNoticesTitle;

  private ItemFriendTaNoticesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivNotices, @NonNull AppCompatTextView tvNoticesContent,
      @NonNull AppCompatTextView tvNoticesDate, @NonNull AppCompatTextView tvNoticesTitle) {
    this.rootView = rootView;
    this.ivNotices = ivNotices;
    this.tvNoticesContent = tvNoticesContent;
    this.tvNoticesDate = tvNoticesDate;
    this.tvNoticesTitle = tvNoticesTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendTaNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the inflater no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendTaNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation. The root is added by addView only when
    // attachToParent is true, and it is added once.
    View root = inflater.inflate(R.layout.item_friend_ta_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendTaNoticesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Four lookups follow, each of which can break out of this block. After a break, id names the
    // view that was not found. For example, a layout without tv_notices_date fails on the third
    // lookup, and tv_notices_title is never searched.
    missingId: {
      id = R.id.iv_notices;
      AppCompatImageView ivNotices = ViewBindings.findChildViewById(rootView, id);
      if (ivNotices == null) {
        break missingId;
      }

      id = R.id.tv_notices_content;
      AppCompatTextView tvNoticesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticesContent == null) {
        break missingId;
      }

      id = R.id.tv_notices_date;
      AppCompatTextView tvNoticesDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticesDate == null) {
        break missingId;
      }

      id = R.id.tv_notices_title;
      AppCompatTextView tvNoticesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticesTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The root is cast to LinearLayoutCompat, the declared type
      // of getRoot.
      return new ItemFriendTaNoticesBinding((LinearLayoutCompat) rootView, ivNotices,
          tvNoticesContent, tvNoticesDate, tvNoticesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, so no
    // half-built binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
