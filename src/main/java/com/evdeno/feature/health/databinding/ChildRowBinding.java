/*
 * Wraps the child-row layout, a LinearLayoutCompat root containing a Guideline, an image view, a
 * RecyclerView and four text views. inflate creates the view tree and always passes it to bind.
 * bind finds each child by ID in a fixed order and calls the private constructor only when none is
 * null; otherwise it throws a NullPointerException naming the first absent ID. The root is stored
 * privately and reached through getRoot.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class ChildRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A Guideline is a layout helper that draws nothing, yet it is still required here: removing
   * guid_line from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidLine;

  @NonNull
  public final ImageView ivMore;

  /**
   * A nested list; this class only exposes it and sets no adapter.
   */
  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvDailyRecords;

  @NonNull
  public final TextView tvMenstrualDay;

  @NonNull
  public final TextView tvMenstrualDesc;

  @NonNull
  public final TextView tvRecordDate;

  private ChildRowBinding(@NonNull LinearLayoutCompat rootView, @NonNull Guideline guidLine,
      @NonNull ImageView ivMore, @NonNull RecyclerView rvRecord, @NonNull TextView tvDailyRecords,
      @NonNull TextView tvMenstrualDay, @NonNull TextView tvMenstrualDesc,
      @NonNull TextView tvRecordDate) {
    this.rootView = rootView;
    this.guidLine = guidLine;
    this.ivMore = ivMore;
    this.rvRecord = rvRecord;
    this.tvDailyRecords = tvDailyRecords;
    this.tvMenstrualDay = tvMenstrualDay;
    this.tvMenstrualDesc = tvMenstrualDesc;
    this.tvRecordDate = tvRecordDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating detached keeps the returned view as the row root instead
    // of parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.child_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // Checks run guid_line, iv_more, rv_record, then the four text views; the first lookup
      // returning null ends the block with id still set to that ID.
      id = R.id.guid_line;
      Guideline guidLine = ViewBindings.findChildViewById(rootView, id);
      if (guidLine == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tv_daily_records;
      TextView tvDailyRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyRecords == null) {
        break missingId;
      }

      id = R.id.tv_menstrual_day;
      TextView tvMenstrualDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstrualDay == null) {
        break missingId;
      }

      id = R.id.tv_menstrual_desc;
      TextView tvMenstrualDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstrualDesc == null) {
        break missingId;
      }

      id = R.id.tv_record_date;
      TextView tvRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayoutCompat.
      return new ChildRowBinding((LinearLayoutCompat) rootView, guidLine, ivMore, rvRecord,
          tvDailyRecords, tvMenstrualDay, tvMenstrualDesc, tvRecordDate);
    }
    // getResourceName gives the package:id/name form, so a missing tv_record_date yields a message
    // ending in :id/tv_record_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
