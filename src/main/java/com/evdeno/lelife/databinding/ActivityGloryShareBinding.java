/*
 * Wraps the activity_glory_share layout and exposes its ten named child views as typed, non-null
 * fields. A caller gets an instance from inflate, which builds the view tree from the layout and
 * hands it to bind, or calls bind directly on a tree it already inflated. bind looks each id up in
 * a fixed order. It then either builds the binding with every view found or throws, naming the
 * first id that is missing. Instances hold nothing but the view references set once in the
 * constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evdeno.lelife.R;

public final class ActivityGloryShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGlory;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only way to create an instance, and every field has already been found
   * non-null by then.
   */
  private ActivityGloryShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivGlory, @NonNull ImageView ivQRCode, @NonNull ImageView ivShare, @NonNull LinearLayout llShare, @NonNull TextView tvDate, @NonNull TextView tvFrom, @NonNull TextView tvNickName, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivGlory = ivGlory;
    this.ivQRCode = ivQRCode;
    this.ivShare = ivShare;
    this.llShare = llShare;
    this.tvDate = tvDate;
    this.tvFrom = tvFrom;
    this.tvNickName = tvNickName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGloryShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGloryShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root; attach is always
    // false here and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_glory_share, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGloryShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a null result breaks out with id still holding the
    // view that failed; if several are missing, the earliest in this order is reported.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGlory;
      ImageView ivGlory = ViewBindings.findChildViewById(rootView, id);
      if (ivGlory == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // All ten lookups succeeded at this point; the cast requires a RelativeLayout root.
      return new ActivityGloryShareBinding((RelativeLayout) rootView, ivAvatar, ivBack, ivGlory, ivQRCode, ivShare, llShare, tvDate, tvFrom, tvNickName, tvTips);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
