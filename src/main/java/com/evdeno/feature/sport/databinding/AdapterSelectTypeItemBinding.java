/*
 * Binds the adapter_select_type_item layout: a ConstraintLayout root with a plain View, an
 * AppCompatImageView and an AppCompatTextView. inflate creates the tree and calls bind, which
 * resolves the three ids in order and either returns the populated object or throws naming the
 * first missing id.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.sport.R;

public final class AdapterSelectTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * line is typed as plain View, so any view class under that id passes the lookup and no cast can
   * fail for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView typeIv;

  @NonNull
  public final AppCompatTextView typeTv;

  private AdapterSelectTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull AppCompatImageView typeIv, @NonNull AppCompatTextView typeTv) {
    this.rootView = rootView;
    this.line = line;
    this.typeIv = typeIv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root gets that parent's layout params but is left
   * unattached for the caller to place.
   */
  @NonNull
  public static AdapterSelectTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so root is the item's own ConstraintLayout, the view
    // bind must start from.
    View root = inflater.inflate(R.layout.adapter_select_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectTypeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.type_iv;
      AppCompatImageView typeIv = ViewBindings.findChildViewById(rootView, id);
      if (typeIv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      AppCompatTextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even though
      // line, type_iv and type_tv were found.
      return new AdapterSelectTypeItemBinding((ConstraintLayout) rootView, line, typeIv, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whose message ends in the entry name, for example
    // id/type_tv when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
