/*
 * Inflates or wraps the activity_bloodg_sugar_add layout and binds its ten required child views,
 * among them a ScaleView and the title bar, to public final fields. The inflate overloads build
 * the root without attaching it, optionally add it to the parent, then pass it to bind. bind
 * checks each id in turn and builds the instance only when none is missing. Otherwise it throws a
 * NullPointerException naming the first absent view.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.componentui.view.ScaleView;
import com.evdeno.feature.health.R;

public final class ActivityBloodgSugarAddBinding implements ViewBinding {
   @NonNull
   private final LinearLayoutCompat rootView;

   @NonNull
   public final LinearLayout llDate;

   @NonNull
   public final LinearLayout llTime;

   @NonNull
   public final RecyclerView rvTypeTime;

   /**
    * Typed as the project's ScaleView, so bind accepts only a view of that class under scale_view.
    */
   @NonNull
   public final ScaleView scaleView;

   @NonNull
   public final MyTitleBar titleBar;

   @NonNull
   public final TextView tvAdd;

   @NonNull
   public final TextView tvDate;

   @NonNull
   public final TextView tvTime;

   @NonNull
   public final TextView tvUnit;

   @NonNull
   public final TextView tvValue;

   /**
    * Reached only from bind once all ten views are found, so no field is ever null.
    */
   private ActivityBloodgSugarAddBinding(@NonNull LinearLayoutCompat rootView,
       @NonNull LinearLayout llDate, @NonNull LinearLayout llTime,
       @NonNull RecyclerView rvTypeTime, @NonNull ScaleView scaleView,
       @NonNull MyTitleBar titleBar, @NonNull TextView tvAdd, @NonNull TextView tvDate,
       @NonNull TextView tvTime, @NonNull TextView tvUnit, @NonNull TextView tvValue) {
     this.rootView = rootView;
     this.llDate = llDate;
     this.llTime = llTime;
     this.rvTypeTime = rvTypeTime;
     this.scaleView = scaleView;
     this.titleBar = titleBar;
     this.tvAdd = tvAdd;
     this.tvDate = tvDate;
     this.tvTime = tvTime;
     this.tvUnit = tvUnit;
     this.tvValue = tvValue;
   }

   @Override
   @NonNull
   public LinearLayoutCompat getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivityBloodgSugarAddBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityBloodgSugarAddBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent only informs the root's layout params here. Attaching happens through addView
     // below, which needs a non-null parent when attachToParent is true.
     View root = inflater.inflate(R.layout.activity_bloodg_sugar_add, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivityBloodgSugarAddBinding bind(@NonNull View rootView) {
     // Each missing view breaks out with its id, which names it in the error below.
     int id;
     // Ids are tried alphabetically by name. With tv_add and tv_value both absent, the five views
     // before tv_add are found, then the error names tv_add and tv_value is never looked up.
     missingId: {
       id = R.id.ll_date;
       LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
       if (llDate == null) {
         break missingId;
       }

       id = R.id.ll_time;
       LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
       if (llTime == null) {
         break missingId;
       }

       id = R.id.rv_type_time;
       RecyclerView rvTypeTime = ViewBindings.findChildViewById(rootView, id);
       if (rvTypeTime == null) {
         break missingId;
       }

       id = R.id.scale_view;
       // The generic lookup casts at this assignment, so a view of another class with this id
       // throws ClassCastException instead of the missing-view error.
       ScaleView scaleView = ViewBindings.findChildViewById(rootView, id);
       if (scaleView == null) {
         break missingId;
       }

       id = R.id.title_bar;
       MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
       if (titleBar == null) {
         break missingId;
       }

       id = R.id.tv_add;
       TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
       if (tvAdd == null) {
         break missingId;
       }

       id = R.id.tv_date;
       TextView tvDate = ViewBindings.findChildViewById(rootView, id);
       if (tvDate == null) {
         break missingId;
       }

       id = R.id.tv_time;
       TextView tvTime = ViewBindings.findChildViewById(rootView, id);
       if (tvTime == null) {
         break missingId;
       }

       id = R.id.tv_unit;
       TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
       if (tvUnit == null) {
         break missingId;
       }

       id = R.id.tv_value;
       TextView tvValue = ViewBindings.findChildViewById(rootView, id);
       if (tvValue == null) {
         break missingId;
       }

       // The root cast runs last, after every child lookup. A root that is not a
       // LinearLayoutCompat fails here with a ClassCastException.
       return new ActivityBloodgSugarAddBinding((LinearLayoutCompat) rootView, llDate, llTime,
           rvTypeTime, scaleView, titleBar, tvAdd, tvDate, tvTime, tvUnit, tvValue);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
