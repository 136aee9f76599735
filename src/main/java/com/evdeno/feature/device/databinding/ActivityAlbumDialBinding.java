/*
 * Binds the activity_album_dial layout: a ConstraintLayout root holding ten direct views and one
 * nested layout, which it exposes as its own binding object rather than as a plain View. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order, hands the nested
 * view to LayoutAlbumDialBinding.bind, and calls the private constructor only after every lookup
 * succeeds. A missing child ends the lookups and raises a NullPointerException naming its id. The
 * fields are final, so the children are resolved exactly once, at bind time.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class ActivityAlbumDialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTimeViewControl;

  @NonNull
  public final ShapeableImageView customView;

  @NonNull
  public final AppCompatImageView ivCustomBefore;

  @NonNull
  public final AppCompatImageView ivCustomLowType;

  @NonNull
  public final AppCompatImageView ivCustomNext;

  @NonNull
  public final AppCompatImageView ivCustomTime;

  @NonNull
  public final AppCompatImageView ivCustomTopType;

  /**
   * Holds the binding built from the layoutAlbumDial view, not the view itself; its root is the
   * view found under R.id.layoutAlbumDial.
   */
  @NonNull
  public final LayoutAlbumDialBinding layoutAlbumDial;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvFileSize;

  @NonNull
  public final AppCompatTextView tvInstall;

  private ActivityAlbumDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimeViewControl, @NonNull ShapeableImageView customView,
      @NonNull AppCompatImageView ivCustomBefore, @NonNull AppCompatImageView ivCustomLowType,
      @NonNull AppCompatImageView ivCustomNext, @NonNull AppCompatImageView ivCustomTime,
      @NonNull AppCompatImageView ivCustomTopType, @NonNull LayoutAlbumDialBinding layoutAlbumDial,
      @NonNull MyTitleBar titleBar, @NonNull AppCompatTextView tvFileSize,
      @NonNull AppCompatTextView tvInstall) {
    this.rootView = rootView;
    this.clTimeViewControl = clTimeViewControl;
    this.customView = customView;
    this.ivCustomBefore = ivCustomBefore;
    this.ivCustomLowType = ivCustomLowType;
    this.ivCustomNext = ivCustomNext;
    this.ivCustomTime = ivCustomTime;
    this.ivCustomTopType = ivCustomTopType;
    this.layoutAlbumDial = layoutAlbumDial;
    this.titleBar = titleBar;
    this.tvFileSize = tvFileSize;
    this.tvInstall = tvInstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the layout params, and attachToParent set to
    // true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_album_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumDialBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, reports the id that was not found.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing id is reported. For example, if
      // clTimeViewControl is present but customView and tvInstall are both absent, the message
      // names customView.
      id = R.id.clTimeViewControl;
      ConstraintLayout clTimeViewControl = ViewBindings.findChildViewById(rootView, id);
      if (clTimeViewControl == null) {
        break missingId;
      }

      id = R.id.customView;
      ShapeableImageView customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.ivCustomBefore;
      AppCompatImageView ivCustomBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomBefore == null) {
        break missingId;
      }

      id = R.id.ivCustomLowType;
      AppCompatImageView ivCustomLowType = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomLowType == null) {
        break missingId;
      }

      id = R.id.ivCustomNext;
      AppCompatImageView ivCustomNext = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomNext == null) {
        break missingId;
      }

      id = R.id.ivCustomTime;
      AppCompatImageView ivCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomTime == null) {
        break missingId;
      }

      id = R.id.ivCustomTopType;
      AppCompatImageView ivCustomTopType = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomTopType == null) {
        break missingId;
      }

      id = R.id.layoutAlbumDial;
      // Only presence is checked here, so the lookup type is plain View. The result is converted
      // into a binding on the next line.
      View layoutAlbumDial = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbumDial == null) {
        break missingId;
      }
      // Any exception thrown inside LayoutAlbumDialBinding.bind is not caught here. It leaves this
      // method directly instead of producing this method's missing-view message, and the lookups
      // after it never run.
      LayoutAlbumDialBinding binding_layoutAlbumDial = LayoutAlbumDialBinding.bind(layoutAlbumDial);

      // The field is titleBar while the id is title_bar; the two names differ and have to be
      // changed separately.
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      AppCompatTextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvInstall;
      AppCompatTextView tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast fails with ClassCastException for any other
      // type even when every child and the nested binding were resolved.
      return new ActivityAlbumDialBinding((ConstraintLayout) rootView, clTimeViewControl,
          customView, ivCustomBefore, ivCustomLowType, ivCustomNext, ivCustomTime, ivCustomTopType,
          binding_layoutAlbumDial, titleBar, tvFileSize, tvInstall);
    }
    // Only a break reaches here, so id holds the one lookup that returned null, turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
