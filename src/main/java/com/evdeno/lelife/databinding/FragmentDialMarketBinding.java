/*
 * Binds the fragment_dial_market layout, rooted at a NestedScrollView, to typed fields. inflate
 * builds the tree and calls bind, which looks up each child by id in a fixed order. bind wraps the
 * includeRefreshLoadView include in its own IncludeRefreshLoadViewBinding and builds the object
 * through the private constructor. A missing child stops binding with a NullPointerException
 * naming the first absent id.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentDialMarketBinding implements ViewBinding {
  /**
   * Narrowed to NestedScrollView so that callers of getRoot can use its scrolling methods without
   * a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout adViewGroup;

  /**
   * Typed as BannerViewPager from the imported banner library, so the view declared at banner_ad
   * must be that class or a subclass for the typed lookup to succeed.
   */
  @NonNull
  public final BannerViewPager bannerAd;

  @NonNull
  public final LinearLayout bigTypeCatory;

  @NonNull
  public final LinearLayout bigTypeFree;

  @NonNull
  public final LinearLayout bigTypeHot;

  @NonNull
  public final LinearLayout bigTypeNew;

  /**
   * A nested binding; the included layout's child views are reached through its fields, not
   * through this class.
   */
  @NonNull
  public final IncludeRefreshLoadViewBinding includeRefreshLoadView;

  @NonNull
  public final LinearLayout llBigTypeLayout;

  @NonNull
  public final RecyclerView rvBigType;

  /**
   * Declared as a plain View, so any view class placed at viewTemp in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View viewTemp;

  private FragmentDialMarketBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout adViewGroup, @NonNull BannerViewPager bannerAd,
      @NonNull LinearLayout bigTypeCatory, @NonNull LinearLayout bigTypeFree,
      @NonNull LinearLayout bigTypeHot, @NonNull LinearLayout bigTypeNew,
      @NonNull IncludeRefreshLoadViewBinding includeRefreshLoadView,
      @NonNull LinearLayout llBigTypeLayout, @NonNull RecyclerView rvBigType,
      @NonNull View viewTemp) {
    this.rootView = rootView;
    this.adViewGroup = adViewGroup;
    this.bannerAd = bannerAd;
    this.bigTypeCatory = bigTypeCatory;
    this.bigTypeFree = bigTypeFree;
    this.bigTypeHot = bigTypeHot;
    this.bigTypeNew = bigTypeNew;
    this.includeRefreshLoadView = includeRefreshLoadView;
    this.llBigTypeLayout = llBigTypeLayout;
    this.rvBigType = rvBigType;
    this.viewTemp = viewTemp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this layout's root; attaching by hand below needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dial_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialMarketBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out to the throw below, while a complete set of views returns
    // from inside the block.
    missingId: {
      id = R.id.ad_viewGroup;
      LinearLayout adViewGroup = rootView.findViewById(R.id.ad_viewGroup);
      if (adViewGroup == null) {
        break missingId;
      }

      id = R.id.banner_ad;
      BannerViewPager bannerAd = rootView.findViewById(R.id.banner_ad);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.bigTypeCatory;
      LinearLayout bigTypeCatory = rootView.findViewById(R.id.bigTypeCatory);
      if (bigTypeCatory == null) {
        break missingId;
      }

      id = R.id.bigTypeFree;
      LinearLayout bigTypeFree = rootView.findViewById(R.id.bigTypeFree);
      if (bigTypeFree == null) {
        break missingId;
      }

      id = R.id.bigTypeHot;
      LinearLayout bigTypeHot = rootView.findViewById(R.id.bigTypeHot);
      if (bigTypeHot == null) {
        break missingId;
      }

      id = R.id.bigTypeNew;
      LinearLayout bigTypeNew = rootView.findViewById(R.id.bigTypeNew);
      if (bigTypeNew == null) {
        break missingId;
      }

      id = R.id.includeRefreshLoadView;
      // Found as a plain View first, and checked for null before the nested bind call, so a
      // missing include is reported by this binding's own message.
      View includeRefreshLoadView = rootView.findViewById(R.id.includeRefreshLoadView);
      if (includeRefreshLoadView == null) {
        break missingId;
      }
      // The nested binding resolves the included layout's children starting from the include's
      // root view.
      IncludeRefreshLoadViewBinding binding_includeRefreshLoadView = IncludeRefreshLoadViewBinding.bind(includeRefreshLoadView);

      id = R.id.llBigTypeLayout;
      LinearLayout llBigTypeLayout = rootView.findViewById(R.id.llBigTypeLayout);
      if (llBigTypeLayout == null) {
        break missingId;
      }

      id = R.id.rvBigType;
      RecyclerView rvBigType = rootView.findViewById(R.id.rvBigType);
      if (rvBigType == null) {
        break missingId;
      }

      id = R.id.viewTemp;
      View viewTemp = rootView.findViewById(R.id.viewTemp);
      if (viewTemp == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NestedScrollView; any other root type
      // throws ClassCastException here.
      return new FragmentDialMarketBinding((NestedScrollView) rootView, adViewGroup, bannerAd,
          bigTypeCatory, bigTypeFree, bigTypeHot, bigTypeNew, binding_includeRefreshLoadView,
          llBigTypeLayout, rvBigType, viewTemp);
    }
    // Runs only after a break. For example, if viewTemp is the only absent id, the nine lookups
    // before it succeed and the message names viewTemp through its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
