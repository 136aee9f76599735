/*
 * Wraps the activity_update_account layout, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout, and exposes seven child views as typed fields. inflate builds the tree from
 * the layout resource and calls bind. bind resolves the ids in field order and stops at the first
 * one that is absent, throwing with its resource name. Otherwise bind builds the instance through
 * the private constructor.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

public final class ActivityUpdateAccountBinding implements ViewBinding {
  /**
   * getRoot returns this same narrowed type, so callers get LinearLayoutCompat methods without a
   * cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final LinearLayoutCompat llCode;

  @NonNull
  public final LinearLayoutCompat llPassword;

  @NonNull
  public final MyTitleBar myTitle;

  /**
   * Typed as the framework TextView, unlike tvCode, so any TextView subclass at tv_bind binds,
   * while tv_code must be an AppCompatTextView.
   */
  @NonNull
  public final TextView tvBind;

  @NonNull
  public final AppCompatTextView tvCode;

  /**
   * Private; the arguments are stored unchecked because bind has already rejected nulls.
   */
  private ActivityUpdateAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatEditText etPhone,
      @NonNull LinearLayoutCompat llCode, @NonNull LinearLayoutCompat llPassword,
      @NonNull MyTitleBar myTitle, @NonNull TextView tvBind, @NonNull AppCompatTextView tvCode) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.llCode = llCode;
    this.llPassword = llPassword;
    this.myTitle = myTitle;
    this.tvBind = tvBind;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that this root, not the parent, is returned; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_update_account, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAccountBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out here with id left at the failing id; the block cannot fall
    // through normally because it ends in a return.
    missingId: {
      id = R.id.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayoutCompat llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayoutCompat llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The root cast is to LinearLayoutCompat; a layout whose root is another type fails here
      // with a ClassCastException.
      return new ActivityUpdateAccountBinding((LinearLayoutCompat) rootView, etPassword, etPhone,
          llCode, llPassword, myTitle, tvBind, tvCode);
    }
    // getResourceName gives package:id/entry text, so a missing ll_code gives a message ending in
    // id/ll_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
