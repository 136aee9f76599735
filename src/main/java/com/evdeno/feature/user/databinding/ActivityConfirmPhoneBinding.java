/*
 * Binds the activity_confirm_phone layout to typed fields: a button, a phone EditText, a title
 * bar, two tip text views and the ConstraintLayout root. inflate produces the view tree and hands
 * it to bind. bind looks up each child by id and only then calls the private constructor, so every
 * public field is non-null on any instance it returns.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

public final class ActivityConfirmPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final AppCompatTextView tvTipMessageOne;

  @NonNull
  public final AppCompatTextView tvTipMessageTwo;

  private ActivityConfirmPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull EditText etPhone, @NonNull MyTitleBar myTitle,
      @NonNull AppCompatTextView tvTipMessageOne, @NonNull AppCompatTextView tvTipMessageTwo) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etPhone = etPhone;
    this.myTitle = myTitle;
    this.tvTipMessageOne = tvTipMessageOne;
    this.tvTipMessageTwo = tvTipMessageTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_confirm_phone, parent, false);
    // Adding the root here, after inflation, keeps the inflated root as the value passed to bind.
    // When attachToParent is false the root stays detached and the caller adds it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing id is reported: the block is left at the first null lookup, so views
    // later in the order are never searched.
    missingId: {
      id = R.id.bt_next;
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip_message_one;
      AppCompatTextView tvTipMessageOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMessageOne == null) {
        break missingId;
      }

      id = R.id.tv_tip_message_two;
      AppCompatTextView tvTipMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMessageTwo == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException, even after all five lookups have passed.
      return new ActivityConfirmPhoneBinding((ConstraintLayout) rootView, btNext, etPhone, myTitle,
          tvTipMessageOne, tvTipMessageTwo);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/name, so the message names the missing view. An id with no resource name would
    // make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
