/*
 * Binds the dialog_body_info_pick layout, rooted at a LinearLayoutCompat, to two WheelPicker views
 * and five AppCompatTextViews held in typed final fields. Both inflate overloads only build the
 * view tree and pass it to bind. bind checks all seven children in order, the two wheels first,
 * and constructs the binding only when each is present. The first missing id is reported through a
 * NullPointerException.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.evdeno.feature.user.R;

public final class DialogBodyInfoPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final WheelPicker pickDataDecimal;

  @NonNull
  public final WheelPicker pickDataInteger;

  @NonNull
  public final AppCompatTextView pickUnit;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvPickTips;

  @NonNull
  public final AppCompatTextView tvPickTitle;

  /**
   * Private; bind calls it only after all seven lookups return non-null views.
   */
  private DialogBodyInfoPickBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WheelPicker pickDataDecimal, @NonNull WheelPicker pickDataInteger,
      @NonNull AppCompatTextView pickUnit, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvPickTips,
      @NonNull AppCompatTextView tvPickTitle) {
    this.rootView = rootView;
    this.pickDataDecimal = pickDataDecimal;
    this.pickDataInteger = pickDataInteger;
    this.pickUnit = pickUnit;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPickTips = tvPickTips;
    this.tvPickTitle = tvPickTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBodyInfoPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container-based layout params and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBodyInfoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater; parent only shapes the root's layout params, and
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_body_info_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBodyInfoPickBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // On a null lookup, break leaves id at the missing view and reaches the throw; success returns
    // inside the block.
    missingId: {
      id = R.id.pickDataDecimal;
      WheelPicker pickDataDecimal = ViewBindings.findChildViewById(rootView, id);
      if (pickDataDecimal == null) {
        break missingId;
      }

      id = R.id.pickDataInteger;
      WheelPicker pickDataInteger = ViewBindings.findChildViewById(rootView, id);
      if (pickDataInteger == null) {
        break missingId;
      }

      id = R.id.pickUnit;
      AppCompatTextView pickUnit = ViewBindings.findChildViewById(rootView, id);
      if (pickUnit == null) {
        break missingId;
      }

      // The resource ids tv_cancel and tv_confirm differ from the field names, so an error message
      // shows the underscore form.
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPickTips;
      AppCompatTextView tvPickTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTips == null) {
        break missingId;
      }

      id = R.id.tvPickTitle;
      AppCompatTextView tvPickTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root; any other root type throws ClassCastException.
      return new DialogBodyInfoPickBinding((LinearLayoutCompat) rootView, pickDataDecimal,
          pickDataInteger, pickUnit, tvCancel, tvConfirm, tvPickTips, tvPickTitle);
    }
    // Example: if pickDataDecimal is missing, the very first lookup breaks, and the message ends
    // in "id/pickDataDecimal" whatever the state of the other views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
