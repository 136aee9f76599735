/*
 * Exposes the activity_my_order_list layout through a typed holder. The holder has the title-bar
 * binding, a TabSegment from the xui library and a TjdViewPager, held with the LinearLayout root.
 * Inflation passes the new root to bind, which resolves the three children in order. bind builds
 * the holder when all exist and otherwise throws NullPointerException naming the first missing
 * one.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;
import com.evdeno.lelife.widget.TjdViewPager;
import com.xuexiang.xui.widget.tabbar.TabSegment;

public final class ActivityMyOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built in bind from the include_titleBar view, not a View.
   */
  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final TabSegment tabSegment;

  @NonNull
  public final TjdViewPager tjdViewPager;

  private ActivityMyOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull NewIncludeTitleBarBinding includeTitleBar, @NonNull TabSegment tabSegment,
      @NonNull TjdViewPager tjdViewPager) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.tabSegment = tabSegment;
    this.tjdViewPager = tjdViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_order_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break out of this block leaves the missing view's ID.
    // With tabSegment and tjdViewPager both absent, only tabSegment is named.
    missingId: {
      id = R.id.include_titleBar;
      View include_titleBar = rootView.findViewById(id);
      if (include_titleBar == null) {
        break missingId;
      }
      NewIncludeTitleBarBinding binding_include_titleBar = NewIncludeTitleBarBinding.bind(include_titleBar);

      id = R.id.tabSegment;
      // A view with this ID of another class throws ClassCastException here rather than being
      // reported as missing.
      TabSegment tabSegment = rootView.findViewById(id);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.tjdViewPager;
      TjdViewPager tjdViewPager = rootView.findViewById(id);
      if (tjdViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ActivityMyOrderListBinding((LinearLayout) rootView, binding_include_titleBar,
          tabSegment, tjdViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
