/*
 * Binds the type-selection layout, which holds five parallel entries: date, Hr, Not, Sleep and
 * Step. Each entry is made of a LinearLayoutCompat row (ll*), an AppCompatImageView (iv*) and an
 * AppCompatTextView (tv*), and there is one extra row, llView1. inflate reads layout_custom_type
 * and hands the result to bind. bind looks up all sixteen child views by id and builds the binding
 * only when every one is found. Fields are final and set once in the constructor, so a binding
 * always refers to the views of the single tree it was built from.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.ai.R;

/**
 * 高级表盘编辑，布局，类型选择
 */
@SuppressWarnings("all")
public final class LayoutCustomTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMail;

  /**
   * Fields are grouped by view kind rather than by entry. The image, row and label for one entry
   * share a suffix, such as ivCustomTypeDate, llCustomTypeDate and tvCustomTypeDate.
   */
  @NonNull
  public final AppCompatImageView ivCustomTypeDate;

  @NonNull
  public final AppCompatImageView ivCustomTypeHr;

  @NonNull
  public final AppCompatImageView ivCustomTypeNot;

  @NonNull
  public final AppCompatImageView ivCustomTypeSleep;

  @NonNull
  public final AppCompatImageView ivCustomTypeStep;

  @NonNull
  public final LinearLayoutCompat llCustomTypeDate;

  @NonNull
  public final LinearLayoutCompat llCustomTypeHr;

  @NonNull
  public final LinearLayoutCompat llCustomTypeNot;

  @NonNull
  public final LinearLayoutCompat llCustomTypeSleep;

  @NonNull
  public final LinearLayoutCompat llCustomTypeStep;

  /**
   * llView1 is a row with no matching image or label field in this binding. It is still looked up
   * and required like the others.
   */
  @NonNull
  public final LinearLayoutCompat llView1;

  @NonNull
  public final AppCompatTextView tvCustomTypeDate;

  @NonNull
  public final AppCompatTextView tvCustomTypeHr;

  @NonNull
  public final AppCompatTextView tvCustomTypeNot;

  @NonNull
  public final AppCompatTextView tvCustomTypeSleep;

  @NonNull
  public final AppCompatTextView tvCustomTypeStep;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument. The argument order must match the call in bind: many parameters share a type, so a
   * swap would still compile but would wire the wrong views.
   */
  private LayoutCustomTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMail, @NonNull AppCompatImageView ivCustomTypeDate,
      @NonNull AppCompatImageView ivCustomTypeHr, @NonNull AppCompatImageView ivCustomTypeNot,
      @NonNull AppCompatImageView ivCustomTypeSleep, @NonNull AppCompatImageView ivCustomTypeStep,
      @NonNull LinearLayoutCompat llCustomTypeDate, @NonNull LinearLayoutCompat llCustomTypeHr,
      @NonNull LinearLayoutCompat llCustomTypeNot, @NonNull LinearLayoutCompat llCustomTypeSleep,
      @NonNull LinearLayoutCompat llCustomTypeStep, @NonNull LinearLayoutCompat llView1,
      @NonNull AppCompatTextView tvCustomTypeDate, @NonNull AppCompatTextView tvCustomTypeHr,
      @NonNull AppCompatTextView tvCustomTypeNot, @NonNull AppCompatTextView tvCustomTypeSleep,
      @NonNull AppCompatTextView tvCustomTypeStep) {
    this.rootView = rootView;
    this.clMail = clMail;
    this.ivCustomTypeDate = ivCustomTypeDate;
    this.ivCustomTypeHr = ivCustomTypeHr;
    this.ivCustomTypeNot = ivCustomTypeNot;
    this.ivCustomTypeSleep = ivCustomTypeSleep;
    this.ivCustomTypeStep = ivCustomTypeStep;
    this.llCustomTypeDate = llCustomTypeDate;
    this.llCustomTypeHr = llCustomTypeHr;
    this.llCustomTypeNot = llCustomTypeNot;
    this.llCustomTypeSleep = llCustomTypeSleep;
    this.llCustomTypeStep = llCustomTypeStep;
    this.llView1 = llView1;
    this.tvCustomTypeDate = tvCustomTypeDate;
    this.tvCustomTypeHr = tvCustomTypeHr;
    this.tvCustomTypeNot = tvCustomTypeNot;
    this.tvCustomTypeSleep = tvCustomTypeSleep;
    this.tvCustomTypeStep = tvCustomTypeStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root. With true,
    // the inflater would return parent, and the cast in bind would act on the wrong view.
    View root = inflater.inflate(R.layout.layout_custom_type, parent, false);
    if (attachToParent) {
      // parent is @Nullable only for the false case. Passing attachToParent true with a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root of another type fails with ClassCastException before
      // any child lookup. clMail and getRoot() are the same object.
      ConstraintLayout clMail = (ConstraintLayout) rootView;

      // Lookups run in declaration order and stop at the first absent id. If only
      // ivCustomTypeSleep and tvCustomTypeStep were missing, the exception would name
      // ivCustomTypeSleep, because the step label is never reached.
      id = R.id.ivCustomTypeDate;
      AppCompatImageView ivCustomTypeDate = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomTypeDate == null) {
        break missingId;
      }

      id = R.id.ivCustomTypeHr;
      AppCompatImageView ivCustomTypeHr = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomTypeHr == null) {
        break missingId;
      }

      id = R.id.ivCustomTypeNot;
      AppCompatImageView ivCustomTypeNot = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomTypeNot == null) {
        break missingId;
      }

      id = R.id.ivCustomTypeSleep;
      AppCompatImageView ivCustomTypeSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomTypeSleep == null) {
        break missingId;
      }

      id = R.id.ivCustomTypeStep;
      AppCompatImageView ivCustomTypeStep = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomTypeStep == null) {
        break missingId;
      }

      id = R.id.llCustomTypeDate;
      LinearLayoutCompat llCustomTypeDate = ViewBindings.findChildViewById(rootView, id);
      if (llCustomTypeDate == null) {
        break missingId;
      }

      id = R.id.llCustomTypeHr;
      LinearLayoutCompat llCustomTypeHr = ViewBindings.findChildViewById(rootView, id);
      if (llCustomTypeHr == null) {
        break missingId;
      }

      id = R.id.llCustomTypeNot;
      LinearLayoutCompat llCustomTypeNot = ViewBindings.findChildViewById(rootView, id);
      if (llCustomTypeNot == null) {
        break missingId;
      }

      id = R.id.llCustomTypeSleep;
      LinearLayoutCompat llCustomTypeSleep = ViewBindings.findChildViewById(rootView, id);
      if (llCustomTypeSleep == null) {
        break missingId;
      }

      id = R.id.llCustomTypeStep;
      LinearLayoutCompat llCustomTypeStep = ViewBindings.findChildViewById(rootView, id);
      if (llCustomTypeStep == null) {
        break missingId;
      }

      // llView1 is checked after the five rows and before the labels, so its absence is reported
      // ahead of any missing label.
      id = R.id.llView1;
      LinearLayoutCompat llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.tvCustomTypeDate;
      AppCompatTextView tvCustomTypeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTypeDate == null) {
        break missingId;
      }

      id = R.id.tvCustomTypeHr;
      AppCompatTextView tvCustomTypeHr = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTypeHr == null) {
        break missingId;
      }

      id = R.id.tvCustomTypeNot;
      AppCompatTextView tvCustomTypeNot = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTypeNot == null) {
        break missingId;
      }

      id = R.id.tvCustomTypeSleep;
      AppCompatTextView tvCustomTypeSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTypeSleep == null) {
        break missingId;
      }

      id = R.id.tvCustomTypeStep;
      AppCompatTextView tvCustomTypeStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTypeStep == null) {
        break missingId;
      }

      return new LayoutCustomTypeBinding((ConstraintLayout) rootView, clMail, ivCustomTypeDate,
          ivCustomTypeHr, ivCustomTypeNot, ivCustomTypeSleep, ivCustomTypeStep, llCustomTypeDate,
          llCustomTypeHr, llCustomTypeNot, llCustomTypeSleep, llCustomTypeStep, llView1,
          tvCustomTypeDate, tvCustomTypeHr, tvCustomTypeNot, tvCustomTypeSleep, tvCustomTypeStep);
    }
    // getResourceName turns the stored int id into its full package:type/entry name, so the
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, in keeping with the @NonNull promise on every field:
    // no binding is ever returned with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
