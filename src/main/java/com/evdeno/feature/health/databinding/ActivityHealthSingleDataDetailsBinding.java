/*
 * Holds typed, non-null references to the views of the activity_health_single_data_details layout,
 * so callers reach them as fields instead of searching by id. Either inflate overload turns the
 * layout resource into a view tree and hands its root to bind. bind resolves each required view by
 * id and passes them all to the private constructor. bind also accepts a tree inflated elsewhere,
 * as long as its root is a ConstraintLayout holding every listed id. All fields are final, and a
 * view absent from the tree makes bind throw rather than leave a field null.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.health.R;

/**
 * Each public field is filled from one id in the layout, with underscores dropped and the next
 * letter capitalised, for example R.id.ll_cholesterol to llCholesterol and
 * R.id.ll_high_cholesterol to llHighCholesterol. Views come in groups that share a stem, such as
 * llRecordeTime with tvRecordeTimeDec and tvRecordeTimeVal, or llDetailsOne with
 * tvDetailsContentOne and tvDetailsDescOne.
 */
public final class ActivityHealthSingleDataDetailsBinding implements ViewBinding {
  /**
   * Root of the tree this binding was built from. bind casts it to ConstraintLayout, so a tree
   * with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * llCholesterol, llHighCholesterol, llLowCholesterol and llTriglyceride are ConstraintLayout,
   * while the other ll fields are LinearLayoutCompat. Changing a view's class in the layout needs
   * the matching type here, or the assignment in bind fails at run time with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llCholesterol;

  @NonNull
  public final LinearLayoutCompat llDataSources;

  /**
   * There are seven numbered rows, One to Seven, each with a container, a tvDetailsContent view
   * and a tvDetailsDesc view; the row Two container is read from R.id.llDetailTwo. Fields are
   * declared in alphabetical order, not row order, so Five and Four come before One.
   */
  @NonNull
  public final LinearLayoutCompat llDetailTwo;

  @NonNull
  public final LinearLayoutCompat llDetailsFive;

  @NonNull
  public final LinearLayoutCompat llDetailsFour;

  @NonNull
  public final LinearLayoutCompat llDetailsOne;

  @NonNull
  public final LinearLayoutCompat llDetailsSeven;

  @NonNull
  public final LinearLayoutCompat llDetailsSix;

  @NonNull
  public final LinearLayoutCompat llDetailsThree;

  @NonNull
  public final ConstraintLayout llHighCholesterol;

  @NonNull
  public final ConstraintLayout llLowCholesterol;

  @NonNull
  public final LinearLayoutCompat llMeasurementStatus;

  @NonNull
  public final LinearLayoutCompat llRecordeTime;

  @NonNull
  public final ConstraintLayout llTriglyceride;

  /**
   * bind only requires that the view with id mTopBar is a MyTitleBar from the componentui package;
   * a view of another class fails the assignment in bind.
   */
  @NonNull
  public final MyTitleBar mTopBar;

  /**
   * Text views come as Dec and Val pairs for Cholesterol, DataSources, HighCholesterol,
   * LowCholesterol, MeasurementStatus, RecordeTime and Triglyceride. Both members of each pair are
   * required, so removing either from the layout makes bind throw even if no code reads that
   * field.
   */
  @NonNull
  public final AppCompatTextView tvCholesterolDec;

  @NonNull
  public final AppCompatTextView tvCholesterolVal;

  @NonNull
  public final AppCompatTextView tvDataSourcesDec;

  @NonNull
  public final AppCompatTextView tvDataSourcesVal;

  @NonNull
  public final AppCompatTextView tvDetailsContentFive;

  @NonNull
  public final AppCompatTextView tvDetailsContentFour;

  @NonNull
  public final AppCompatTextView tvDetailsContentOne;

  @NonNull
  public final AppCompatTextView tvDetailsContentSeven;

  @NonNull
  public final AppCompatTextView tvDetailsContentSix;

  @NonNull
  public final AppCompatTextView tvDetailsContentThree;

  @NonNull
  public final AppCompatTextView tvDetailsContentTwo;

  @NonNull
  public final AppCompatTextView tvDetailsDescFive;

  @NonNull
  public final AppCompatTextView tvDetailsDescFour;

  @NonNull
  public final AppCompatTextView tvDetailsDescOne;

  @NonNull
  public final AppCompatTextView tvDetailsDescSeven;

  @NonNull
  public final AppCompatTextView tvDetailsDescSix;

  @NonNull
  public final AppCompatTextView tvDetailsDescThree;

  @NonNull
  public final AppCompatTextView tvDetailsDescTwo;

  @NonNull
  public final AppCompatTextView tvHighCholesterolDec;

  @NonNull
  public final AppCompatTextView tvHighCholesterolVal;

  @NonNull
  public final AppCompatTextView tvLowCholesterolDec;

  @NonNull
  public final AppCompatTextView tvLowCholesterolVal;

  @NonNull
  public final AppCompatTextView tvMeasurementStatusDec;

  @NonNull
  public final AppCompatTextView tvMeasurementStatusVal;

  @NonNull
  public final AppCompatTextView tvRecordeTimeDec;

  @NonNull
  public final AppCompatTextView tvRecordeTimeVal;

  @NonNull
  public final AppCompatTextView tvTriglycerideDec;

  @NonNull
  public final AppCompatTextView tvTriglycerideVal;

  /**
   * Private, so bind is the sole way to create an instance, and every argument has already been
   * checked for null before it arrives. It only stores references and performs no lookup. Argument
   * order must match the call in bind exactly: many parameters share a type, so a swap would
   * compile but wire the wrong view to a field.
   */
  private ActivityHealthSingleDataDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llCholesterol, @NonNull LinearLayoutCompat llDataSources,
      @NonNull LinearLayoutCompat llDetailTwo, @NonNull LinearLayoutCompat llDetailsFive,
      @NonNull LinearLayoutCompat llDetailsFour, @NonNull LinearLayoutCompat llDetailsOne,
      @NonNull LinearLayoutCompat llDetailsSeven, @NonNull LinearLayoutCompat llDetailsSix,
      @NonNull LinearLayoutCompat llDetailsThree, @NonNull ConstraintLayout llHighCholesterol,
      @NonNull ConstraintLayout llLowCholesterol, @NonNull LinearLayoutCompat llMeasurementStatus,
      @NonNull LinearLayoutCompat llRecordeTime, @NonNull ConstraintLayout llTriglyceride,
      @NonNull MyTitleBar mTopBar, @NonNull AppCompatTextView tvCholesterolDec,
      @NonNull AppCompatTextView tvCholesterolVal, @NonNull AppCompatTextView tvDataSourcesDec,
      @NonNull AppCompatTextView tvDataSourcesVal, @NonNull AppCompatTextView tvDetailsContentFive,
      @NonNull AppCompatTextView tvDetailsContentFour, @NonNull AppCompatTextView tvDetailsContentOne,
      @NonNull AppCompatTextView tvDetailsContentSeven,
      @NonNull AppCompatTextView tvDetailsContentSix,
      @NonNull AppCompatTextView tvDetailsContentThree,
      @NonNull AppCompatTextView tvDetailsContentTwo, @NonNull AppCompatTextView tvDetailsDescFive,
      @NonNull AppCompatTextView tvDetailsDescFour, @NonNull AppCompatTextView tvDetailsDescOne,
      @NonNull AppCompatTextView tvDetailsDescSeven, @NonNull AppCompatTextView tvDetailsDescSix,
      @NonNull AppCompatTextView tvDetailsDescThree, @NonNull AppCompatTextView tvDetailsDescTwo,
      @NonNull AppCompatTextView tvHighCholesterolDec,
      @NonNull AppCompatTextView tvHighCholesterolVal,
      @NonNull AppCompatTextView tvLowCholesterolDec, @NonNull AppCompatTextView tvLowCholesterolVal,
      @NonNull AppCompatTextView tvMeasurementStatusDec,
      @NonNull AppCompatTextView tvMeasurementStatusVal,
      @NonNull AppCompatTextView tvRecordeTimeDec, @NonNull AppCompatTextView tvRecordeTimeVal,
      @NonNull AppCompatTextView tvTriglycerideDec,
      @NonNull AppCompatTextView tvTriglycerideVal) {
    this.rootView = rootView;
    this.llCholesterol = llCholesterol;
    this.llDataSources = llDataSources;
    this.llDetailTwo = llDetailTwo;
    this.llDetailsFive = llDetailsFive;
    this.llDetailsFour = llDetailsFour;
    this.llDetailsOne = llDetailsOne;
    this.llDetailsSeven = llDetailsSeven;
    this.llDetailsSix = llDetailsSix;
    this.llDetailsThree = llDetailsThree;
    this.llHighCholesterol = llHighCholesterol;
    this.llLowCholesterol = llLowCholesterol;
    this.llMeasurementStatus = llMeasurementStatus;
    this.llRecordeTime = llRecordeTime;
    this.llTriglyceride = llTriglyceride;
    this.mTopBar = mTopBar;
    this.tvCholesterolDec = tvCholesterolDec;
    this.tvCholesterolVal = tvCholesterolVal;
    this.tvDataSourcesDec = tvDataSourcesDec;
    this.tvDataSourcesVal = tvDataSourcesVal;
    this.tvDetailsContentFive = tvDetailsContentFive;
    this.tvDetailsContentFour = tvDetailsContentFour;
    this.tvDetailsContentOne = tvDetailsContentOne;
    this.tvDetailsContentSeven = tvDetailsContentSeven;
    this.tvDetailsContentSix = tvDetailsContentSix;
    this.tvDetailsContentThree = tvDetailsContentThree;
    this.tvDetailsContentTwo = tvDetailsContentTwo;
    this.tvDetailsDescFive = tvDetailsDescFive;
    this.tvDetailsDescFour = tvDetailsDescFour;
    this.tvDetailsDescOne = tvDetailsDescOne;
    this.tvDetailsDescSeven = tvDetailsDescSeven;
    this.tvDetailsDescSix = tvDetailsDescSix;
    this.tvDetailsDescThree = tvDetailsDescThree;
    this.tvDetailsDescTwo = tvDetailsDescTwo;
    this.tvHighCholesterolDec = tvHighCholesterolDec;
    this.tvHighCholesterolVal = tvHighCholesterolVal;
    this.tvLowCholesterolDec = tvLowCholesterolDec;
    this.tvLowCholesterolVal = tvLowCholesterolVal;
    this.tvMeasurementStatusDec = tvMeasurementStatusDec;
    this.tvMeasurementStatusVal = tvMeasurementStatusVal;
    this.tvRecordeTimeDec = tvRecordeTimeDec;
    this.tvRecordeTimeVal = tvRecordeTimeVal;
    this.tvTriglycerideDec = tvTriglycerideDec;
    this.tvTriglycerideVal = tvTriglycerideVal;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast; it is the same view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot build
   * layout params for the root, so layout attributes set on the root element are not applied until
   * the view is added to a container.
   */
  @NonNull
  public static ActivityHealthSingleDataDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityHealthSingleDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become params of the parent's type.
    // attachToRoot stays false so the inflater returns the layout root rather than the parent;
    // bind needs that root, since the parent would not pass its cast.
    View root = inflater.inflate(R.layout.activity_health_single_data_details, parent, false);
    // Attaching by hand after inflation places the view in parent just as attachToRoot true would,
    // while root keeps pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Each id is searched among rootView's descendants through ViewBindings.findChildViewById, which
   * does not match rootView itself. A found view of the wrong class throws a ClassCastException at
   * its assignment instead of taking the missing-id path.
   */
  @NonNull
  public static ActivityHealthSingleDataDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // id is updated before each lookup, so when a break leaves this block it still holds the id
    // that failed. For example, if the layout had no tvDataSourcesVal, the lookups through
    // tvDataSourcesDec succeed, id is R.id.tvDataSourcesVal, and the message names it. Lookups
    // follow field-name order, so when several views are missing, only the first in that order is
    // reported.
    missingId: {
      id = R.id.ll_cholesterol;
      ConstraintLayout llCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (llCholesterol == null) {
        break missingId;
      }

      id = R.id.llDataSources;
      LinearLayoutCompat llDataSources = ViewBindings.findChildViewById(rootView, id);
      if (llDataSources == null) {
        break missingId;
      }

      id = R.id.llDetailTwo;
      LinearLayoutCompat llDetailTwo = ViewBindings.findChildViewById(rootView, id);
      if (llDetailTwo == null) {
        break missingId;
      }

      id = R.id.llDetailsFive;
      LinearLayoutCompat llDetailsFive = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsFive == null) {
        break missingId;
      }

      id = R.id.llDetailsFour;
      LinearLayoutCompat llDetailsFour = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsFour == null) {
        break missingId;
      }

      id = R.id.llDetailsOne;
      LinearLayoutCompat llDetailsOne = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsOne == null) {
        break missingId;
      }

      id = R.id.llDetailsSeven;
      LinearLayoutCompat llDetailsSeven = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsSeven == null) {
        break missingId;
      }

      id = R.id.llDetailsSix;
      LinearLayoutCompat llDetailsSix = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsSix == null) {
        break missingId;
      }

      id = R.id.llDetailsThree;
      LinearLayoutCompat llDetailsThree = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsThree == null) {
        break missingId;
      }

      id = R.id.ll_high_cholesterol;
      ConstraintLayout llHighCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (llHighCholesterol == null) {
        break missingId;
      }

      id = R.id.ll_low_cholesterol;
      ConstraintLayout llLowCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (llLowCholesterol == null) {
        break missingId;
      }

      id = R.id.llMeasurementStatus;
      LinearLayoutCompat llMeasurementStatus = ViewBindings.findChildViewById(rootView, id);
      if (llMeasurementStatus == null) {
        break missingId;
      }

      id = R.id.llRecordeTime;
      LinearLayoutCompat llRecordeTime = ViewBindings.findChildViewById(rootView, id);
      if (llRecordeTime == null) {
        break missingId;
      }

      id = R.id.ll_triglyceride;
      ConstraintLayout llTriglyceride = ViewBindings.findChildViewById(rootView, id);
      if (llTriglyceride == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tvCholesterolDec;
      AppCompatTextView tvCholesterolDec = ViewBindings.findChildViewById(rootView, id);
      if (tvCholesterolDec == null) {
        break missingId;
      }

      id = R.id.tvCholesterolVal;
      AppCompatTextView tvCholesterolVal = ViewBindings.findChildViewById(rootView, id);
      if (tvCholesterolVal == null) {
        break missingId;
      }

      id = R.id.tvDataSourcesDec;
      AppCompatTextView tvDataSourcesDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSourcesDec == null) {
        break missingId;
      }

      id = R.id.tvDataSourcesVal;
      AppCompatTextView tvDataSourcesVal = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSourcesVal == null) {
        break missingId;
      }

      id = R.id.tvDetailsContentFive;
      AppCompatTextView tvDetailsContentFive = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsContentFive == null) {
        break missingId;
      }

      id = R.id.tvDetailsContentFour;
      AppCompatTextView tvDetailsContentFour = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsContentFour == null) {
        break missingId;
      }

      id = R.id.tvDetailsContentOne;
      AppCompatTextView tvDetailsContentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsContentOne == null) {
        break missingId;
      }

      id = R.id.tvDetailsContentSeven;
      AppCompatTextView tvDetailsContentSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsContentSeven == null) {
        break missingId;
      }

      id = R.id.tvDetailsContentSix;
      AppCompatTextView tvDetailsContentSix = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsContentSix == null) {
        break missingId;
      }

      id = R.id.tvDetailsContentThree;
      AppCompatTextView tvDetailsContentThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsContentThree == null) {
        break missingId;
      }

      id = R.id.tvDetailsContentTwo;
      AppCompatTextView tvDetailsContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsContentTwo == null) {
        break missingId;
      }

      id = R.id.tvDetailsDescFive;
      AppCompatTextView tvDetailsDescFive = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsDescFive == null) {
        break missingId;
      }

      id = R.id.tvDetailsDescFour;
      AppCompatTextView tvDetailsDescFour = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsDescFour == null) {
        break missingId;
      }

      id = R.id.tvDetailsDescOne;
      AppCompatTextView tvDetailsDescOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsDescOne == null) {
        break missingId;
      }

      id = R.id.tvDetailsDescSeven;
      AppCompatTextView tvDetailsDescSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsDescSeven == null) {
        break missingId;
      }

      id = R.id.tvDetailsDescSix;
      AppCompatTextView tvDetailsDescSix = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsDescSix == null) {
        break missingId;
      }

      id = R.id.tvDetailsDescThree;
      AppCompatTextView tvDetailsDescThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsDescThree == null) {
        break missingId;
      }

      id = R.id.tvDetailsDescTwo;
      AppCompatTextView tvDetailsDescTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsDescTwo == null) {
        break missingId;
      }

      id = R.id.tvHighCholesterolDec;
      AppCompatTextView tvHighCholesterolDec = ViewBindings.findChildViewById(rootView, id);
      if (tvHighCholesterolDec == null) {
        break missingId;
      }

      id = R.id.tvHighCholesterolVal;
      AppCompatTextView tvHighCholesterolVal = ViewBindings.findChildViewById(rootView, id);
      if (tvHighCholesterolVal == null) {
        break missingId;
      }

      id = R.id.tvLowCholesterolDec;
      AppCompatTextView tvLowCholesterolDec = ViewBindings.findChildViewById(rootView, id);
      if (tvLowCholesterolDec == null) {
        break missingId;
      }

      id = R.id.tvLowCholesterolVal;
      AppCompatTextView tvLowCholesterolVal = ViewBindings.findChildViewById(rootView, id);
      if (tvLowCholesterolVal == null) {
        break missingId;
      }

      id = R.id.tvMeasurementStatusDec;
      AppCompatTextView tvMeasurementStatusDec = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasurementStatusDec == null) {
        break missingId;
      }

      id = R.id.tvMeasurementStatusVal;
      AppCompatTextView tvMeasurementStatusVal = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasurementStatusVal == null) {
        break missingId;
      }

      id = R.id.tvRecordeTimeDec;
      AppCompatTextView tvRecordeTimeDec = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordeTimeDec == null) {
        break missingId;
      }

      id = R.id.tvRecordeTimeVal;
      AppCompatTextView tvRecordeTimeVal = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordeTimeVal == null) {
        break missingId;
      }

      id = R.id.tvTriglycerideDec;
      AppCompatTextView tvTriglycerideDec = ViewBindings.findChildViewById(rootView, id);
      if (tvTriglycerideDec == null) {
        break missingId;
      }

      id = R.id.tvTriglycerideVal;
      AppCompatTextView tvTriglycerideVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTriglycerideVal == null) {
        break missingId;
      }

      // Reached only when each of the 43 lookups has found a view. The root cast happens here,
      // after the lookups, so a wrong root type shows up as a ClassCastException only once every
      // child id has been found.
      return new ActivityHealthSingleDataDetailsBinding((ConstraintLayout) rootView, llCholesterol,
          llDataSources, llDetailTwo, llDetailsFive, llDetailsFour, llDetailsOne, llDetailsSeven,
          llDetailsSix, llDetailsThree, llHighCholesterol, llLowCholesterol, llMeasurementStatus,
          llRecordeTime, llTriglyceride, mTopBar, tvCholesterolDec, tvCholesterolVal,
          tvDataSourcesDec, tvDataSourcesVal, tvDetailsContentFive, tvDetailsContentFour,
          tvDetailsContentOne, tvDetailsContentSeven, tvDetailsContentSix, tvDetailsContentThree,
          tvDetailsContentTwo, tvDetailsDescFive, tvDetailsDescFour, tvDetailsDescOne,
          tvDetailsDescSeven, tvDetailsDescSix, tvDetailsDescThree, tvDetailsDescTwo,
          tvHighCholesterolDec, tvHighCholesterolVal, tvLowCholesterolDec, tvLowCholesterolVal,
          tvMeasurementStatusDec, tvMeasurementStatusVal, tvRecordeTimeDec, tvRecordeTimeVal,
          tvTriglycerideDec, tvTriglycerideVal);
    }
    // getResourceName returns the full package:type/entry name of the failing id, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The constructor is never reached on this path, so no partly filled binding exists. Callers
    // that catch NullPointerException will also catch this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
