/*
 * Inflates or wraps the activity_blood_sugar layout and binds its five required child views to
 * public final fields, returning the root LinearLayoutCompat from getRoot. Inflation leads into
 * bind, which either builds the instance or throws a NullPointerException naming the first missing
 * id.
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

public final class ActivityBloodSugarBinding implements ViewBinding {
   @NonNull
   private final LinearLayoutCompat rootView;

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

   private ActivityBloodSugarBinding(@NonNull LinearLayoutCompat rootView,
       @NonNull LinearLayoutCompat llAdd, @NonNull MyTitleBar mTopBar,
       @NonNull RecyclerView rvAdv, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPage) {
     this.rootView = rootView;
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

   /**
    * With no parent, LayoutInflater has no container to build layout params for the root, and the
    * root is left unattached.
    */
   @NonNull
   public static ActivityBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflation never attaches; addView does that afterwards, and only when asked, so parent must
     // be non-null when attachToParent is true.
     View root = inflater.inflate(R.layout.activity_blood_sugar, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivityBloodSugarBinding bind(@NonNull View rootView) {
     // Each missing view breaks out with its id, which names it in the error below.
     int id;
     // Ids are checked in alphabetical order of their names. If tabLayout is absent, llAdd,
     // mTopBar and rvAdv are found first and then dropped, and the message names tabLayout.
     missingId: {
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

       return new ActivityBloodSugarBinding((LinearLayoutCompat) rootView, llAdd, mTopBar, rvAdv,
           tabLayout, viewPage);
     }
     // Only a break reaches here, with id still set to the lookup that returned null.
     // getResourceName turns it into the full resource name used in the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
