/*
 * Binds the item_contact_ops layout, whose root is a LinearLayoutCompat, to typed fields for a
 * delete image and name and phone text views. Either inflate overload creates the tree and
 * delegates to bind. bind finds the three children by id, in the order ivDel, tvName, tvPhone, and
 * constructs the holder. A missing child stops the lookups and raises a NullPointerException
 * naming that id.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

//通讯录联系人
public final class ItemContactOpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemContactOpsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivDel, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactOpsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned row is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactOpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens through addView below, which fails
    // with a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_contact_ops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactOpsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivDel;
      AppCompatImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast runs only after all three children are found and requires the layout's top
      // element to be a LinearLayoutCompat; otherwise it throws ClassCastException.
      return new ItemContactOpsBinding((LinearLayoutCompat) rootView, ivDel, tvName, tvPhone);
    }
    // id holds the id whose lookup failed; for example, a missing tvName gives a message ending
    // "id/tvName", and tvPhone is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
