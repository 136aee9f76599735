/*
 * Gives typed access to the dialog_upgrade layout: a LinearLayoutCompat root, a nested
 * LinearLayoutCompat and six AppCompatTextView children. Callers inflate through either inflate
 * overload or hand an existing root to bind. bind checks the seven children in a fixed order and
 * throws on the first absent one, so a returned binding has all eight references non-null.
 */
package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.R;

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llCloverView;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescriptionTitle;

  @NonNull
  public final AppCompatTextView tvText1;

  @NonNull
  public final AppCompatTextView tvVersionName;

  private DialogUpgradeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llCloverView, @NonNull AppCompatTextView tvBtn,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvDescriptionTitle, @NonNull AppCompatTextView tvText1,
      @NonNull AppCompatTextView tvVersionName) {
    // All fields are final and set once here; the private constructor means bind is the only way
    // to obtain an instance.
    this.rootView = rootView;
    this.llCloverView = llCloverView;
    this.tvBtn = tvBtn;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvText1 = tvText1;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller receives an unattached root from
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here because with attach set the inflater would return the parent,
    // and bind needs the layout's root.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The seven lookups share one id variable, which at each break holds the id just tried. For
    // example, if the first five views are found and tvText_1 is absent, id is R.id.tvText_1, so
    // tvVersionName is never looked up and the message names tvText_1.
    missingId: {
      id = R.id.ll_clover_view;
      LinearLayoutCompat llCloverView = ViewBindings.findChildViewById(rootView, id);
      if (llCloverView == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      AppCompatTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The ids in this layout mix snake case and camel case, so each R.id constant must be
      // matched exactly to the name in the layout file.
      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      AppCompatTextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvText_1;
      AppCompatTextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      AppCompatTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast of the root is done only after every child is found, so a root of the wrong type
      // is reported as a ClassCastException only when no id is missing.
      return new DialogUpgradeBinding((LinearLayoutCompat) rootView, llCloverView, tvBtn, tvCancel,
          tvDescription, tvDescriptionTitle, tvText1, tvVersionName);
    }
    // getResourceName maps the failing id to its resource name, giving a readable message in the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
