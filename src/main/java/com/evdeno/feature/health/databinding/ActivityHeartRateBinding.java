/*
 * Binds the activity_heart_rate layout: a LinearLayoutCompat root holding an included bottom
 * section, an llAdd container, a MyTitleBar, a RecyclerView, a TabLayout and a ViewPager2. The
 * inflate overloads pass the new tree to bind, which resolves the six ids in a fixed order and
 * stops at the first one that is absent. The included section is wrapped by
 * LayoutHealthBottomViewBinding.bind, so callers reach its inner views through layoutHealthBottom
 * rather than through direct fields.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.health.R;

public final class ActivityHeartRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutHealthBottomViewBinding layoutHealthBottom;

  @NonNull
  public final LinearLayoutCompat llAdd;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final RecyclerView rvAdv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPage;

  private ActivityHeartRateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutHealthBottomViewBinding layoutHealthBottom,
      @NonNull LinearLayoutCompat llAdd, @NonNull MyTitleBar mTopBar,
      @NonNull RecyclerView rvAdv, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.layoutHealthBottom = layoutHealthBottom;
    this.llAdd = llAdd;
    this.mTopBar = mTopBar;
    this.rvAdv = rvAdv;
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView, so bind always
    // receives the inflated root. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutHealthBottom;
      View layoutHealthBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealthBottom == null) {
        break missingId;
      }
      // This nested bind runs before llAdd and the later views are checked. A view missing inside
      // the included section therefore throws from that binding first, even if ids in this layout
      // are also missing.
      LayoutHealthBottomViewBinding binding_layoutHealthBottom = LayoutHealthBottomViewBinding.bind(layoutHealthBottom);

      id = R.id.llAdd;
      LinearLayoutCompat llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      // The resource id is rv_adv while the field is rvAdv, so an error for this view reports the
      // rv_adv name, not the field name.
      id = R.id.rv_adv;
      RecyclerView rvAdv = ViewBindings.findChildViewById(rootView, id);
      if (rvAdv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new ActivityHeartRateBinding((LinearLayoutCompat) rootView, binding_layoutHealthBottom,
          llAdd, mTopBar, rvAdv, tabLayout, viewPage);
    }
    // Example: if tabLayout is absent, the first four lookups pass and id still holds
    // R.id.tabLayout. The message is then the prefix followed by that id's full resource name, as
    // returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
