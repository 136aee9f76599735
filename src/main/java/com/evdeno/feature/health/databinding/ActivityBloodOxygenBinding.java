/*
 * Holds typed references to the views of the activity_blood_oxygen layout, including a nested
 * binding for an included bottom section. inflate builds the layout and hands its root to bind,
 * which finds each required child by id in order; the include's root is wrapped by
 * LayoutHealthBottomViewBinding.bind as soon as it is found. A missing child ends bind with
 * NullPointerException naming the first id not found, and the root must be a LinearLayoutCompat.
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

public final class ActivityBloodOxygenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding rather than a view, so the views inside the included section are reached
   * through this field's own members.
   */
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

  private ActivityBloodOxygenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutHealthBottomViewBinding layoutHealthBottom,
      @NonNull LinearLayoutCompat llAdd, @NonNull MyTitleBar mTopBar, @NonNull RecyclerView rvAdv,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPage) {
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
  public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent separately when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_blood_oxygen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodOxygenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id at the first missing view, because each step assigns id before its lookup.
    missingId: {
      id = R.id.layoutHealthBottom;
      // Found as a plain View because its type comes from the included layout; the nested bind
      // runs before llAdd and the later views are looked up, so its checks come first.
      View layoutHealthBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealthBottom == null) {
        break missingId;
      }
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

      // Reached only after all six lookups succeeded; the root cast throws ClassCastException for
      // any root that is not a LinearLayoutCompat.
      return new ActivityBloodOxygenBinding((LinearLayoutCompat) rootView,
          binding_layoutHealthBottom, llAdd, mTopBar, rvAdv, tabLayout, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
