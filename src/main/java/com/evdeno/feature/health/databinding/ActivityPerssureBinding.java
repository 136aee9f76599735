/*
 * Binds the activity_perssure layout to typed fields. The inflate methods build the view tree from
 * that layout and hand its root to bind. bind looks up four required children by id and either
 * returns a binding holding them or throws a NullPointerException. The bottom area is wrapped by
 * LayoutHealthBottomViewBinding, so that binding's own required views are checked during this bind
 * too. An instance holds nothing but final view references, set once in the private constructor.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.health.R;

public final class ActivityPerssureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The nested binding is built inside bind, so a view missing inside the bottom area aborts
   * binding of this whole layout.
   */
  @NonNull
  public final LayoutHealthBottomViewBinding layoutHealthBottom;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPage;

  private ActivityPerssureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutHealthBottomViewBinding layoutHealthBottom, @NonNull MyTitleBar mTopBar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.layoutHealthBottom = layoutHealthBottom;
    this.mTopBar = mTopBar;
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
  }

  /**
   * Returns the LinearLayoutCompat that bind received; the cast in bind fixes the root type this
   * layout must have.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerssureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerssureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching is
    // left to the next step. A true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_perssure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerssureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both mTopBar and tabLayout are
    // absent, the exception names only the mTopBar id.
    missingId: {
      id = R.id.layoutHealthBottom;
      View layoutHealthBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealthBottom == null) {
        break missingId;
      }
      LayoutHealthBottomViewBinding binding_layoutHealthBottom = LayoutHealthBottomViewBinding.bind(layoutHealthBottom);

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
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

      return new ActivityPerssureBinding((LinearLayoutCompat) rootView, binding_layoutHealthBottom,
          mTopBar, tabLayout, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
