/*
 * Binds the four text views of layout_not_e_book to typed fields, so callers can reach them
 * without doing their own lookups. Either inflate overload creates the layout and hands its root
 * to bind. bind can also take a view inflated elsewhere. It looks up each child by id and builds
 * the binding only when all four are found. The fields are set once in the private constructor,
 * and getRoot returns the layout's top-level view.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class LayoutNotEBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBookStatus;

  @NonNull
  public final AppCompatTextView tvNotScanFiles;

  @NonNull
  public final AppCompatTextView tvNotScanFilesTips;

  @NonNull
  public final AppCompatTextView tvScanBook;

  private LayoutNotEBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBookStatus, @NonNull AppCompatTextView tvNotScanFiles,
      @NonNull AppCompatTextView tvNotScanFilesTips, @NonNull AppCompatTextView tvScanBook) {
    this.rootView = rootView;
    this.tvBookStatus = tvBookStatus;
    this.tvNotScanFiles = tvNotScanFiles;
    this.tvNotScanFilesTips = tvNotScanFilesTips;
    this.tvScanBook = tvScanBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotEBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotEBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params and attaching
    // happens by hand below. This means parent must be non-null whenever attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.layout_not_e_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotEBookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.tvBookStatus;
      // The lookups run in field order, so when several views are absent, the error names the
      // first of them.
      AppCompatTextView tvBookStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBookStatus == null) {
        break missingId;
      }

      id = R.id.tvNotScanFiles;
      AppCompatTextView tvNotScanFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvNotScanFiles == null) {
        break missingId;
      }

      id = R.id.tvNotScanFilesTips;
      AppCompatTextView tvNotScanFilesTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNotScanFilesTips == null) {
        break missingId;
      }

      id = R.id.tvScanBook;
      AppCompatTextView tvScanBook = ViewBindings.findChildViewById(rootView, id);
      if (tvScanBook == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top-level view is another type
      // fails here with ClassCastException, even when all four children exist.
      return new LayoutNotEBookBinding((ConstraintLayout) rootView, tvBookStatus, tvNotScanFiles,
          tvNotScanFilesTips, tvScanBook);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
