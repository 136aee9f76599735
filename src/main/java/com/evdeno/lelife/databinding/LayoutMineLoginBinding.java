/*
 * Binds the layout_mine_login layout. inflate builds the tree, and bind wraps the ConstraintLayout
 * root, which also serves as clMail, together with the one required child llLoginView. If
 * llLoginView is missing, bind throws a NullPointerException naming its resource id, so it never
 * returns a partly filled binding.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

public final class LayoutMineLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMail;

  @NonNull
  public final LinearLayoutCompat llLoginView;

  private LayoutMineLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMail, @NonNull LinearLayoutCompat llLoginView) {
    this.rootView = rootView;
    this.clMail = clMail;
    this.llLoginView = llLoginView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_mine_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineLoginBinding bind(@NonNull View rootView) {
    // Cast before the lookup block, so a root that is not a ConstraintLayout throws
    // ClassCastException even when llLoginView exists. clMail and getRoot return the same object.
    ConstraintLayout clMail = (ConstraintLayout) rootView;

    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.llLoginView;
      LinearLayoutCompat llLoginView = ViewBindings.findChildViewById(rootView, id);
      if (llLoginView == null) {
        break missingId;
      }

      return new LayoutMineLoginBinding((ConstraintLayout) rootView, clMail, llLoginView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
