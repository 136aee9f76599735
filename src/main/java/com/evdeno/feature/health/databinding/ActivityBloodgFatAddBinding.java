/*
 * Inflates or wraps the activity_bloodg_fat_add layout and binds fifteen required child views to
 * public final fields. These are a button, four EditTexts each with a matching unit TextView, date
 * and time rows with their TextViews, a RecyclerView and the title bar. Both inflate overloads
 * hand the inflated root to bind, which checks every id before calling the private constructor. A
 * missing view ends bind with a NullPointerException that carries the view's resource name.
 * Callers get either a fully populated binding or an exception, never a partial one.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.health.R;

public final class ActivityBloodgFatAddBinding implements ViewBinding {
   @NonNull
   private final LinearLayoutCompat rootView;

   /**
    * Every public field is final and set once in the constructor, so a reference taken from a
    * binding stays valid for that binding's lifetime.
    */
   @NonNull
   public final AppCompatButton btSave;

   @NonNull
   public final EditText edHighDensity;

   @NonNull
   public final EditText edLowDensity;

   @NonNull
   public final EditText edTotalCholesterol;

   @NonNull
   public final EditText edTriglyceride;

   @NonNull
   public final LinearLayout llDate;

   @NonNull
   public final LinearLayout llTime;

   @NonNull
   public final RecyclerView rvTypeTime;

   @NonNull
   public final MyTitleBar titleBar;

   @NonNull
   public final TextView tvDate;

   @NonNull
   public final TextView tvHighDensityUnit;

   @NonNull
   public final TextView tvLowDensityUnit;

   @NonNull
   public final TextView tvTime;

   @NonNull
   public final TextView tvTotalCholesterolUnit;

   @NonNull
   public final TextView tvTriglycerideUnit;

   /**
    * Private, so bind is the only way in; it passes sixteen arguments, the root plus the fifteen
    * views, in the order bind found them.
    */
   private ActivityBloodgFatAddBinding(@NonNull LinearLayoutCompat rootView,
       @NonNull AppCompatButton btSave, @NonNull EditText edHighDensity,
       @NonNull EditText edLowDensity, @NonNull EditText edTotalCholesterol,
       @NonNull EditText edTriglyceride, @NonNull LinearLayout llDate, @NonNull LinearLayout llTime,
       @NonNull RecyclerView rvTypeTime, @NonNull MyTitleBar titleBar, @NonNull TextView tvDate,
       @NonNull TextView tvHighDensityUnit, @NonNull TextView tvLowDensityUnit,
       @NonNull TextView tvTime, @NonNull TextView tvTotalCholesterolUnit,
       @NonNull TextView tvTriglycerideUnit) {
     this.rootView = rootView;
     this.btSave = btSave;
     this.edHighDensity = edHighDensity;
     this.edLowDensity = edLowDensity;
     this.edTotalCholesterol = edTotalCholesterol;
     this.edTriglyceride = edTriglyceride;
     this.llDate = llDate;
     this.llTime = llTime;
     this.rvTypeTime = rvTypeTime;
     this.titleBar = titleBar;
     this.tvDate = tvDate;
     this.tvHighDensityUnit = tvHighDensityUnit;
     this.tvLowDensityUnit = tvLowDensityUnit;
     this.tvTime = tvTime;
     this.tvTotalCholesterolUnit = tvTotalCholesterolUnit;
     this.tvTriglycerideUnit = tvTriglycerideUnit;
   }

   @Override
   @NonNull
   public LinearLayoutCompat getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivityBloodgFatAddBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityBloodgFatAddBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing the parent with attach set to false lets the inflater size the root for that parent
     // while deferring attachment to addView. If attachToParent is true and parent is null,
     // addView has nothing to be called on.
     View root = inflater.inflate(R.layout.activity_bloodg_fat_add, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivityBloodgFatAddBinding bind(@NonNull View rootView) {
     // Each missing view breaks out with its id, which names it in the error below.
     int id;
     // Lookups run in alphabetical order of id name. If tv_time is absent, the first twelve
     // lookups succeed, the thirteenth breaks out, and the two unit views after it are never
     // checked.
     missingId: {
       id = R.id.bt_save;
       // findChildViewById is generic, so the result is cast to the declared type at this
       // assignment. A view of another class under this id throws ClassCastException here rather
       // than the missing-view error.
       AppCompatButton btSave = ViewBindings.findChildViewById(rootView, id);
       if (btSave == null) {
         break missingId;
       }

       id = R.id.ed_high_density;
       EditText edHighDensity = ViewBindings.findChildViewById(rootView, id);
       if (edHighDensity == null) {
         break missingId;
       }

       id = R.id.ed_low_density;
       EditText edLowDensity = ViewBindings.findChildViewById(rootView, id);
       if (edLowDensity == null) {
         break missingId;
       }

       id = R.id.ed_total_cholesterol;
       EditText edTotalCholesterol = ViewBindings.findChildViewById(rootView, id);
       if (edTotalCholesterol == null) {
         break missingId;
       }

       id = R.id.ed_triglyceride;
       EditText edTriglyceride = ViewBindings.findChildViewById(rootView, id);
       if (edTriglyceride == null) {
         break missingId;
       }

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

       id = R.id.title_bar;
       MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
       if (titleBar == null) {
         break missingId;
       }

       id = R.id.tv_date;
       TextView tvDate = ViewBindings.findChildViewById(rootView, id);
       if (tvDate == null) {
         break missingId;
       }

       id = R.id.tv_high_density_unit;
       TextView tvHighDensityUnit = ViewBindings.findChildViewById(rootView, id);
       if (tvHighDensityUnit == null) {
         break missingId;
       }

       id = R.id.tv_low_density_unit;
       TextView tvLowDensityUnit = ViewBindings.findChildViewById(rootView, id);
       if (tvLowDensityUnit == null) {
         break missingId;
       }

       id = R.id.tv_time;
       TextView tvTime = ViewBindings.findChildViewById(rootView, id);
       if (tvTime == null) {
         break missingId;
       }

       id = R.id.tv_total_cholesterol_unit;
       TextView tvTotalCholesterolUnit = ViewBindings.findChildViewById(rootView, id);
       if (tvTotalCholesterolUnit == null) {
         break missingId;
       }

       id = R.id.tv_triglyceride_unit;
       TextView tvTriglycerideUnit = ViewBindings.findChildViewById(rootView, id);
       if (tvTriglycerideUnit == null) {
         break missingId;
       }

       // Reached only when all fifteen lookups returned non-null. The root cast can still throw if
       // the layout's root is not a LinearLayoutCompat.
       return new ActivityBloodgFatAddBinding((LinearLayoutCompat) rootView, btSave, edHighDensity,
           edLowDensity, edTotalCholesterol, edTriglyceride, llDate, llTime, rvTypeTime, titleBar,
           tvDate, tvHighDensityUnit, tvLowDensityUnit, tvTime, tvTotalCholesterolUnit,
           tvTriglycerideUnit);
     }
     // id holds the failed lookup's id at this point. Its resource name, not the raw integer, is
     // appended to the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
