/*
 * Wraps the root of the activity_about layout and holds typed references to eleven views beneath
 * it, so callers reach them as fields instead of repeating id lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each id in a fixed order and calls the
 * private constructor only when every one is found. Otherwise the first id that cannot be found is
 * reported by resource name in a NullPointerException.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The object passed to bind, narrowed to LinearLayout. getRoot returns this same instance, so
   * attaching it elsewhere moves the whole tree that the public fields point into.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is set once by the constructor and is non-null whenever
   * bind returns, because bind constructs only after each lookup has succeeded.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llFilings;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlPermission;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final AppCompatTextView tvFilings;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionLabel;

  /**
   * Private, so bind is the only way to get an instance and its all-found check cannot be skipped.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayoutCompat llFilings, @NonNull MyTitleBar myTitleBar,
      @NonNull RelativeLayout rlAgreement, @NonNull RelativeLayout rlPermission,
      @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlVersion,
      @NonNull TextView tvAppName, @NonNull AppCompatTextView tvFilings,
      @NonNull TextView tvVersion, @NonNull TextView tvVersionLabel) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llFilings = llFilings;
    this.myTitleBar = myTitleBar;
    this.rlAgreement = rlAgreement;
    this.rlPermission = rlPermission;
    this.rlPrivacy = rlPrivacy;
    this.rlVersion = rlVersion;
    this.tvAppName = tvAppName;
    this.tvFilings = tvFilings;
    this.tvVersion = tvVersion;
    this.tvVersionLabel = tvVersionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag is false lets the inflater build the root's layout
    // params for parent, and attaching is done by hand below. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups run in the order the fields are declared, so the reported id is the first missing
    // one in that order, not necessarily the only one.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llFilings;
      LinearLayoutCompat llFilings = ViewBindings.findChildViewById(rootView, id);
      if (llFilings == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.rlAgreement;
      RelativeLayout rlAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rlPermission;
      RelativeLayout rlPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlPermission == null) {
        break missingId;
      }

      id = R.id.rlPrivacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rlVersion;
      RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvFilings;
      AppCompatTextView tvFilings = ViewBindings.findChildViewById(rootView, id);
      if (tvFilings == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVersionLabel;
      TextView tvVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionLabel == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout. Any other root type fails this cast with a
      // ClassCastException even when all eleven lookups succeeded.
      return new ActivityAboutBinding((LinearLayout) rootView, ivLogo, llFilings, myTitleBar,
          rlAgreement, rlPermission, rlPrivacy, rlVersion, tvAppName, tvFilings, tvVersion,
          tvVersionLabel);
    }
    // For example, if ivLogo and llFilings are found but myTitleBar is not, the break leaves id
    // equal to R.id.myTitleBar. getResourceName turns that into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
