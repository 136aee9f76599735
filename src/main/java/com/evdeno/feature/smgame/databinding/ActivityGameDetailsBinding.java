/*
 * Holds typed references to the views of the activity_game_details layout. inflate creates the
 * layout unattached, adds it to the parent if asked, and hands the root to bind. bind looks up the
 * ten child ids in a fixed order and builds the binding only when it finds them all; otherwise it
 * throws an exception that names the first id it could not find. The root must be a
 * ConstraintLayout, because bind casts it.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.feature.smgame.R;

public final class ActivityGameDetailsBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns; it is private while the child views are public and
   * final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final AppCompatImageView cardView;

  @NonNull
  public final ConstraintLayout clBntTwo;

  @NonNull
  public final ShapeableImageView ivMenuImg;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView tvGameAmount;

  @NonNull
  public final AppCompatTextView tvGameDescribe;

  @NonNull
  public final AppCompatTextView tvStartGame;

  @NonNull
  public final AppCompatTextView tvVipFree;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private ActivityGameDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImg, @NonNull AppCompatImageView cardView,
      @NonNull ConstraintLayout clBntTwo, @NonNull ShapeableImageView ivMenuImg,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout titleBar,
      @NonNull AppCompatTextView tvGameAmount, @NonNull AppCompatTextView tvGameDescribe,
      @NonNull AppCompatTextView tvStartGame, @NonNull AppCompatTextView tvVipFree) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cardView = cardView;
    this.clBntTwo = clBntTwo;
    this.ivMenuImg = ivMenuImg;
    this.title = title;
    this.titleBar = titleBar;
    this.tvGameAmount = tvGameAmount;
    this.tvGameDescribe = tvGameDescribe;
    this.tvStartGame = tvStartGame;
    this.tvVipFree = tvVipFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards, so bind gets
    // the layout's own root and not the parent that attach-mode inflate would return.
    View root = inflater.inflate(R.layout.activity_game_details, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.back_img;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are missing.
      id = R.id.cardView;
      AppCompatImageView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clBntTwo;
      ConstraintLayout clBntTwo = ViewBindings.findChildViewById(rootView, id);
      if (clBntTwo == null) {
        break missingId;
      }

      id = R.id.ivMenuImg;
      ShapeableImageView ivMenuImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuImg == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvGameAmount;
      AppCompatTextView tvGameAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAmount == null) {
        break missingId;
      }

      id = R.id.tvGameDescribe;
      AppCompatTextView tvGameDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDescribe == null) {
        break missingId;
      }

      id = R.id.tvStartGame;
      AppCompatTextView tvStartGame = ViewBindings.findChildViewById(rootView, id);
      if (tvStartGame == null) {
        break missingId;
      }

      id = R.id.tvVipFree;
      AppCompatTextView tvVipFree = ViewBindings.findChildViewById(rootView, id);
      if (tvVipFree == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityGameDetailsBinding((ConstraintLayout) rootView, backImg, cardView,
          clBntTwo, ivMenuImg, title, titleBar, tvGameAmount, tvGameDescribe, tvStartGame,
          tvVipFree);
    }
    // Turns the numeric id into its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
