/*
 * Binds the layout_friend_space_sport_card layout: six text views under a LinearLayoutCompat root,
 * one named for a ranking number and five named for digit places from single digits up to ten
 * thousands. bind checks them in alphabetical order of their ids, not by digit place, and fails on
 * the first one missing. inflate builds the tree and delegates to bind.
 * LayoutFriendSpaceMembersBinding binds this layout as a nested part, so a missing view here
 * surfaces through that class's bind as well.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class LayoutFriendSpaceSportCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The five digit-place fields are independent text views, and nothing in this class links their
   * contents. Each one is set on its own.
   */
  @NonNull
  public final AppCompatTextView tvHundredsDigitNum;

  @NonNull
  public final AppCompatTextView tvRankingNum;

  @NonNull
  public final AppCompatTextView tvSingleDigitNum;

  @NonNull
  public final AppCompatTextView tvTenThousandNum;

  @NonNull
  public final AppCompatTextView tvTensDigitNum;

  @NonNull
  public final AppCompatTextView tvThousandsDigitNum;

  private LayoutFriendSpaceSportCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvHundredsDigitNum, @NonNull AppCompatTextView tvRankingNum,
      @NonNull AppCompatTextView tvSingleDigitNum, @NonNull AppCompatTextView tvTenThousandNum,
      @NonNull AppCompatTextView tvTensDigitNum, @NonNull AppCompatTextView tvThousandsDigitNum) {
    this.rootView = rootView;
    this.tvHundredsDigitNum = tvHundredsDigitNum;
    this.tvRankingNum = tvRankingNum;
    this.tvSingleDigitNum = tvSingleDigitNum;
    this.tvTenThousandNum = tvTenThousandNum;
    this.tvTensDigitNum = tvTensDigitNum;
    this.tvThousandsDigitNum = tvThousandsDigitNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendSpaceSportCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendSpaceSportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params. With attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.layout_friend_space_sport_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendSpaceSportCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is hundreds, ranking, single, ten thousand, tens, thousands, and only the first
    // missing view is reported. For example, with both tv_single_digit_num and tv_tens_digit_num
    // absent, the message names tv_single_digit_num.
    missingId: {
      id = R.id.tv_hundreds_digit_num;
      AppCompatTextView tvHundredsDigitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHundredsDigitNum == null) {
        break missingId;
      }

      id = R.id.tv_ranking_num;
      AppCompatTextView tvRankingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingNum == null) {
        break missingId;
      }

      id = R.id.tv_single_digit_num;
      AppCompatTextView tvSingleDigitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleDigitNum == null) {
        break missingId;
      }

      id = R.id.tv_ten_thousand_num;
      AppCompatTextView tvTenThousandNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTenThousandNum == null) {
        break missingId;
      }

      id = R.id.tv_tens_digit_num;
      AppCompatTextView tvTensDigitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTensDigitNum == null) {
        break missingId;
      }

      id = R.id.tv_thousands_digit_num;
      AppCompatTextView tvThousandsDigitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvThousandsDigitNum == null) {
        break missingId;
      }

      // All six arguments share the type AppCompatTextView, so their order must match the
      // constructor's parameter order. A swap would still compile but would put the wrong views in
      // the fields. The root cast throws ClassCastException for anything but a LinearLayoutCompat.
      return new LayoutFriendSpaceSportCardBinding((LinearLayoutCompat) rootView,
          tvHundredsDigitNum, tvRankingNum, tvSingleDigitNum, tvTenThousandNum, tvTensDigitNum,
          tvThousandsDigitNum);
    }
    // The failing id is turned into its qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
