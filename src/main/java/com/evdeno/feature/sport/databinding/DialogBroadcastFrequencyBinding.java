/*
 * Binds the dialog_broadcast_frequency layout, which includes two WheelView pickers, to typed
 * fields. inflate creates the tree and bind resolves eight child ids in order, then builds the
 * binding or throws with the first id that is absent. The binding sets no listeners or wheel data;
 * it only exposes the views.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.evdeno.feature.sport.R;

/**
 * Every public field is non-null in a constructed instance, since only bind creates one, and only
 * after every lookup has succeeded.
 */
public final class DialogBroadcastFrequencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayoutCompat llOptions;

  /**
   * Typed as the library's WheelView, so the layout must place that class, or a subclass of it,
   * under this id; otherwise the cast in bind throws.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final AppCompatTextView sure;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  private DialogBroadcastFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull Guideline guideline,
      @NonNull LinearLayoutCompat llOptions, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull AppCompatTextView sure,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.guideline = guideline;
    this.llOptions = llOptions;
    this.options1 = options1;
    this.options2 = options2;
    this.sure = sure;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBroadcastFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false leaves the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBroadcastFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the root itself; adding it afterwards
    // keeps bind working on that root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_broadcast_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBroadcastFrequencyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The Guideline is bound the same way as visible views, so removing it from the layout makes
      // bind throw even though it draws nothing.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ll_options;
      LinearLayoutCompat llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.sure;
      AppCompatTextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root must be a ConstraintLayout for
      // the cast to pass.
      return new DialogBroadcastFrequencyBinding((ConstraintLayout) rootView, cancel, guideline,
          llOptions, options1, options2, sure, titleLayout, tvTitle);
    }
    // id holds the first id that failed; for example, if options1 and sure are both missing, the
    // message names options1, as package:id/options1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
