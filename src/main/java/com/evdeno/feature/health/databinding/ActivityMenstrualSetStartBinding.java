/*
 * Binds the views of the activity_menstrual_set_start layout to typed final fields so callers can
 * read and edit them without ID lookups. Inflation always goes through bind, which checks eight
 * child IDs in a fixed order. It constructs the binding only when every one is present and
 * otherwise throws with the first missing ID's resource name. The root is expected to be a
 * ConstraintLayout.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.health.R;

public final class ActivityMenstrualSetStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so a plain container under ll_recently must be that class or a subclass
   * of it.
   */
  @NonNull
  public final LinearLayout llRecently;

  @NonNull
  public final MyTitleBar mTopBar;

  /**
   * tvDate, tvLength and tvStartedRecently are typed EditText despite the tv prefix, so the layout
   * must declare editable text fields under those IDs, and callers get their editable text
   * directly.
   */
  @NonNull
  public final EditText tvDate;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final EditText tvLength;

  @NonNull
  public final EditText tvStartedRecently;

  /**
   * Here tv_submit is a plain TextView; this layout and the reminder layout declare the same ID
   * with different view classes, each binding matching its own layout.
   */
  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleRecently;

  private ActivityMenstrualSetStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRecently, @NonNull MyTitleBar mTopBar, @NonNull EditText tvDate,
      @NonNull TextView tvDec, @NonNull EditText tvLength, @NonNull EditText tvStartedRecently,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitleRecently) {
    this.rootView = rootView;
    this.llRecently = llRecently;
    this.mTopBar = mTopBar;
    this.tvDate = tvDate;
    this.tvDec = tvDec;
    this.tvLength = tvLength;
    this.tvStartedRecently = tvStartedRecently;
    this.tvSubmit = tvSubmit;
    this.tvTitleRecently = tvTitleRecently;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenstrualSetStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenstrualSetStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_menstrual_set_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenstrualSetStartBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block and is reported by its ID.
    int id;
    // For example, with ll_recently, mTopBar and tv_date present but tv_dec absent, the block
    // exits with id equal to R.id.tv_dec, and that name goes into the message.
    missingId: {
      id = R.id.ll_recently;
      LinearLayout llRecently = ViewBindings.findChildViewById(rootView, id);
      if (llRecently == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      EditText tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_length;
      EditText tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_started_recently;
      EditText tvStartedRecently = ViewBindings.findChildViewById(rootView, id);
      if (tvStartedRecently == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title_recently;
      TextView tvTitleRecently = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecently == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views, which is what the @NonNull
      // fields depend on.
      return new ActivityMenstrualSetStartBinding((ConstraintLayout) rootView, llRecently, mTopBar,
          tvDate, tvDec, tvLength, tvStartedRecently, tvSubmit, tvTitleRecently);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
