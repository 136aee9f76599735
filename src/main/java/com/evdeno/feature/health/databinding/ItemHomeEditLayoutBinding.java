/*
 * Wraps the item_home_edit_layout, whose root is a LinearLayoutCompat, together with its single
 * AppCompatTextView, tv_editCard. Both inflate overloads inflate the layout and pass the root to
 * bind. bind returns a binding only when tv_editCard is found beneath the root.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class ItemHomeEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvEditCard;

  private ItemHomeEditLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvEditCard) {
    this.rootView = rootView;
    this.tvEditCard = tvEditCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_edit_layout, parent, false);
    // A true attachToParent needs a non-null parent. addView runs before bind, so the root stays
    // attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEditLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_editCard;
      AppCompatTextView tvEditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCard == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, and a root of another type throws
      // ClassCastException.
      return new ItemHomeEditLayoutBinding((LinearLayoutCompat) rootView, tvEditCard);
    }
    // With only one lookup, the break can come only from tv_editCard, so the message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
