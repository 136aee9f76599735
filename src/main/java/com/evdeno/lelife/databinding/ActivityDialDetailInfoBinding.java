/*
 * Binds the activity_dial_detail_info layout to typed fields: fourteen views plus a nested binding
 * for an included title bar. The inflate overloads inflate the layout, optionally attach it, and
 * delegate to bind, which can also be called on an existing root. bind resolves fifteen ids in a
 * fixed order and throws naming the first absent one. For the include, it first confirms the
 * include's root exists and then passes it to NewIncludeTitleBarBinding.bind, so the title bar's
 * children are reached through includeTitleBar and not through this class.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ActivityDialDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayDial;

  @NonNull
  public final Button btnVipContinue;

  /**
   * Holds a binding object, not a view; its root is the view found under R.id.include_titleBar.
   */
  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final LinearLayout llInstallPrice;

  @NonNull
  public final ProgressBar progressBarPush;

  @NonNull
  public final RelativeLayout rlDialPushPro;

  @NonNull
  public final RecyclerView rvDialRecommendList;

  @NonNull
  public final RecyclerView rvDialSeriesList;

  @NonNull
  public final ImageView sivDialImage;

  @NonNull
  public final TextView tvDialSize;

  @NonNull
  public final TextView tvFreeTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPushPro;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * Typed as plain View, so the layout may use any view class under the viewSpace id.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Receives the nested binding already built by bind, not the raw include view.
   */
  private ActivityDialDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPayDial, @NonNull Button btnVipContinue,
      @NonNull NewIncludeTitleBarBinding includeTitleBar, @NonNull LinearLayout llInstallPrice,
      @NonNull ProgressBar progressBarPush, @NonNull RelativeLayout rlDialPushPro,
      @NonNull RecyclerView rvDialRecommendList, @NonNull RecyclerView rvDialSeriesList,
      @NonNull ImageView sivDialImage, @NonNull TextView tvDialSize, @NonNull TextView tvFreeTip,
      @NonNull TextView tvPrice, @NonNull TextView tvPushPro, @NonNull TextView tvRecommendTitle,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btnPayDial = btnPayDial;
    this.btnVipContinue = btnVipContinue;
    this.includeTitleBar = includeTitleBar;
    this.llInstallPrice = llInstallPrice;
    this.progressBarPush = progressBarPush;
    this.rlDialPushPro = rlDialPushPro;
    this.rvDialRecommendList = rvDialRecommendList;
    this.rvDialSeriesList = rvDialSeriesList;
    this.sivDialImage = sivDialImage;
    this.tvDialSize = tvDialSize;
    this.tvFreeTip = tvFreeTip;
    this.tvPrice = tvPrice;
    this.tvPushPro = tvPushPro;
    this.tvRecommendTitle = tvRecommendTitle;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, and the attaching happens in addView below. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dial_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialDetailInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnPayDial;
      Button btnPayDial = rootView.findViewById(id);
      if (btnPayDial == null) {
        break missingId;
      }

      id = R.id.btnVipContinue;
      Button btnVipContinue = rootView.findViewById(id);
      if (btnVipContinue == null) {
        break missingId;
      }

      id = R.id.include_titleBar;
      // The include is fetched as a plain View because only its root id matters here; the nested
      // bind call resolves its children.
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. If a later lookup
      // in this block fails, this nested binding is built and then dropped when the exception is
      // thrown.
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(includeTitleBar);

      id = R.id.llInstallPrice;
      LinearLayout llInstallPrice = rootView.findViewById(id);
      if (llInstallPrice == null) {
        break missingId;
      }

      // Ids need not match field names: R.id.progress_bar_push fills progressBarPush, and
      // R.id.include_titleBar fills includeTitleBar.
      id = R.id.progress_bar_push;
      ProgressBar progressBarPush = rootView.findViewById(id);
      if (progressBarPush == null) {
        break missingId;
      }

      id = R.id.rlDialPushPro;
      RelativeLayout rlDialPushPro = rootView.findViewById(id);
      if (rlDialPushPro == null) {
        break missingId;
      }

      id = R.id.rvDialRecommendList;
      RecyclerView rvDialRecommendList = rootView.findViewById(id);
      if (rvDialRecommendList == null) {
        break missingId;
      }

      id = R.id.rvDialSeriesList;
      RecyclerView rvDialSeriesList = rootView.findViewById(id);
      if (rvDialSeriesList == null) {
        break missingId;
      }

      id = R.id.sivDialImage;
      ImageView sivDialImage = rootView.findViewById(id);
      if (sivDialImage == null) {
        break missingId;
      }

      id = R.id.tvDialSize;
      TextView tvDialSize = rootView.findViewById(id);
      if (tvDialSize == null) {
        break missingId;
      }

      id = R.id.tvFreeTip;
      TextView tvFreeTip = rootView.findViewById(id);
      if (tvFreeTip == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPushPro;
      TextView tvPushPro = rootView.findViewById(id);
      if (tvPushPro == null) {
        break missingId;
      }

      id = R.id.tvRecommendTitle;
      TextView tvRecommendTitle = rootView.findViewById(id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after every lookup has passed.
      return new ActivityDialDetailInfoBinding((LinearLayout) rootView, btnPayDial, btnVipContinue,
          binding_includeTitleBar, llInstallPrice, progressBarPush, rlDialPushPro,
          rvDialRecommendList, rvDialSeriesList, sivDialImage, tvDialSize, tvFreeTip, tvPrice,
          tvPushPro, tvRecommendTitle, viewSpace);
    }
    // Example: if both buttons exist but include_titleBar is absent, id stays
    // R.id.include_titleBar, the nested bind is never called, and the message names that include's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
