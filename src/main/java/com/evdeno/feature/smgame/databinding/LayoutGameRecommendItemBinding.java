/*
 * Binds layout_game_recommend_item, a ConstraintLayout root with an image view and two text views
 * reached through final fields. It looks up the same three IDs, in the same order, as
 * ItemFitGamesBinding. Either binding's bind therefore accepts any ConstraintLayout root that has
 * those children. inflate builds the tree and delegates to bind, which throws a
 * NullPointerException naming the first absent ID.
 */
package com.evdeno.feature.smgame.databinding;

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

import com.evdeno.feature.smgame.R;

public final class LayoutGameRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGameImg;

  @NonNull
  public final AppCompatTextView tvGameContent;

  @NonNull
  public final AppCompatTextView tvGameTitle;

  private LayoutGameRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGameImg, @NonNull AppCompatTextView tvGameContent,
      @NonNull AppCompatTextView tvGameTitle) {
    this.rootView = rootView;
    this.ivGameImg = ivGameImg;
    this.tvGameContent = tvGameContent;
    this.tvGameTitle = tvGameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because with attachToRoot true LayoutInflater.inflate
    // returns the parent, not the inflated root. Attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.layout_game_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameRecommendItemBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups share one exit: a null result leaves id at the ID just tried, and control
    // falls through to the throw below.
    missingId: {
      id = R.id.ivGameImg;
      AppCompatImageView ivGameImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameImg == null) {
        break missingId;
      }

      id = R.id.tvGameContent;
      AppCompatTextView tvGameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGameContent == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      AppCompatTextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new LayoutGameRecommendItemBinding((ConstraintLayout) rootView, ivGameImg,
          tvGameContent, tvGameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
