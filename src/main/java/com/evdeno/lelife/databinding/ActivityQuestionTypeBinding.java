/*
 * Binds the question-type screen layout to typed references: a Button, the included title bar, six
 * ImageViews, two TextViews and six RelativeLayouts under a LinearLayout root. inflate builds the
 * tree and forwards it to bind, which looks up sixteen views in a fixed order and passes them to a
 * private constructor. Any id that is not found aborts the chain and throws a NullPointerException
 * naming it, so a returned binding always holds every view.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ActivityQuestionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  /**
   * qT1 to qT6 and rlTy1 to rlTy6 are kept as separate numbered fields, not arrays, so code that
   * handles them as a group must name each field.
   */
  @NonNull
  public final ImageView qT1;

  @NonNull
  public final ImageView qT2;

  @NonNull
  public final ImageView qT3;

  @NonNull
  public final ImageView qT4;

  @NonNull
  public final ImageView qT5;

  @NonNull
  public final ImageView qT6;

  @NonNull
  public final TextView ref1;

  @NonNull
  public final TextView ref2;

  @NonNull
  public final RelativeLayout rlTy1;

  @NonNull
  public final RelativeLayout rlTy2;

  @NonNull
  public final RelativeLayout rlTy3;

  @NonNull
  public final RelativeLayout rlTy4;

  @NonNull
  public final RelativeLayout rlTy5;

  @NonNull
  public final RelativeLayout rlTy6;

  /**
   * Argument positions must follow the field list. The six ImageViews and six RelativeLayouts
   * share types, so a shifted argument would still compile and bind the wrong view without any
   * error.
   */
  private ActivityQuestionTypeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull NewIncludeTitleBarBinding includeTitleBar, @NonNull ImageView qT1,
      @NonNull ImageView qT2, @NonNull ImageView qT3, @NonNull ImageView qT4,
      @NonNull ImageView qT5, @NonNull ImageView qT6, @NonNull TextView ref1, @NonNull TextView ref2,
      @NonNull RelativeLayout rlTy1, @NonNull RelativeLayout rlTy2, @NonNull RelativeLayout rlTy3,
      @NonNull RelativeLayout rlTy4, @NonNull RelativeLayout rlTy5, @NonNull RelativeLayout rlTy6) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.includeTitleBar = includeTitleBar;
    this.qT1 = qT1;
    this.qT2 = qT2;
    this.qT3 = qT3;
    this.qT4 = qT4;
    this.qT5 = qT5;
    this.qT6 = qT6;
    this.ref1 = ref1;
    this.ref2 = ref2;
    this.rlTy1 = rlTy1;
    this.rlTy2 = rlTy2;
    this.rlTy3 = rlTy3;
    this.rlTy4 = rlTy4;
    this.rlTy5 = rlTy5;
    this.rlTy6 = rlTy6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the returned view is the inflated
    // LinearLayout and not the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_question_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.include_titleBar;
      View include_titleBar = rootView.findViewById(id);
      if (include_titleBar == null) {
        break missingId;
      }
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(include_titleBar);

      // From here the ImageViews are checked one by one. If qT1 through qT3 exist but qT4 does
      // not, id holds R.id.qT4 at the break and the message names it.
      id = R.id.qT1;
      ImageView qT1 = rootView.findViewById(id);
      if (qT1 == null) {
        break missingId;
      }

      id = R.id.qT2;
      ImageView qT2 = rootView.findViewById(id);
      if (qT2 == null) {
        break missingId;
      }

      id = R.id.qT3;
      ImageView qT3 = rootView.findViewById(id);
      if (qT3 == null) {
        break missingId;
      }

      id = R.id.qT4;
      ImageView qT4 = rootView.findViewById(id);
      if (qT4 == null) {
        break missingId;
      }

      id = R.id.qT5;
      ImageView qT5 = rootView.findViewById(id);
      if (qT5 == null) {
        break missingId;
      }

      id = R.id.qT6;
      ImageView qT6 = rootView.findViewById(id);
      if (qT6 == null) {
        break missingId;
      }

      // The layout id is ref_1 while the field is ref1. Renaming the id in the layout means
      // changing this lookup, not the field.
      id = R.id.ref_1;
      TextView ref1 = rootView.findViewById(id);
      if (ref1 == null) {
        break missingId;
      }

      id = R.id.ref_2;
      TextView ref2 = rootView.findViewById(id);
      if (ref2 == null) {
        break missingId;
      }

      id = R.id.rlTy1;
      RelativeLayout rlTy1 = rootView.findViewById(id);
      if (rlTy1 == null) {
        break missingId;
      }

      id = R.id.rlTy2;
      RelativeLayout rlTy2 = rootView.findViewById(id);
      if (rlTy2 == null) {
        break missingId;
      }

      id = R.id.rlTy3;
      RelativeLayout rlTy3 = rootView.findViewById(id);
      if (rlTy3 == null) {
        break missingId;
      }

      id = R.id.rlTy4;
      RelativeLayout rlTy4 = rootView.findViewById(id);
      if (rlTy4 == null) {
        break missingId;
      }

      id = R.id.rlTy5;
      RelativeLayout rlTy5 = rootView.findViewById(id);
      if (rlTy5 == null) {
        break missingId;
      }

      id = R.id.rlTy6;
      RelativeLayout rlTy6 = rootView.findViewById(id);
      if (rlTy6 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups have succeeded. The LinearLayout cast throws
      // ClassCastException if bind was given a root of another type.
      return new ActivityQuestionTypeBinding((LinearLayout) rootView, btnSubmit,
          binding_includeTitleBar, qT1, qT2, qT3, qT4, qT5, qT6, ref1, ref2, rlTy1, rlTy2, rlTy3,
          rlTy4, rlTy5, rlTy6);
    }
    // Runs only after a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
