/*
 * Binds the business card layout, a LinearLayout root with eight ImageView fields, a MyTitleBar
 * and eight RelativeLayout rows, to final fields. The inflate methods create the tree from the
 * layout resource and pass it to bind. bind looks up seventeen ids in the order the fields are
 * declared. It builds the binding only when all are found; otherwise it throws, naming the first
 * id that is missing. The binding keeps references only and adds no behaviour to the views.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.lelife.R;

public final class ActivityBusinessCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivRef1 to ivRef8 are eight separate fields, bound by eight separate ids.
   */
  @NonNull
  public final ImageView ivRef1;

  @NonNull
  public final ImageView ivRef2;

  @NonNull
  public final ImageView ivRef3;

  @NonNull
  public final ImageView ivRef4;

  @NonNull
  public final ImageView ivRef5;

  @NonNull
  public final ImageView ivRef6;

  @NonNull
  public final ImageView ivRef7;

  @NonNull
  public final ImageView ivRef8;

  @NonNull
  public final MyTitleBar myTitleBar;

  /**
   * This field and the seven after it hold the eight RelativeLayout rows; one is prefixed r rather
   * than rl, and its id uses the same spelling, so renaming either one alone breaks the lookup.
   */
  @NonNull
  public final RelativeLayout rTiktok;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlInstagram;

  @NonNull
  public final RelativeLayout rlItemWX;

  @NonNull
  public final RelativeLayout rlLine;

  @NonNull
  public final RelativeLayout rlQQ;

  @NonNull
  public final RelativeLayout rlTwitter;

  @NonNull
  public final RelativeLayout rlWhatsApp;

  /**
   * Private, so every instance comes from bind with all seventeen views already found.
   */
  private ActivityBusinessCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRef1,
      @NonNull ImageView ivRef2, @NonNull ImageView ivRef3, @NonNull ImageView ivRef4,
      @NonNull ImageView ivRef5, @NonNull ImageView ivRef6, @NonNull ImageView ivRef7,
      @NonNull ImageView ivRef8, @NonNull MyTitleBar myTitleBar, @NonNull RelativeLayout rTiktok,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlInstagram,
      @NonNull RelativeLayout rlItemWX, @NonNull RelativeLayout rlLine, @NonNull RelativeLayout rlQQ,
      @NonNull RelativeLayout rlTwitter, @NonNull RelativeLayout rlWhatsApp) {
    this.rootView = rootView;
    this.ivRef1 = ivRef1;
    this.ivRef2 = ivRef2;
    this.ivRef3 = ivRef3;
    this.ivRef4 = ivRef4;
    this.ivRef5 = ivRef5;
    this.ivRef6 = ivRef6;
    this.ivRef7 = ivRef7;
    this.ivRef8 = ivRef8;
    this.myTitleBar = myTitleBar;
    this.rTiktok = rTiktok;
    this.rlFeedback = rlFeedback;
    this.rlInstagram = rlInstagram;
    this.rlItemWX = rlItemWX;
    this.rlLine = rlLine;
    this.rlQQ = rlQQ;
    this.rlTwitter = rlTwitter;
    this.rlWhatsApp = rlWhatsApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is never attached by the inflater
    // itself.
    View root = inflater.inflate(R.layout.activity_business_card, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. Attaching happens before bind, so if bind
      // throws, the root is left in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivRef1;
      // The eight image views are looked up first, so a layout missing both an image and a row
      // reports the image.
      ImageView ivRef1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRef1 == null) {
        break missingId;
      }

      id = R.id.ivRef2;
      ImageView ivRef2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRef2 == null) {
        break missingId;
      }

      id = R.id.ivRef3;
      ImageView ivRef3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRef3 == null) {
        break missingId;
      }

      id = R.id.ivRef4;
      ImageView ivRef4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRef4 == null) {
        break missingId;
      }

      id = R.id.ivRef5;
      ImageView ivRef5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRef5 == null) {
        break missingId;
      }

      id = R.id.ivRef6;
      ImageView ivRef6 = ViewBindings.findChildViewById(rootView, id);
      if (ivRef6 == null) {
        break missingId;
      }

      id = R.id.ivRef7;
      ImageView ivRef7 = ViewBindings.findChildViewById(rootView, id);
      if (ivRef7 == null) {
        break missingId;
      }

      id = R.id.ivRef8;
      ImageView ivRef8 = ViewBindings.findChildViewById(rootView, id);
      if (ivRef8 == null) {
        break missingId;
      }

      // Example: if all eight images are found but the title bar is not, id is R.id.myTitleBar at
      // the break, and none of the eight rows is searched.
      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.rTiktok;
      RelativeLayout rTiktok = ViewBindings.findChildViewById(rootView, id);
      if (rTiktok == null) {
        break missingId;
      }

      id = R.id.rlFeedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rlInstagram;
      RelativeLayout rlInstagram = ViewBindings.findChildViewById(rootView, id);
      if (rlInstagram == null) {
        break missingId;
      }

      id = R.id.rlItemWX;
      RelativeLayout rlItemWX = ViewBindings.findChildViewById(rootView, id);
      if (rlItemWX == null) {
        break missingId;
      }

      id = R.id.rlLine;
      RelativeLayout rlLine = ViewBindings.findChildViewById(rootView, id);
      if (rlLine == null) {
        break missingId;
      }

      id = R.id.rlQQ;
      RelativeLayout rlQQ = ViewBindings.findChildViewById(rootView, id);
      if (rlQQ == null) {
        break missingId;
      }

      id = R.id.rlTwitter;
      RelativeLayout rlTwitter = ViewBindings.findChildViewById(rootView, id);
      if (rlTwitter == null) {
        break missingId;
      }

      id = R.id.rlWhatsApp;
      RelativeLayout rlWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (rlWhatsApp == null) {
        break missingId;
      }

      // Every lookup succeeded if control gets here. A root that is not a LinearLayout still
      // throws ClassCastException at this cast.
      return new ActivityBusinessCardBinding((LinearLayout) rootView, ivRef1, ivRef2, ivRef3,
          ivRef4, ivRef5, ivRef6, ivRef7, ivRef8, myTitleBar, rTiktok, rlFeedback, rlInstagram,
          rlItemWX, rlLine, rlQQ, rlTwitter, rlWhatsApp);
    }
    // The full resource name of the failing id is put into the message, so the title bar case
    // reports a name ending in id/myTitleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
