/*
 * Binds the dialog_todo_time layout, whose two children are wrapped by nested binding classes
 * rather than exposed as raw views. bind finds each child container by id and immediately passes
 * it to that nested class's bind, so callers reach the inner views through dateSelect and
 * timeSelect. The inflate overloads only build the tree and delegate to bind.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.ai.R;

public final class DialogTodoTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view, built in bind from the child found under
   * R.id.dateSelect.
   */
  @NonNull
  public final LayoutTodoDateSelectBinding dateSelect;

  @NonNull
  public final LayoutTodoTimeSelectBinding timeSelect;

  private DialogTodoTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTodoDateSelectBinding dateSelect,
      @NonNull LayoutTodoTimeSelectBinding timeSelect) {
    this.rootView = rootView;
    this.dateSelect = dateSelect;
    this.timeSelect = timeSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTodoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTodoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params here; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_todo_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTodoTimeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dateSelect;
      View dateSelect = ViewBindings.findChildViewById(rootView, id);
      if (dateSelect == null) {
        break missingId;
      }
      // The nested binding is built before timeSelect is looked up, so any failure inside that
      // nested bind surfaces first, even when timeSelect is also absent.
      LayoutTodoDateSelectBinding binding_dateSelect = LayoutTodoDateSelectBinding.bind(dateSelect);

      id = R.id.timeSelect;
      View timeSelect = ViewBindings.findChildViewById(rootView, id);
      if (timeSelect == null) {
        break missingId;
      }
      LayoutTodoTimeSelectBinding binding_timeSelect = LayoutTodoTimeSelectBinding.bind(timeSelect);

      return new DialogTodoTimeBinding((ConstraintLayout) rootView, binding_dateSelect,
          binding_timeSelect);
    }
    // id still holds the lookup that broke out, e.g. R.id.timeSelect when only that child is
    // absent, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
