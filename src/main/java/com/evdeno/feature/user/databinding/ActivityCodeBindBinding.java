/*
 * Wraps the activity_code_bind layout by inflating it, or by taking an already inflated view, and
 * finding five required child views by id. It exposes them as final fields next to the root. Both
 * inflate overloads end in bind, which is the only place an instance is built. A view that cannot
 * be found stops construction with an exception, so no field is ever left null.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

public final class ActivityCodeBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tvBindCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  private ActivityCodeBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etPhone, @NonNull MyTitleBar myTitle,
      @NonNull TextView tvBindCode, @NonNull TextView tvContent, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.myTitle = myTitle;
    this.tvBindCode = tvBindCode;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so LayoutInflater does not build layout parameters from
    // the layout's root attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only so LayoutInflater can create layout parameters for the root.
    // Attaching is done separately below, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_code_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeBindBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so leaving this labeled block keeps the
    // id of the first view that was not found. For example, if et_phone is present and myTitle is
    // absent, the exception names myTitle.
    missingId: {
      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tv_bind_code;
      TextView tvBindCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBindCode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityCodeBindBinding((ConstraintLayout) rootView, etPhone, myTitle, tvBindCode,
          tvContent, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
