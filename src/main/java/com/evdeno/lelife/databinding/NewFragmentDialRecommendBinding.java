/*
 * Wraps the new_fragment_dial_recommend layout, whose root is a NestedScrollView, and exposes a
 * BannerViewPager plus five LinearLayouts, four of them the big_type views. inflate builds the
 * tree and calls bind, which finds the six views by ID and builds the binding only when none is
 * missing. Unlike the other bindings here, getRoot returns a NestedScrollView, so bind must
 * receive a tree with that root type.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;
import com.zhpan.bannerview.BannerViewPager;

public final class NewFragmentDialRecommendBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout adViewGroup;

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

  private NewFragmentDialRecommendBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout adViewGroup, @NonNull BannerViewPager bannerAd,
      @NonNull LinearLayout bigTypeCatory, @NonNull LinearLayout bigTypeFree,
      @NonNull LinearLayout bigTypeHot, @NonNull LinearLayout bigTypeNew) {
    this.rootView = rootView;
    this.adViewGroup = adViewGroup;
    this.bannerAd = bannerAd;
    this.bigTypeCatory = bigTypeCatory;
    this.bigTypeFree = bigTypeFree;
    this.bigTypeHot = bigTypeHot;
    this.bigTypeNew = bigTypeNew;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentDialRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentDialRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned View is the NestedScrollView root itself; adding
    // it to parent is done separately below.
    View root = inflater.inflate(R.layout.new_fragment_dial_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentDialRecommendBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // If big_type_hot is missing, the first four lookups pass, id is left at R.id.big_type_hot,
    // and big_type_new is never checked.
    missingId: {
      id = R.id.ad_viewGroup;
      LinearLayout adViewGroup = rootView.findViewById(id);
      if (adViewGroup == null) {
        break missingId;
      }

      id = R.id.banner_ad;
      BannerViewPager bannerAd = rootView.findViewById(id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.big_type_catory;
      LinearLayout bigTypeCatory = rootView.findViewById(id);
      if (bigTypeCatory == null) {
        break missingId;
      }

      id = R.id.big_type_free;
      LinearLayout bigTypeFree = rootView.findViewById(id);
      if (bigTypeFree == null) {
        break missingId;
      }

      id = R.id.big_type_hot;
      LinearLayout bigTypeHot = rootView.findViewById(id);
      if (bigTypeHot == null) {
        break missingId;
      }

      id = R.id.big_type_new;
      LinearLayout bigTypeNew = rootView.findViewById(id);
      if (bigTypeNew == null) {
        break missingId;
      }

      // Casts to NestedScrollView; a root of any other type throws ClassCastException here even
      // though every lookup succeeded.
      return new NewFragmentDialRecommendBinding((NestedScrollView) rootView, adViewGroup, bannerAd,
          bigTypeCatory, bigTypeFree, bigTypeHot, bigTypeNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
