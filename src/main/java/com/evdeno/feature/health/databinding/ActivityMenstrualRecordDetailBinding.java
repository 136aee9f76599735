/*
 * Holds typed references to every view in the activity_menstrual_record_detail layout, so callers
 * can use them without looking each one up by ID. The two inflate overloads create the layout and
 * then hand the new root to bind. bind looks up each required child ID in a fixed order and builds
 * the binding only when every lookup succeeds. Otherwise it throws with the resource name of the
 * first ID it could not find. Every field is final and set once, so a binding always points at one
 * inflated view tree.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.health.R;

/**
 * Instances come only from bind, directly or through inflate, so a caller never holds a partly
 * filled binding.
 */
public final class ActivityMenstrualRecordDetailBinding implements ViewBinding {
  /**
   * This is the layout's outermost view, reached through getRoot; its type matches the cast in
   * bind, so the layout's root element must be a LinearLayoutCompat or a subclass of it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The eight Guideline fields are looked up like every other view, so removing any of them from
   * the layout makes bind throw even if no code reads the field.
   */
  @NonNull
  public final Guideline guidLine;

  @NonNull
  public final Guideline guidLineDysGrade;

  @NonNull
  public final Guideline guidLineFlow;

  @NonNull
  public final Guideline guidLineMood;

  @NonNull
  public final Guideline guidLineSecretions;

  @NonNull
  public final Guideline guidLineSex;

  @NonNull
  public final Guideline guidLineSkin;

  @NonNull
  public final Guideline guidLineUpdate;

  @NonNull
  public final MyTitleBar myTitle;

  /**
   * The names pair each of these seven lists with a tv...None text view, but nothing in this class
   * links them; filling a list or showing its matching text is left to the caller.
   */
  @NonNull
  public final RecyclerView rvBody;

  @NonNull
  public final RecyclerView rvDysmenorrhea;

  @NonNull
  public final RecyclerView rvFlow;

  @NonNull
  public final RecyclerView rvMood;

  @NonNull
  public final RecyclerView rvSecretions;

  @NonNull
  public final RecyclerView rvSex;

  @NonNull
  public final RecyclerView rvSkin;

  /**
   * Each TextView field is declared with the type that findChildViewById is asked to return, so a
   * view of an incompatible class under that ID fails with a ClassCastException rather than a
   * null.
   */
  @NonNull
  public final TextView tvBodyNone;

  @NonNull
  public final TextView tvDysGradeNone;

  @NonNull
  public final TextView tvFlowNone;

  @NonNull
  public final TextView tvMenstrualSate;

  @NonNull
  public final TextView tvMoodNone;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvSecretionsNone;

  @NonNull
  public final TextView tvSexNone;

  @NonNull
  public final TextView tvSkinNone;

  /**
   * Every argument is non-null here because bind leaves its block before this call whenever a
   * lookup returns null.
   */
  private ActivityMenstrualRecordDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Guideline guidLine, @NonNull Guideline guidLineDysGrade,
      @NonNull Guideline guidLineFlow, @NonNull Guideline guidLineMood,
      @NonNull Guideline guidLineSecretions, @NonNull Guideline guidLineSex,
      @NonNull Guideline guidLineSkin, @NonNull Guideline guidLineUpdate,
      @NonNull MyTitleBar myTitle, @NonNull RecyclerView rvBody,
      @NonNull RecyclerView rvDysmenorrhea, @NonNull RecyclerView rvFlow,
      @NonNull RecyclerView rvMood, @NonNull RecyclerView rvSecretions,
      @NonNull RecyclerView rvSex, @NonNull RecyclerView rvSkin, @NonNull TextView tvBodyNone,
      @NonNull TextView tvDysGradeNone, @NonNull TextView tvFlowNone,
      @NonNull TextView tvMenstrualSate, @NonNull TextView tvMoodNone,
      @NonNull TextView tvRecordTime, @NonNull TextView tvSecretionsNone,
      @NonNull TextView tvSexNone, @NonNull TextView tvSkinNone) {
    this.rootView = rootView;
    this.guidLine = guidLine;
    this.guidLineDysGrade = guidLineDysGrade;
    this.guidLineFlow = guidLineFlow;
    this.guidLineMood = guidLineMood;
    this.guidLineSecretions = guidLineSecretions;
    this.guidLineSex = guidLineSex;
    this.guidLineSkin = guidLineSkin;
    this.guidLineUpdate = guidLineUpdate;
    this.myTitle = myTitle;
    this.rvBody = rvBody;
    this.rvDysmenorrhea = rvDysmenorrhea;
    this.rvFlow = rvFlow;
    this.rvMood = rvMood;
    this.rvSecretions = rvSecretions;
    this.rvSex = rvSex;
    this.rvSkin = rvSkin;
    this.tvBodyNone = tvBodyNone;
    this.tvDysGradeNone = tvDysGradeNone;
    this.tvFlowNone = tvFlowNone;
    this.tvMenstrualSate = tvMenstrualSate;
    this.tvMoodNone = tvMoodNone;
    this.tvRecordTime = tvRecordTime;
    this.tvSecretionsNone = tvSecretionsNone;
    this.tvSexNone = tvSexNone;
    this.tvSkinNone = tvSkinNone;
  }

  /**
   * The return type is narrowed from View to LinearLayoutCompat, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenstrualRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenstrualRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because, with a parent and true, LayoutInflater would return
    // the parent instead of the layout's own root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_menstrual_record_detail, parent, false);
    // When attachToParent is true, the root is added after inflation, so the caller gets the same
    // result as attaching while bind still receives the root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout missing a view fails
    // here at inflate time.
    return bind(root);
  }

  @NonNull
  public static ActivityMenstrualRecordDetailBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block and is reported by its ID.
    int id;
    // For example, if guid_line and guid_line_dys_grade are found but guid_line_flow is not, id
    // still holds R.id.guid_line_flow when the break runs, so that name is the one reported.
    missingId: {
      // Lookups run in declaration order, so when several views are missing only the earliest in
      // this order is reported.
      id = R.id.guid_line;
      Guideline guidLine = ViewBindings.findChildViewById(rootView, id);
      if (guidLine == null) {
        break missingId;
      }

      id = R.id.guid_line_dys_grade;
      Guideline guidLineDysGrade = ViewBindings.findChildViewById(rootView, id);
      if (guidLineDysGrade == null) {
        break missingId;
      }

      id = R.id.guid_line_flow;
      Guideline guidLineFlow = ViewBindings.findChildViewById(rootView, id);
      if (guidLineFlow == null) {
        break missingId;
      }

      id = R.id.guid_line_mood;
      Guideline guidLineMood = ViewBindings.findChildViewById(rootView, id);
      if (guidLineMood == null) {
        break missingId;
      }

      id = R.id.guid_line_secretions;
      Guideline guidLineSecretions = ViewBindings.findChildViewById(rootView, id);
      if (guidLineSecretions == null) {
        break missingId;
      }

      id = R.id.guid_line_sex;
      Guideline guidLineSex = ViewBindings.findChildViewById(rootView, id);
      if (guidLineSex == null) {
        break missingId;
      }

      id = R.id.guid_line_skin;
      Guideline guidLineSkin = ViewBindings.findChildViewById(rootView, id);
      if (guidLineSkin == null) {
        break missingId;
      }

      id = R.id.guid_line_update;
      Guideline guidLineUpdate = ViewBindings.findChildViewById(rootView, id);
      if (guidLineUpdate == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.rv_body;
      RecyclerView rvBody = ViewBindings.findChildViewById(rootView, id);
      if (rvBody == null) {
        break missingId;
      }

      id = R.id.rv_dysmenorrhea;
      RecyclerView rvDysmenorrhea = ViewBindings.findChildViewById(rootView, id);
      if (rvDysmenorrhea == null) {
        break missingId;
      }

      id = R.id.rv_flow;
      RecyclerView rvFlow = ViewBindings.findChildViewById(rootView, id);
      if (rvFlow == null) {
        break missingId;
      }

      id = R.id.rv_mood;
      RecyclerView rvMood = ViewBindings.findChildViewById(rootView, id);
      if (rvMood == null) {
        break missingId;
      }

      id = R.id.rv_secretions;
      RecyclerView rvSecretions = ViewBindings.findChildViewById(rootView, id);
      if (rvSecretions == null) {
        break missingId;
      }

      id = R.id.rv_sex;
      RecyclerView rvSex = ViewBindings.findChildViewById(rootView, id);
      if (rvSex == null) {
        break missingId;
      }

      id = R.id.rv_skin;
      RecyclerView rvSkin = ViewBindings.findChildViewById(rootView, id);
      if (rvSkin == null) {
        break missingId;
      }

      id = R.id.tv_body_none;
      TextView tvBodyNone = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyNone == null) {
        break missingId;
      }

      id = R.id.tv_dys_grade_none;
      TextView tvDysGradeNone = ViewBindings.findChildViewById(rootView, id);
      if (tvDysGradeNone == null) {
        break missingId;
      }

      id = R.id.tv_flow_none;
      TextView tvFlowNone = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowNone == null) {
        break missingId;
      }

      id = R.id.tv_menstrual_sate;
      TextView tvMenstrualSate = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstrualSate == null) {
        break missingId;
      }

      id = R.id.tv_mood_none;
      TextView tvMoodNone = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodNone == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_secretions_none;
      TextView tvSecretionsNone = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretionsNone == null) {
        break missingId;
      }

      id = R.id.tv_sex_none;
      TextView tvSexNone = ViewBindings.findChildViewById(rootView, id);
      if (tvSexNone == null) {
        break missingId;
      }

      id = R.id.tv_skin_none;
      TextView tvSkinNone = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinNone == null) {
        break missingId;
      }

      // Reached only after all the lookups succeed; the cast assumes the root passed to bind is a
      // LinearLayoutCompat.
      return new ActivityMenstrualRecordDetailBinding((LinearLayoutCompat) rootView, guidLine,
          guidLineDysGrade, guidLineFlow, guidLineMood, guidLineSecretions, guidLineSex,
          guidLineSkin, guidLineUpdate, myTitle, rvBody, rvDysmenorrhea, rvFlow, rvMood,
          rvSecretions, rvSex, rvSkin, tvBodyNone, tvDysGradeNone, tvFlowNone, tvMenstrualSate,
          tvMoodNone, tvRecordTime, tvSecretionsNone, tvSexNone, tvSkinNone);
    }
    // getResourceName gives the full package:id/name form, such as the package followed by
    // :id/guid_line_flow, which is easier to read in a crash than the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so that a missing view fails at binding time rather than as
    // a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
