/*
 * Binds the views of the dialog_tips_three_device layout: two buttons, a radio group with two
 * radio buttons, a title and a text. The inflate overloads create the layout and delegate to bind,
 * which resolves each child by id and passes all of them to the private constructor. bind can also
 * wrap a root inflated elsewhere. The result holds direct final references, so callers read or
 * wire listeners on these views without searching the tree again. If any required id is absent,
 * binding ends in an exception instead of a partly filled object.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class DialogTipsThreeDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnGo;

  @NonNull
  public final AppCompatButton btnIgnore;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final TextView tvTipsOne;

  /**
   * Only bind calls this, after confirming every view exists, so no field is ever null.
   */
  private DialogTipsThreeDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnGo, @NonNull AppCompatButton btnIgnore,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatTextView tvDialogTitle,
      @NonNull TextView tvTipsOne) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.btnIgnore = btnIgnore;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.tvDialogTitle = tvDialogTitle;
    this.tvTipsOne = tvTipsOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsThreeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, as when the root is set directly as
    // a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsThreeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned view is always the layout's
    // own root. The parent is only used to compute layout parameters and, if asked for, to add the
    // view afterwards; it must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tips_three_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsThreeDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and write their id first. When one comes back null, the break
    // leaves id set to that view's id, and the error reports it.
    missingId: {
      id = R.id.btn_go;
      AppCompatButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_ignore;
      AppCompatButton btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      // The radio buttons and the group are each searched from the root, not from inside the
      // group, so any of them missing is reported by its own id.
      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips_one;
      TextView tvTipsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsOne == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element has
      // a different type.
      return new DialogTipsThreeDeviceBinding((LinearLayout) rootView, btnGo, btnIgnore,
          radioButton1, radioButton2, radioGroup, tvDialogTitle, tvTipsOne);
    }
    // Only the first missing id in lookup order appears in the message; later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
