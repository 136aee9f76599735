/*
 * Connects the activity_feedback_new layout to ten typed child references under a LinearLayout
 * root. These are a log checkbox, a content EditText, a type row with its text, a title bar, an
 * image RecyclerView, three tip text views and a submit text view. Callers obtain an instance
 * through inflate or bind. Both paths end in bind, which finds each view under the given root in a
 * fixed order and builds the binding only when all of them exist. The binding holds only these
 * references; configuring the views is left to the caller.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

public final class ActivityFeedbackNewBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. It has the same type as llType but is a different view:
   * llType is found by id beneath this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxLog;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final AppCompatTextView tvFeedbackTips1;

  @NonNull
  public final AppCompatTextView tvFeedbackTips2;

  @NonNull
  public final AppCompatTextView tvFeedbackTips3;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  private ActivityFeedbackNewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxLog, @NonNull EditText etContent, @NonNull LinearLayout llType,
      @NonNull MyTitleBar mTopBar, @NonNull RecyclerView rvImg,
      @NonNull AppCompatTextView tvFeedbackTips1, @NonNull AppCompatTextView tvFeedbackTips2,
      @NonNull AppCompatTextView tvFeedbackTips3, @NonNull TextView tvSubmit,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.checkBoxLog = checkBoxLog;
    this.etContent = etContent;
    this.llType = llType;
    this.mTopBar = mTopBar;
    this.rvImg = rvImg;
    this.tvFeedbackTips1 = tvFeedbackTips1;
    this.tvFeedbackTips2 = tvFeedbackTips2;
    this.tvFeedbackTips3 = tvFeedbackTips3;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, then added below if requested, so
    // bind always gets the layout's own root view.
    View root = inflater.inflate(R.layout.activity_feedback_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackNewBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in the order of the statements below, and id always holds the one being
    // tried. For example, with check_box_log and et_content present but llType absent, the third
    // lookup breaks out with id equal to R.id.llType, and the remaining seven views are not
    // searched.
    missingId: {
      id = R.id.check_box_log;
      CheckBox checkBoxLog = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLog == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTips1;
      AppCompatTextView tvFeedbackTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTips1 == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTips2;
      AppCompatTextView tvFeedbackTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTips2 == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTips3;
      AppCompatTextView tvFeedbackTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTips3 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The found views are passed in
      // the same order as the constructor's parameters.
      return new ActivityFeedbackNewBinding((LinearLayout) rootView, checkBoxLog, etContent, llType,
          mTopBar, rvImg, tvFeedbackTips1, tvFeedbackTips2, tvFeedbackTips3, tvSubmit, tvType);
    }
    // Converts the id left by the failed lookup into its resource name and throws a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
