/*
 * Exposes the ten views of the VIP subscribe layout through typed fields under a RelativeLayout
 * root, including two RecyclerViews. Both inflate overloads end in bind, and bind may also be used
 * on a root inflated by other means. bind only finds and checks views; it sets no adapter, text or
 * listener, so configuring the lists and texts is left to the caller. Lookups stop at the first
 * missing id, which is reported by resource name.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ActivityVipSubscribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llWkt;

  @NonNull
  public final RecyclerView recyclerRights;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RecyclerView rvSubscribe;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValid;

  @NonNull
  public final TextView tvWkt;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityVipSubscribeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubscribe, @NonNull ImageView ivBack, @NonNull LinearLayout llWkt,
      @NonNull RecyclerView recyclerRights, @NonNull RelativeLayout rlCard,
      @NonNull RecyclerView rvSubscribe, @NonNull TextView tvCardType, @NonNull TextView tvTitle,
      @NonNull TextView tvValid, @NonNull TextView tvWkt) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.ivBack = ivBack;
    this.llWkt = llWkt;
    this.recyclerRights = recyclerRights;
    this.rlCard = rlCard;
    this.rvSubscribe = rvSubscribe;
    this.tvCardType = tvCardType;
    this.tvTitle = tvTitle;
    this.tvValid = tvValid;
    this.tvWkt = tvWkt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only. Attaching is a separate addView step, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_vip_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipSubscribeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnSubscribe;
      Button btnSubscribe = rootView.findViewById(id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llWkt;
      LinearLayout llWkt = rootView.findViewById(id);
      if (llWkt == null) {
        break missingId;
      }

      // recyclerRights is checked before rlCard and rvSubscribe, so it is the one reported if
      // several of these are missing.
      id = R.id.recyclerRights;
      RecyclerView recyclerRights = rootView.findViewById(id);
      if (recyclerRights == null) {
        break missingId;
      }

      id = R.id.rlCard;
      RelativeLayout rlCard = rootView.findViewById(id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rvSubscribe;
      RecyclerView rvSubscribe = rootView.findViewById(id);
      if (rvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValid;
      TextView tvValid = rootView.findViewById(id);
      if (tvValid == null) {
        break missingId;
      }

      id = R.id.tvWkt;
      TextView tvWkt = rootView.findViewById(id);
      if (tvWkt == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root is any other type.
      return new ActivityVipSubscribeBinding((RelativeLayout) rootView, btnSubscribe, ivBack,
          llWkt, recyclerRights, rlCard, rvSubscribe, tvCardType, tvTitle, tvValid, tvWkt);
    }
    // For example, if only tvValid is missing, id equals R.id.tvValid at the break and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
