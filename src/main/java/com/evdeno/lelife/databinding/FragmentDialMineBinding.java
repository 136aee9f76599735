/*
 * Binds the views of the fragment_dial_mine layout to typed fields so callers can reach them
 * without repeated id lookups. Both inflate overloads end in bind, and a caller can also pass an
 * already inflated root to bind directly. bind looks up each required view by id in a fixed order
 * and wraps the two included sub-layouts in their own binding objects. It then hands all of them
 * to the private constructor. The first view not found stops the lookups and raises an exception
 * naming its resource id, so a returned object always has every field set.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class FragmentDialMineBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the given root to LinearLayout
   * only after all lookups succeed, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adViewGroup;

  @NonNull
  public final Button btnVipContinue;

  /**
   * Holds a nested binding object over the included sub-layout rather than the raw included view.
   */
  @NonNull
  public final IncludeLoginBinding includeLogin;

  @NonNull
  public final IncludeRefreshLoadViewBinding includeRefreshLoadView;

  @NonNull
  public final RelativeLayout rlItemFeedback;

  @NonNull
  public final RelativeLayout rlItemHadBuy;

  @NonNull
  public final RelativeLayout rlItemMyCollect;

  @NonNull
  public final RelativeLayout rlItemMyOrder;

  @NonNull
  public final RelativeLayout rlItemWaitPay;

  private FragmentDialMineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adViewGroup, @NonNull Button btnVipContinue,
      @NonNull IncludeLoginBinding includeLogin,
      @NonNull IncludeRefreshLoadViewBinding includeRefreshLoadView,
      @NonNull RelativeLayout rlItemFeedback, @NonNull RelativeLayout rlItemHadBuy,
      @NonNull RelativeLayout rlItemMyCollect, @NonNull RelativeLayout rlItemMyOrder,
      @NonNull RelativeLayout rlItemWaitPay) {
    this.rootView = rootView;
    this.adViewGroup = adViewGroup;
    this.btnVipContinue = btnVipContinue;
    this.includeLogin = includeLogin;
    this.includeRefreshLoadView = includeRefreshLoadView;
    this.rlItemFeedback = rlItemFeedback;
    this.rlItemHadBuy = rlItemHadBuy;
    this.rlItemMyCollect = rlItemMyCollect;
    this.rlItemMyOrder = rlItemMyOrder;
    this.rlItemWaitPay = rlItemWaitPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is never
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets the parent still supply layout parameters
    // while bind always receives the inflated root itself; passing true to inflate would return
    // the parent instead.
    View root = inflater.inflate(R.layout.fragment_dial_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialMineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_viewGroup;
      LinearLayout adViewGroup = rootView.findViewById(id);
      if (adViewGroup == null) {
        break missingId;
      }

      id = R.id.btnVipContinue;
      Button btnVipContinue = rootView.findViewById(id);
      if (btnVipContinue == null) {
        break missingId;
      }

      id = R.id.include_login;
      View includeLogin = rootView.findViewById(id);
      if (includeLogin == null) {
        break missingId;
      }
      // The found include root is handed to IncludeLoginBinding.bind, and that result, not the
      // view, is what the constructor stores.
      IncludeLoginBinding binding_includeLogin = IncludeLoginBinding.bind(includeLogin);

      id = R.id.include_refresh_load_view;
      View includeRefreshLoadView = rootView.findViewById(id);
      if (includeRefreshLoadView == null) {
        break missingId;
      }
      IncludeRefreshLoadViewBinding binding_includeRefreshLoadView = IncludeRefreshLoadViewBinding.bind(includeRefreshLoadView);

      id = R.id.rl_item_feedback;
      RelativeLayout rlItemFeedback = rootView.findViewById(id);
      if (rlItemFeedback == null) {
        break missingId;
      }

      id = R.id.rl_item_had_buy;
      RelativeLayout rlItemHadBuy = rootView.findViewById(id);
      if (rlItemHadBuy == null) {
        break missingId;
      }

      id = R.id.rlItemMyCollect;
      RelativeLayout rlItemMyCollect = rootView.findViewById(id);
      if (rlItemMyCollect == null) {
        break missingId;
      }

      id = R.id.rlItemMyOrder;
      RelativeLayout rlItemMyOrder = rootView.findViewById(id);
      if (rlItemMyOrder == null) {
        break missingId;
      }

      id = R.id.rl_item_wait_pay;
      RelativeLayout rlItemWaitPay = rootView.findViewById(id);
      if (rlItemWaitPay == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view.
      return new FragmentDialMineBinding((LinearLayout) rootView, adViewGroup, btnVipContinue,
          binding_includeLogin, binding_includeRefreshLoadView, rlItemFeedback, rlItemHadBuy,
          rlItemMyCollect, rlItemMyOrder, rlItemWaitPay);
    }
    // id still holds the value set just before the failing lookup; for example, if rl_item_had_buy
    // is absent, id is R.id.rl_item_had_buy and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
