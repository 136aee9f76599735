/*
 * Binds layout_friend_add_members_top: a LinearLayoutCompat root with a button, an IconEditText
 * and a text view. inflate creates the tree and delegates to bind. bind looks the three ids up in
 * order and either builds the binding or throws, naming the first one absent. IconEditText lives
 * in the device feature's barrage view package, so this binding needs that class on the classpath.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.func.barrage.view.IconEditText;
import com.evdeno.feature.friend.R;

public final class LayoutFriendAddMembersTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btAdd;

  /**
   * The view under etMemBerCode in the layout must be an IconEditText or a subclass; any other
   * class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final IconEditText etMemBerCode;

  @NonNull
  public final AppCompatTextView tvMyAccount;

  private LayoutFriendAddMembersTopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btAdd, @NonNull IconEditText etMemBerCode,
      @NonNull AppCompatTextView tvMyAccount) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.etMemBerCode = etMemBerCode;
    this.tvMyAccount = tvMyAccount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendAddMembersTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes are dropped; whatever parent it
    // is later added to supplies default LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendAddMembersTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_friend_add_members_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendAddMembersTopBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bt_add;
      AppCompatButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.etMemBerCode;
      IconEditText etMemBerCode = ViewBindings.findChildViewById(rootView, id);
      if (etMemBerCode == null) {
        break missingId;
      }

      id = R.id.tv_myAccount;
      AppCompatTextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccount == null) {
        break missingId;
      }

      return new LayoutFriendAddMembersTopBinding((LinearLayoutCompat) rootView, btAdd, etMemBerCode,
          tvMyAccount);
    }
    // getResourceName returns the package:type/entry form, so a missing button yields a message
    // ending in id/bt_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
