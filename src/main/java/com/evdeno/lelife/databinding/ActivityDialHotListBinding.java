/*
 * Binds the activity_dial_hot_list layout: a BannerLayout, an ImageView under btn_back, and a
 * nested binding for an included refresh-load view. inflate builds the view tree and defers to
 * bind. bind finds the three ids in order, throws naming the first one missing, and wraps the
 * include's root in IncludeRefreshLoadViewBinding before constructing this class.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;

public final class ActivityDialHotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout blHorizontal;

  /**
   * Looked up as ImageView even though its id is btn_back, so the layout must use ImageView or a
   * subclass for it.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final IncludeRefreshLoadViewBinding includeRefreshLoadView;

  private ActivityDialHotListBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayout blHorizontal, @NonNull ImageView btnBack,
      @NonNull IncludeRefreshLoadViewBinding includeRefreshLoadView) {
    this.rootView = rootView;
    this.blHorizontal = blHorizontal;
    this.btnBack = btnBack;
    this.includeRefreshLoadView = includeRefreshLoadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dial_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialHotListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.blHorizontal;
      BannerLayout blHorizontal = rootView.findViewById(id);
      if (blHorizontal == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.include_refresh_load_view;
      View includeRefreshLoadView = rootView.findViewById(id);
      if (includeRefreshLoadView == null) {
        break missingId;
      }
      // Wraps the include's root only after its null check, so the nested bind never gets null.
      IncludeRefreshLoadViewBinding binding_includeRefreshLoadView = IncludeRefreshLoadViewBinding.bind(includeRefreshLoadView);

      return new ActivityDialHotListBinding((LinearLayout) rootView, blHorizontal, btnBack,
          binding_includeRefreshLoadView);
    }
    // Example: with blHorizontal present but btn_back absent, the break leaves id at
    // R.id.btn_back, and the include is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
