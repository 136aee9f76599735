/*
 * Binds the activity_agent_custom_details layout: a LinearLayoutCompat root with a circular avatar
 * image, a MyTitleBar and four AppCompatTextView children. Callers obtain it through inflate,
 * which builds the view tree and passes the root to bind, or by calling bind on a root inflated
 * elsewhere. bind resolves the six child ids in declaration order and stops at the first one that
 * is missing, throwing a NullPointerException that names it. A binding is returned only when all
 * six are found, so none of its public fields is null.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.ai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAgentCustomDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final AppCompatTextView tvOpenRemark;

  @NonNull
  public final AppCompatTextView tvOpenRemarkTitle;

  @NonNull
  public final AppCompatTextView tvSetDec;

  @NonNull
  public final AppCompatTextView tvTitleSetDec;

  private ActivityAgentCustomDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView ivAvatar, @NonNull MyTitleBar myTitle,
      @NonNull AppCompatTextView tvOpenRemark, @NonNull AppCompatTextView tvOpenRemarkTitle,
      @NonNull AppCompatTextView tvSetDec, @NonNull AppCompatTextView tvTitleSetDec) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.myTitle = myTitle;
    this.tvOpenRemark = tvOpenRemark;
    this.tvOpenRemarkTitle = tvOpenRemarkTitle;
    this.tvSetDec = tvSetDec;
    this.tvTitleSetDec = tvTitleSetDec;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentCustomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form returns a binding whose root has no parent, leaving its placement
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentCustomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching still lets the parent's layout params apply to
    // the root; addView then attaches it only if requested.
    View root = inflater.inflate(R.layout.activity_agent_custom_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentCustomDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error message.
    int id;
    missingId: {
      // Lookups use the R.id names, which here are snake case (iv_avatar) while the fields are
      // camel case.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      // Ids are checked in this fixed order, so if both tv_open_remark and tv_set_dec are absent,
      // the error names tv_open_remark.
      id = R.id.tv_open_remark;
      AppCompatTextView tvOpenRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRemark == null) {
        break missingId;
      }

      id = R.id.tv_open_remark_title;
      AppCompatTextView tvOpenRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_dec;
      AppCompatTextView tvSetDec = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDec == null) {
        break missingId;
      }

      id = R.id.tv_title_set_dec;
      AppCompatTextView tvTitleSetDec = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSetDec == null) {
        break missingId;
      }

      // Reached once all six lookups succeed; the root must be a LinearLayoutCompat, or the cast
      // throws a ClassCastException.
      return new ActivityAgentCustomDetailsBinding((LinearLayoutCompat) rootView, ivAvatar, myTitle,
          tvOpenRemark, tvOpenRemarkTitle, tvSetDec, tvTitleSetDec);
    }
    // The id left by the failed step is turned into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
