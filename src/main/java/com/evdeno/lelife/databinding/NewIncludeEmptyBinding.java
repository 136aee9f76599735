/*
 * Binds the new_include_empty layout, a RelativeLayout holding a TextView and a Button, to typed
 * fields. inflate creates the tree and hands it to bind, which finds the two children by ID and
 * throws on the first one absent.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class NewIncludeEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final Button tvEmptyTryagin;

  @NonNull
  public final RelativeLayout viewEmpty;

  private NewIncludeEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvEmptyTip,
      @NonNull Button tvEmptyTryagin, @NonNull RelativeLayout viewEmpty) {
    this.rootView = rootView;
    this.tvEmptyTip = tvEmptyTip;
    this.tvEmptyTryagin = tvEmptyTryagin;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewIncludeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewIncludeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_include_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewIncludeEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = rootView.findViewById(id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_empty_tryagin;
      Button tvEmptyTryagin = rootView.findViewById(id);
      if (tvEmptyTryagin == null) {
        break missingId;
      }

      // viewEmpty is the root itself rather than a looked-up child, so it and getRoot return the
      // same RelativeLayout. A root of another type throws ClassCastException here.
      RelativeLayout viewEmpty = (RelativeLayout) rootView;

      return new NewIncludeEmptyBinding((RelativeLayout) rootView, tvEmptyTip, tvEmptyTryagin,
          viewEmpty);
    }
    // Reached only by a break. id still holds the ID of the lookup that returned null, so
    // tv_empty_tryagin is named when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
