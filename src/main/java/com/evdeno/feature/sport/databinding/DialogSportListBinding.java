/*
 * Binds the dialog_sport_list layout, whose ConstraintLayout root holds a WheelView picker between
 * the cancel and sure text views. Callers get the binding from inflate or bind. bind checks the
 * three ids in order and either returns a binding with every field set or throws
 * NullPointerException naming the missing id.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.contrarywind.view.WheelView;
import com.evdeno.feature.sport.R;

public final class DialogSportListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final AppCompatTextView sure;

  private DialogSportListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView cancel, @NonNull WheelView options1, @NonNull AppCompatTextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.options1 = options1;
    this.sure = sure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent only for its layout params, and is attached below
    // only when asked; that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sport_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSportListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }
      // If cancel is present but options1 is not, the block is left here and the error reports
      // options1.
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }
      id = R.id.sure;
      AppCompatTextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // The root view is cast, so binding a view whose root is not a ConstraintLayout throws
      // ClassCastException.
      return new DialogSportListBinding((ConstraintLayout) rootView, cancel, options1, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
