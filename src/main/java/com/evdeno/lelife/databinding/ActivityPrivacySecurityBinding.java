/*
 * Holds typed references to the views of the privacy and security screen: a title bar, three
 * RelativeLayout rows, three text views and two plain views. The inflate overloads build the
 * layout and pass it to bind. bind looks up each required child by id in a fixed order. It either
 * returns a binding holding all of them or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.lelife.R;

public final class ActivityPrivacySecurityBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineBirthday;

  @NonNull
  public final View lineSex;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final RelativeLayout rlPersonalInfo;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlSdkDirectory;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvWeight;

  private ActivityPrivacySecurityBinding(@NonNull LinearLayout rootView,
      @NonNull View lineBirthday, @NonNull View lineSex, @NonNull MyTitleBar myTitle,
      @NonNull RelativeLayout rlPersonalInfo, @NonNull RelativeLayout rlPrivacyPolicy,
      @NonNull RelativeLayout rlSdkDirectory, @NonNull TextView tvBirthday,
      @NonNull TextView tvGender, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.lineBirthday = lineBirthday;
    this.lineSex = lineSex;
    this.myTitle = myTitle;
    this.rlPersonalInfo = rlPersonalInfo;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlSdkDirectory = rlSdkDirectory;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without adding
    // the view. Attaching happens separately below, so bind always receives the inflated layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_privacy_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySecurityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A null lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the error below with id still holding the failed lookup's id.
    missingId: {
      id = R.id.line_Birthday;
      View lineBirthday = ViewBindings.findChildViewById(rootView, id);
      if (lineBirthday == null) {
        break missingId;
      }

      id = R.id.line_sex;
      View lineSex = ViewBindings.findChildViewById(rootView, id);
      if (lineSex == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.rlPersonalInfo;
      RelativeLayout rlPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalInfo == null) {
        break missingId;
      }

      id = R.id.rlPrivacyPolicy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rlSdkDirectory;
      RelativeLayout rlSdkDirectory = ViewBindings.findChildViewById(rootView, id);
      if (rlSdkDirectory == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // when every child was found.
      return new ActivityPrivacySecurityBinding((LinearLayout) rootView, lineBirthday, lineSex,
          myTitle, rlPersonalInfo, rlPrivacyPolicy, rlSdkDirectory, tvBirthday, tvGender, tvWeight);
    }
    // For example, if only tvGender is missing, id is R.id.tvGender and the message ends with its
    // resource name, of the form package:id/tvGender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
