/*
 * Binds the activity_agent_list layout, whose LinearLayoutCompat root contains a MyTitleBar, a
 * TabLayout, a text view and a ViewPager2. Callers either inflate the layout or bind an existing
 * root. bind checks the four ids in order and throws a NullPointerException with the resource name
 * of the first one it cannot find. The binding holds nothing but these final view references, so
 * linking the TabLayout to the ViewPager2 and filling pages is done by the caller.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.ai.R;

public final class ActivityAgentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvRecordKeep;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityAgentListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyTitleBar mTopBar, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvRecordKeep, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.tabLayout = tabLayout;
    this.tvRecordKeep = tvRecordKeep;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here for layout params only; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_agent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error message.
    int id;
    missingId: {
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

      // With mTopBar and tabLayout found but tv_record_keep absent, control breaks out here and
      // the message names tv_record_keep, and viewPager2 is then never looked up.
      id = R.id.tv_record_keep;
      AppCompatTextView tvRecordKeep = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordKeep == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a LinearLayoutCompat.
      return new ActivityAgentListBinding((LinearLayoutCompat) rootView, mTopBar, tabLayout,
          tvRecordKeep, viewPager2);
    }
    // The int id left by the failed check is turned into its full resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
