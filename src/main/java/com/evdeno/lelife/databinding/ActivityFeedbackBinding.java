/*
 * Binds the activity_feedback layout to seventeen typed view fields plus one nested title bar
 * binding, all under a LinearLayout root returned by getRoot. Inflating goes through bind, which
 * resolves each id in the order the fields are declared. It stops at the first view that is absent
 * and throws NullPointerException with that id's resource name; otherwise it passes every view to
 * the private constructor. Fields are final and set once, so a binding stays tied to the view tree
 * it was built from.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;
import com.evdeno.lelife.widget.MyGridView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox ckbLog;

  @NonNull
  public final EditText edFirmwareVersion;

  @NonNull
  public final EditText edHardwareVersion;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etWx;

  @NonNull
  public final MyGridView gvImg;

  /**
   * A nested binding wrapping the include_titleBar view; the title bar's own children are reached
   * through it.
   */
  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTimeLabel;

  @NonNull
  public final RelativeLayout rlRef;

  @NonNull
  public final TextView tvNumContent;

  @NonNull
  public final TextView tvNumImg;

  @NonNull
  public final TextView tvQuestionType;

  /**
   * Distinct from tvQuestionType above: it has its own id and must be a LinearLayout, not a
   * TextView, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout tvQustionType;

  @NonNull
  public final TextView tvTime;

  /**
   * Argument order mirrors the field order and must match the call at the end of bind; six
   * EditText parameters sit in a row, so swapping two of them would still compile but wire the
   * wrong view.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox ckbLog, @NonNull EditText edFirmwareVersion,
      @NonNull EditText edHardwareVersion, @NonNull EditText etContent, @NonNull EditText etEmail,
      @NonNull EditText etPhone, @NonNull EditText etWx, @NonNull MyGridView gvImg,
      @NonNull NewIncludeTitleBarBinding includeTitleBar, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTimeLabel, @NonNull RelativeLayout rlRef,
      @NonNull TextView tvNumContent, @NonNull TextView tvNumImg, @NonNull TextView tvQuestionType,
      @NonNull LinearLayout tvQustionType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ckbLog = ckbLog;
    this.edFirmwareVersion = edFirmwareVersion;
    this.edHardwareVersion = edHardwareVersion;
    this.etContent = etContent;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.etWx = etWx;
    this.gvImg = gvImg;
    this.includeTitleBar = includeTitleBar;
    this.llTime = llTime;
    this.llTimeLabel = llTimeLabel;
    this.rlRef = rlRef;
    this.tvNumContent = tvNumContent;
    this.tvNumImg = tvNumImg;
    this.tvQuestionType = tvQuestionType;
    this.tvQustionType = tvQustionType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the new root itself, which bind must receive; the
    // parent still supplies layout params, and the optional attach follows.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving the block by break skips the constructor call, so a partly filled binding is never
    // returned.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ckbLog;
      CheckBox ckbLog = rootView.findViewById(id);
      if (ckbLog == null) {
        break missingId;
      }

      id = R.id.edFirmwareVersion;
      EditText edFirmwareVersion = rootView.findViewById(id);
      if (edFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.edHardwareVersion;
      EditText edHardwareVersion = rootView.findViewById(id);
      if (edHardwareVersion == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etWx;
      EditText etWx = rootView.findViewById(id);
      if (etWx == null) {
        break missingId;
      }

      id = R.id.gvImg;
      // An id that exists but holds a view of another class fails with ClassCastException on this
      // assignment, not through the missing-view path below.
      MyGridView gvImg = rootView.findViewById(id);
      if (gvImg == null) {
        break missingId;
      }

      id = R.id.include_titleBar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Bound immediately after its null check, so any failure inside the nested bind occurs
      // before llTime and the later ids are looked up.
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(includeTitleBar);

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llTimeLabel;
      LinearLayout llTimeLabel = rootView.findViewById(id);
      if (llTimeLabel == null) {
        break missingId;
      }

      id = R.id.rlRef;
      RelativeLayout rlRef = rootView.findViewById(id);
      if (rlRef == null) {
        break missingId;
      }

      id = R.id.tvNumContent;
      TextView tvNumContent = rootView.findViewById(id);
      if (tvNumContent == null) {
        break missingId;
      }

      id = R.id.tvNumImg;
      TextView tvNumImg = rootView.findViewById(id);
      if (tvNumImg == null) {
        break missingId;
      }

      id = R.id.tvQuestionType;
      TextView tvQuestionType = rootView.findViewById(id);
      if (tvQuestionType == null) {
        break missingId;
      }

      id = R.id.tvQustionType;
      LinearLayout tvQustionType = rootView.findViewById(id);
      if (tvQustionType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, btnSubmit, ckbLog,
          edFirmwareVersion, edHardwareVersion, etContent, etEmail, etPhone, etWx, gvImg,
          binding_includeTitleBar, llTime, llTimeLabel, rlRef, tvNumContent, tvNumImg,
          tvQuestionType, tvQustionType, tvTime);
    }
    // Example: if etEmail is absent but every earlier view exists, id holds R.id.etEmail here and
    // the message names that resource; the remaining twelve lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
