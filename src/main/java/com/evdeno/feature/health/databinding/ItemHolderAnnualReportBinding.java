/*
 * Binds the item_holder_annual_report layout to typed fields: the root ConstraintLayout and one
 * text child. Inflation passes the root to bind, which checks for that single child and builds the
 * binding through the private constructor, or throws an exception naming the missing id.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class ItemHolderAnnualReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root that getRoot returns; bind assigns it from the root instead of a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clAnnualReport;

  @NonNull
  public final AppCompatTextView tvItemAnnualText;

  private ItemHolderAnnualReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnnualReport, @NonNull AppCompatTextView tvItemAnnualText) {
    this.rootView = rootView;
    this.clAnnualReport = clAnnualReport;
    this.tvItemAnnualText = tvItemAnnualText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderAnnualReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderAnnualReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_holder_annual_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderAnnualReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the text view is checked.
      ConstraintLayout clAnnualReport = (ConstraintLayout) rootView;

      id = R.id.tv_item_annual_text;
      AppCompatTextView tvItemAnnualText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAnnualText == null) {
        // tv_item_annual_text is the only lookup, so it is the only id this block can report.
        break missingId;
      }

      // The root is passed twice, once as the root and once as clAnnualReport, so both refer to
      // one view.
      return new ItemHolderAnnualReportBinding((ConstraintLayout) rootView, clAnnualReport, tvItemAnnualText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
