/*
 * Binds the include_header_dial_search layout, a RelativeLayout holding three LinearLayout areas
 * and a ShapeableImageView. The inflate overloads build the layout and pass its root to bind,
 * which can also wrap a copy already placed in a larger screen. bind resolves each child by id and
 * returns the binding only if all four exist. Otherwise it throws an exception naming the first id
 * it could not find.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.feature.device.R;

public final class IncludeHeaderDialSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout myDialVip;

  @NonNull
  public final ShapeableImageView vipNoUserAvatar;

  /**
   * Private so that bind alone creates instances, and only after every view is found.
   */
  private IncludeHeaderDialSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout myDialVip, @NonNull ShapeableImageView vipNoUserAvatar) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llSearch = llSearch;
    this.myDialVip = myDialVip;
    this.vipNoUserAvatar = vipNoUserAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderDialSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, without a parent, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderDialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the header's own root is returned. A non-null parent is required
    // when attachToParent is true, because addView is called on it below.
    View root = inflater.inflate(R.layout.include_header_dial_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderDialSearchBinding bind(@NonNull View rootView) {
    int id;
    // The lookups write id before searching, so after a break, id is the one that failed. The
    // order llBack, llSearch, myDialVip, vipNoUserAvatar decides which id is reported when several
    // are missing.
    missingId: {
      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.myDialVip;
      LinearLayout myDialVip = ViewBindings.findChildViewById(rootView, id);
      if (myDialVip == null) {
        break missingId;
      }

      id = R.id.vipNoUserAvatar;
      ShapeableImageView vipNoUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vipNoUserAvatar == null) {
        break missingId;
      }

      // The cast needs the header's root to be a RelativeLayout, or it throws ClassCastException.
      return new IncludeHeaderDialSearchBinding((RelativeLayout) rootView, llBack, llSearch,
          myDialVip, vipNoUserAvatar);
    }
    // getResourceName gives the readable package:type/name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
