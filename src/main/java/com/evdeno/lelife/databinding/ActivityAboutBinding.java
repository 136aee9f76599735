/*
 * Binds the about-screen layout, a LinearLayout root holding an ImageView, a LinearLayoutCompat, a
 * MyTitleBar, four RelativeLayout rows and three text views, to typed final fields. Callers go
 * through one of the two inflate methods, or call bind on a view they already inflated. bind looks
 * up every child id in a fixed order and either builds the binding or throws on the first id it
 * cannot find. No state is shared between instances; each binding only holds references to the
 * views of one inflated tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.lelife.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Only bind calls this, and only after every lookup returned non-null, so no field of a built
   * binding is ever null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayoutCompat llFilings, @NonNull MyTitleBar myTitleBar,
      @NonNull RelativeLayout rlAgreement, @NonNull RelativeLayout rlPermission,
      @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlVersion,
      @NonNull TextView tvAppName, @NonNull AppCompatTextView tvFilings, @NonNull TextView tvVersion,
      @NonNull TextView tvVersionLabel) {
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
    // With no parent, the inflated root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root from it, but
    // attaching is left to the next step so that one path serves both cases.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException. The view
      // is attached before bind runs, so if bind then throws, the root stays in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Example: if ivLogo is found but llFilings is not, id holds R.id.llFilings at the break,
      // and the lookups after it are never tried.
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

      // Throws ClassCastException if the root passed to bind is not a LinearLayout, even when
      // every child was found.
      return new ActivityAboutBinding((LinearLayout) rootView, ivLogo, llFilings, myTitleBar,
          rlAgreement, rlPermission, rlPrivacy, rlVersion, tvAppName, tvFilings, tvVersion,
          tvVersionLabel);
    }
    // getResourceName gives the full package:type/entry name, so the llFilings case reports a name
    // ending in id/llFilings; an id unknown to these resources would instead throw
    // Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
