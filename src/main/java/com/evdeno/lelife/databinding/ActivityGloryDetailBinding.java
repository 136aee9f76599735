/*
 * Binds the views of the glory detail layout. inflate builds the layout and calls bind, which
 * looks up each required child by ID, binds the included title bar through its own binding and
 * keeps every view in a final field. A binding exists only when every child is found; otherwise
 * bind throws and names the first missing ID.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evdeno.lelife.R;

public final class ActivityGloryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnWear;

  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView ivGlory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips;

  private ActivityGloryDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnShare, @NonNull TextView btnWear, @NonNull NewIncludeTitleBarBinding includeTitleBar, @NonNull ImageView ivGlory, @NonNull TextView tvDate, @NonNull TextView tvStatus, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShare = btnShare;
    this.btnWear = btnWear;
    this.includeTitleBar = includeTitleBar;
    this.ivGlory = ivGlory;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGloryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGloryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_glory_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGloryDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only a complete set
    // of views reaches the return.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnWear;
      TextView btnWear = ViewBindings.findChildViewById(rootView, id);
      if (btnWear == null) {
        break missingId;
      }

      id = R.id.include_titleBar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The include's root view is found by its ID above and then bound with
      // NewIncludeTitleBarBinding.bind.
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(includeTitleBar);

      id = R.id.ivGlory;
      ImageView ivGlory = ViewBindings.findChildViewById(rootView, id);
      if (ivGlory == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGloryDetailBinding((LinearLayout) rootView, btnCancel, btnShare, btnWear, binding_includeTitleBar, ivGlory, tvDate, tvStatus, tvTips);
    }
    // getResourceName gives the full name, such as com.evdeno.lelife:id/tvDate, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
