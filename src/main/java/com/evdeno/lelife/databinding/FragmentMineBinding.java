/*
 * Binds the fragment_mine layout under a LinearLayout root, exposing twenty-four child views: two
 * ImageViews, the RecyclerView recyclerGlory, fifteen RelativeLayout rows and six TextViews.
 * inflate builds the tree from the layout and calls bind, which looks the ids up in the order the
 * fields are declared and creates the binding only when every one is present. A missing view stops
 * the search at that point and raises an exception naming it, so later ids are not checked. The
 * binding holds references only; setting text, adapters or click handlers is left to the code that
 * uses it.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evdeno.lelife.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Outermost view; bind casts the incoming view to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarFrame;

  /**
   * Found like any other child; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerGlory;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlBcgProtect;

  @NonNull
  public final RelativeLayout rlCalorie;

  @NonNull
  public final RelativeLayout rlDistance;

  @NonNull
  public final RelativeLayout rlFaq;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlMyFeedback;

  @NonNull
  public final RelativeLayout rlMyGlory;

  @NonNull
  public final RelativeLayout rlMyInfo;

  @NonNull
  public final RelativeLayout rlMyOrder;

  @NonNull
  public final RelativeLayout rlMySetting;

  @NonNull
  public final RelativeLayout rlMyUpdate;

  @NonNull
  public final RelativeLayout rlPref;

  @NonNull
  public final RelativeLayout rlStep;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvHintLogin;

  @NonNull
  public final TextView tvIds;

  @NonNull
  public final TextView tvStep;

  /**
   * Private and called only from bind once all twenty-four lookups are non-null, so each public
   * field can be used without a null check.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarFrame, @NonNull RecyclerView recyclerGlory, @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlBcgProtect, @NonNull RelativeLayout rlCalorie, @NonNull RelativeLayout rlDistance, @NonNull RelativeLayout rlFaq, @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlMyFeedback, @NonNull RelativeLayout rlMyGlory, @NonNull RelativeLayout rlMyInfo, @NonNull RelativeLayout rlMyOrder, @NonNull RelativeLayout rlMySetting, @NonNull RelativeLayout rlMyUpdate, @NonNull RelativeLayout rlPref, @NonNull RelativeLayout rlStep, @NonNull TextView tvCal, @NonNull TextView tvDistance, @NonNull TextView tvHintContent, @NonNull TextView tvHintLogin, @NonNull TextView tvIds, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.recyclerGlory = recyclerGlory;
    this.rlAbout = rlAbout;
    this.rlBcgProtect = rlBcgProtect;
    this.rlCalorie = rlCalorie;
    this.rlDistance = rlDistance;
    this.rlFaq = rlFaq;
    this.rlFeedback = rlFeedback;
    this.rlInfo = rlInfo;
    this.rlMyFeedback = rlMyFeedback;
    this.rlMyGlory = rlMyGlory;
    this.rlMyInfo = rlMyInfo;
    this.rlMyOrder = rlMyOrder;
    this.rlMySetting = rlMySetting;
    this.rlMyUpdate = rlMyUpdate;
    this.rlPref = rlPref;
    this.rlStep = rlStep;
    this.tvCal = tvCal;
    this.tvDistance = tvDistance;
    this.tvHintContent = tvHintContent;
    this.tvHintLogin = tvHintLogin;
    this.tvIds = tvIds;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then gets no LayoutParams
    // from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root; attach stays
    // false, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException;
      // with it false, the caller is responsible for adding the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit: each step writes id before
    // searching, so a break leaves id equal to the view that was not found.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarFrame;
      ImageView ivAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFrame == null) {
        break missingId;
      }

      id = R.id.recyclerGlory;
      RecyclerView recyclerGlory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGlory == null) {
        break missingId;
      }

      id = R.id.rlAbout;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rlBcgProtect;
      RelativeLayout rlBcgProtect = ViewBindings.findChildViewById(rootView, id);
      if (rlBcgProtect == null) {
        break missingId;
      }

      id = R.id.rlCalorie;
      RelativeLayout rlCalorie = ViewBindings.findChildViewById(rootView, id);
      if (rlCalorie == null) {
        break missingId;
      }

      id = R.id.rlDistance;
      RelativeLayout rlDistance = ViewBindings.findChildViewById(rootView, id);
      if (rlDistance == null) {
        break missingId;
      }

      id = R.id.rlFaq;
      RelativeLayout rlFaq = ViewBindings.findChildViewById(rootView, id);
      if (rlFaq == null) {
        break missingId;
      }

      id = R.id.rlFeedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rlMyFeedback;
      RelativeLayout rlMyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlMyFeedback == null) {
        break missingId;
      }

      id = R.id.rlMyGlory;
      RelativeLayout rlMyGlory = ViewBindings.findChildViewById(rootView, id);
      if (rlMyGlory == null) {
        break missingId;
      }

      id = R.id.rlMyInfo;
      RelativeLayout rlMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMyInfo == null) {
        break missingId;
      }

      id = R.id.rlMyOrder;
      RelativeLayout rlMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlMyOrder == null) {
        break missingId;
      }

      id = R.id.rlMySetting;
      RelativeLayout rlMySetting = ViewBindings.findChildViewById(rootView, id);
      if (rlMySetting == null) {
        break missingId;
      }

      id = R.id.rlMyUpdate;
      RelativeLayout rlMyUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlMyUpdate == null) {
        break missingId;
      }

      id = R.id.rlPref;
      RelativeLayout rlPref = ViewBindings.findChildViewById(rootView, id);
      if (rlPref == null) {
        break missingId;
      }

      id = R.id.rlStep;
      RelativeLayout rlStep = ViewBindings.findChildViewById(rootView, id);
      if (rlStep == null) {
        break missingId;
      }

      id = R.id.tvCal;
      TextView tvCal = ViewBindings.findChildViewById(rootView, id);
      if (tvCal == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvHintContent;
      TextView tvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      // If this lookup fails after the twenty-one before it have succeeded, id is R.id.tvHintLogin
      // at the break. The message then names tvHintLogin, and tvIds and tvStep are never searched.
      id = R.id.tvHintLogin;
      TextView tvHintLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvHintLogin == null) {
        break missingId;
      }

      id = R.id.tvIds;
      TextView tvIds = ViewBindings.findChildViewById(rootView, id);
      if (tvIds == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; the views are positional and
      // fifteen share the RelativeLayout type, so a swap would compile but bind the wrong view.
      return new FragmentMineBinding((LinearLayout) rootView, ivAvatar, ivAvatarFrame, recyclerGlory, rlAbout, rlBcgProtect, rlCalorie, rlDistance, rlFaq, rlFeedback, rlInfo, rlMyFeedback, rlMyGlory, rlMyInfo, rlMyOrder, rlMySetting, rlMyUpdate, rlPref, rlStep, tvCal, tvDistance, tvHintContent, tvHintLogin, tvIds, tvStep);
    }
    // Reached only by a break; getResourceName turns the int id into its package-qualified name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not returned as null, so callers of bind
    // or inflate get either a full binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
