/*
 * Inflates or wraps the activity_blood_pressure layout and exposes its eight required child views
 * as typed public fields, with the root LinearLayoutCompat available through getRoot. Both inflate
 * overloads end in bind. bind looks each id up under the root, stops at the first one not found
 * and throws a NullPointerException naming it. It reaches the private constructor only when all
 * eight are present. The view under layoutHealthBottom is not stored as a plain view but wrapped
 * in its own LayoutHealthBottomViewBinding.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.health.R;

public final class ActivityBloodPressureBinding implements ViewBinding {
   @NonNull
   private final LinearLayoutCompat rootView;

   /**
    * Holds a nested binding rather than the view itself, so views inside that part are reached as
    * this binding's own fields.
    */
   @NonNull
   public final LayoutHealthBottomViewBinding layoutHealthBottom;

   @NonNull
   public final LinearLayoutCompat llAdd;

   @NonNull
   public final LinearLayoutCompat llMeasure;

   @NonNull
   public final MyTitleBar mTopBar;

   @NonNull
   public final NestedScrollView nestedScrollView;

   @NonNull
   public final RecyclerView rvAdv;

   @NonNull
   public final TabLayout tabLayout;

   @NonNull
   public final ViewPager2 viewPage;

   /**
    * Only bind calls this, after every lookup has returned non-null, so no final field is null
    * once an instance exists.
    */
   private ActivityBloodPressureBinding(@NonNull LinearLayoutCompat rootView,
       @NonNull LayoutHealthBottomViewBinding layoutHealthBottom,
       @NonNull LinearLayoutCompat llAdd, @NonNull LinearLayoutCompat llMeasure,
       @NonNull MyTitleBar mTopBar, @NonNull NestedScrollView nestedScrollView,
       @NonNull RecyclerView rvAdv, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPage) {
     this.rootView = rootView;
     this.layoutHealthBottom = layoutHealthBottom;
     this.llAdd = llAdd;
     this.llMeasure = llMeasure;
     this.mTopBar = mTopBar;
     this.nestedScrollView = nestedScrollView;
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
   public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is passed only so the inflater can build matching layout params for the root.
     // Attaching is left to addView below, so bind gets the same root either way. When
     // attachToParent is true, parent must not be null.
     View root = inflater.inflate(R.layout.activity_blood_pressure, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivityBloodPressureBinding bind(@NonNull View rootView) {
     // Each missing view breaks out with its id, which names it in the error below.
     int id;
     // Lookups run in alphabetical order of id name, not layout order, so the error names the
     // alphabetically first missing view. With both llMeasure and viewPage absent, it stops at
     // llMeasure and viewPage is never checked.
     missingId: {
       id = R.id.layoutHealthBottom;
       View layoutHealthBottom = ViewBindings.findChildViewById(rootView, id);
       if (layoutHealthBottom == null) {
         break missingId;
       }
       // The found view goes through the nested binding's bind before llAdd is looked up, so
       // whatever that call does happens before the remaining checks.
       LayoutHealthBottomViewBinding binding_layoutHealthBottom = LayoutHealthBottomViewBinding.bind(layoutHealthBottom);

       id = R.id.llAdd;
       LinearLayoutCompat llAdd = ViewBindings.findChildViewById(rootView, id);
       if (llAdd == null) {
         break missingId;
       }

       id = R.id.llMeasure;
       LinearLayoutCompat llMeasure = ViewBindings.findChildViewById(rootView, id);
       if (llMeasure == null) {
         break missingId;
       }

       id = R.id.mTopBar;
       MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
       if (mTopBar == null) {
         break missingId;
       }

       id = R.id.nestedScrollView;
       NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
       if (nestedScrollView == null) {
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

       // The cast runs only after all eight lookups succeed, so a root of another class fails with
       // a ClassCastException, not the missing-view error.
       return new ActivityBloodPressureBinding((LinearLayoutCompat) rootView,
           binding_layoutHealthBottom, llAdd, llMeasure, mTopBar, nestedScrollView, rvAdv,
           tabLayout, viewPage);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
