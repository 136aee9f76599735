/*
 * Binds the dialog_prize_draw views to final fields: a ConstraintLayout root with two image views
 * and four text views. The inflate overloads create the view tree and call bind. bind resolves six
 * ids in a fixed order and returns a binding holding them all, or throws for the first id that is
 * missing.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

public final class DialogPrizeDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById casts to the declared AppCompatTextView type. A layout element of an
   * unrelated class therefore fails with ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatTextView btClose;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivDrawIcon;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final AppCompatTextView tvPrizeDus;

  @NonNull
  public final TextView tvPrizeName;

  private DialogPrizeDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btClose, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivDrawIcon, @NonNull AppCompatTextView tvDialogTitle,
      @NonNull AppCompatTextView tvPrizeDus, @NonNull TextView tvPrizeName) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.ivBg = ivBg;
    this.ivDrawIcon = ivDrawIcon;
    this.tvDialogTitle = tvDialogTitle;
    this.tvPrizeDus = tvPrizeDus;
    this.tvPrizeName = tvPrizeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrizeDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrizeDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only and is not attached by inflate itself. A caller passing
    // attachToParent true therefore sees exactly one addView, on a parent that must be non-null.
    View root = inflater.inflate(R.layout.dialog_prize_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrizeDrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is written before its lookup so the code after the block can report it. The order
      // btClose, ivBg, ivDrawIcon, tvDialogTitle, tvPrizeDus, tvPrizeName decides which name the
      // message shows when several views are absent.
      id = R.id.btClose;
      AppCompatTextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivDrawIcon;
      AppCompatImageView ivDrawIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawIcon == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvPrizeDus;
      AppCompatTextView tvPrizeDus = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeDus == null) {
        break missingId;
      }

      id = R.id.tvPrizeName;
      TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      // All six views are non-null here; the ConstraintLayout cast is the only remaining failure
      // point.
      return new DialogPrizeDrawBinding((ConstraintLayout) rootView, btClose, ivBg, ivDrawIcon,
          tvDialogTitle, tvPrizeDus, tvPrizeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
