/*
 * Holds typed references into a new_activity_dial_market tree: three RadioButtons, a RadioGroup
 * and a TjdViewPager under a LinearLayout root. inflate builds the tree and calls bind, which
 * fetches the five views by ID and constructs the binding only when all five are present. The
 * fields are final and set once, so a binding stays tied to the tree it was built from; inflating
 * again yields a new tree and a new binding.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;
import com.evdeno.lelife.widget.TjdViewPager;

public final class NewActivityDialMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton dialMarketGbCustomize;

  @NonNull
  public final RadioButton dialMarketGbMine;

  @NonNull
  public final RadioButton dialMarketGbRecommend;

  @NonNull
  public final RadioGroup dialMarketGp;

  @NonNull
  public final TjdViewPager dialMarketViewPage;

  private NewActivityDialMarketBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton dialMarketGbCustomize, @NonNull RadioButton dialMarketGbMine,
      @NonNull RadioButton dialMarketGbRecommend, @NonNull RadioGroup dialMarketGp,
      @NonNull TjdViewPager dialMarketViewPage) {
    this.rootView = rootView;
    this.dialMarketGbCustomize = dialMarketGbCustomize;
    this.dialMarketGbMine = dialMarketGbMine;
    this.dialMarketGbRecommend = dialMarketGbRecommend;
    this.dialMarketGp = dialMarketGp;
    this.dialMarketViewPage = dialMarketViewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityDialMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityDialMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned View as
    // the layout root, which bind needs so it can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.new_activity_dial_market, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityDialMarketBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Trace: if dial_market_gp is absent, the three RadioButton lookups succeed, id is left at
    // R.id.dial_market_gp, the break skips the view pager lookup, and the message ends with
    // id/dial_market_gp.
    missingId: {
      id = R.id.dial_market_gb_customize;
      RadioButton dialMarketGbCustomize = rootView.findViewById(id);
      if (dialMarketGbCustomize == null) {
        break missingId;
      }

      id = R.id.dial_market_gb_mine;
      RadioButton dialMarketGbMine = rootView.findViewById(id);
      if (dialMarketGbMine == null) {
        break missingId;
      }

      id = R.id.dial_market_gb_recommend;
      RadioButton dialMarketGbRecommend = rootView.findViewById(id);
      if (dialMarketGbRecommend == null) {
        break missingId;
      }

      id = R.id.dial_market_gp;
      RadioGroup dialMarketGp = rootView.findViewById(id);
      if (dialMarketGp == null) {
        break missingId;
      }

      id = R.id.dial_market_viewPage;
      TjdViewPager dialMarketViewPage = rootView.findViewById(id);
      if (dialMarketViewPage == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the LinearLayout cast assumes the tree
      // came from a layout with that root type.
      return new NewActivityDialMarketBinding((LinearLayout) rootView, dialMarketGbCustomize,
          dialMarketGbMine, dialMarketGbRecommend, dialMarketGp, dialMarketViewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
