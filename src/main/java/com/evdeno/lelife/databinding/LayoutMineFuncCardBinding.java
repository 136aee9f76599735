/*
 * Binds the views of the layout_mine_func_card layout to typed fields, so callers can reach them
 * without doing their own lookups. Both inflate methods build the view tree and pass its root to
 * bind. bind looks up each required child by id, stops at the first one it cannot find and throws
 * a NullPointerException that names it. When all lookups succeed, bind hands the views to the
 * private constructor, so a returned instance holds a non-null reference in every field. The root
 * must be a LinearLayoutCompat, and llMail is that same root object.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

public final class LayoutMineFuncCardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to this type,
   * so a root of any other type throws ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clBenefitView;

  @NonNull
  public final ConstraintLayout clBodyHaveInfo;

  @NonNull
  public final ConstraintLayout clBodyInfoView;

  @NonNull
  public final ConstraintLayout clSportView;

  @NonNull
  public final AppCompatImageView ivUserSex;

  @NonNull
  public final LinearLayoutCompat llBenefitTitle;

  @NonNull
  public final LinearLayoutCompat llBodyDataTitle;

  @NonNull
  public final LinearLayoutCompat llBodyNoHaveInfo;

  /**
   * Same object as rootView, because bind gets it by casting the root rather than by a child
   * lookup. Hiding or restyling llMail therefore acts on the whole card.
   */
  @NonNull
  public final LinearLayoutCompat llMail;

  @NonNull
  public final LinearLayoutCompat llSportTitle;

  @NonNull
  public final AppCompatTextView tvBmi;

  @NonNull
  public final AppCompatTextView tvGoObtain;

  @NonNull
  public final AppCompatTextView tvHeight;

  @NonNull
  public final AppCompatTextView tvHeightUnit;

  @NonNull
  public final AppCompatTextView tvKcalTips;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvSportKcal;

  @NonNull
  public final AppCompatTextView tvSportTime;

  @NonNull
  public final AppCompatTextView tvWeight;

  @NonNull
  public final AppCompatTextView tvWeightUnit;

  /**
   * Private, so instances come only from bind, after each lookup there has returned non-null. The
   * arguments are stored as given, with no checks of their own.
   */
  private LayoutMineFuncCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clBenefitView, @NonNull ConstraintLayout clBodyHaveInfo,
      @NonNull ConstraintLayout clBodyInfoView, @NonNull ConstraintLayout clSportView,
      @NonNull AppCompatImageView ivUserSex, @NonNull LinearLayoutCompat llBenefitTitle,
      @NonNull LinearLayoutCompat llBodyDataTitle, @NonNull LinearLayoutCompat llBodyNoHaveInfo,
      @NonNull LinearLayoutCompat llMail, @NonNull LinearLayoutCompat llSportTitle,
      @NonNull AppCompatTextView tvBmi, @NonNull AppCompatTextView tvGoObtain,
      @NonNull AppCompatTextView tvHeight, @NonNull AppCompatTextView tvHeightUnit,
      @NonNull AppCompatTextView tvKcalTips, @NonNull AppCompatTextView tvPoints,
      @NonNull AppCompatTextView tvSportKcal, @NonNull AppCompatTextView tvSportTime,
      @NonNull AppCompatTextView tvWeight, @NonNull AppCompatTextView tvWeightUnit) {
    this.rootView = rootView;
    this.clBenefitView = clBenefitView;
    this.clBodyHaveInfo = clBodyHaveInfo;
    this.clBodyInfoView = clBodyInfoView;
    this.clSportView = clSportView;
    this.ivUserSex = ivUserSex;
    this.llBenefitTitle = llBenefitTitle;
    this.llBodyDataTitle = llBodyDataTitle;
    this.llBodyNoHaveInfo = llBodyNoHaveInfo;
    this.llMail = llMail;
    this.llSportTitle = llSportTitle;
    this.tvBmi = tvBmi;
    this.tvGoObtain = tvGoObtain;
    this.tvHeight = tvHeight;
    this.tvHeightUnit = tvHeightUnit;
    this.tvKcalTips = tvKcalTips;
    this.tvPoints = tvPoints;
    this.tvSportKcal = tvSportKcal;
    this.tvSportTime = tvSportTime;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static LayoutMineFuncCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so a given parent only supplies layout params, and
   * attaching is a separate addView. When attachToParent is true, parent must be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutMineFuncCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_func_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order inside the labeled block missingId. Each failed
   * lookup breaks out of the block and leaves id set to the view just sought. For example, if
   * tvBmi is absent, every lookup before it succeeds, id equals R.id.tvBmi, and the code after the
   * block turns that id into the exception message. Only the first missing view is reported, even
   * when several are absent. A view with the right id but another type fails its typed assignment
   * with ClassCastException.
   */
  @NonNull
  public static LayoutMineFuncCardBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.clBenefitView;
      ConstraintLayout clBenefitView = ViewBindings.findChildViewById(rootView, id);
      if (clBenefitView == null) {
        break missingId;
      }

      id = R.id.clBodyHaveInfo;
      ConstraintLayout clBodyHaveInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBodyHaveInfo == null) {
        break missingId;
      }

      id = R.id.clBodyInfoView;
      ConstraintLayout clBodyInfoView = ViewBindings.findChildViewById(rootView, id);
      if (clBodyInfoView == null) {
        break missingId;
      }

      id = R.id.clSportView;
      ConstraintLayout clSportView = ViewBindings.findChildViewById(rootView, id);
      if (clSportView == null) {
        break missingId;
      }

      id = R.id.ivUserSex;
      AppCompatImageView ivUserSex = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSex == null) {
        break missingId;
      }

      id = R.id.llBenefitTitle;
      LinearLayoutCompat llBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (llBenefitTitle == null) {
        break missingId;
      }

      id = R.id.llBodyDataTitle;
      LinearLayoutCompat llBodyDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (llBodyDataTitle == null) {
        break missingId;
      }

      id = R.id.llBodyNoHaveInfo;
      LinearLayoutCompat llBodyNoHaveInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBodyNoHaveInfo == null) {
        break missingId;
      }

      // llMail is the root itself, so it is cast rather than looked up. id is left unchanged, and
      // the next lookup overwrites it.
      LinearLayoutCompat llMail = (LinearLayoutCompat) rootView;

      id = R.id.llSportTitle;
      LinearLayoutCompat llSportTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSportTitle == null) {
        break missingId;
      }

      id = R.id.tvBmi;
      AppCompatTextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tvGoObtain;
      AppCompatTextView tvGoObtain = ViewBindings.findChildViewById(rootView, id);
      if (tvGoObtain == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      AppCompatTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvHeightUnit;
      AppCompatTextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      id = R.id.tvKcalTips;
      AppCompatTextView tvKcalTips = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalTips == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvSportKcal;
      AppCompatTextView tvSportKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvSportKcal == null) {
        break missingId;
      }

      id = R.id.tvSportTime;
      AppCompatTextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvWeightUnit;
      AppCompatTextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups have succeeded. rootView fills both the root
      // and llMail.
      return new LayoutMineFuncCardBinding((LinearLayoutCompat) rootView, clBenefitView,
          clBodyHaveInfo, clBodyInfoView, clSportView, ivUserSex, llBenefitTitle, llBodyDataTitle,
          llBodyNoHaveInfo, llMail, llSportTitle, tvBmi, tvGoObtain, tvHeight, tvHeightUnit,
          tvKcalTips, tvPoints, tvSportKcal, tvSportTime, tvWeight, tvWeightUnit);
    }
    // Turns the int id into its full resource name, ending in something like id/tvBmi, so the
    // message names the view and not a raw number. Callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
