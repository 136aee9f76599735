/*
 * Binds the item_health_articles layout, an inner container, an image and two text views, to typed
 * fields. Either inflate overload inflates the layout and passes the root to bind. bind checks the
 * four children in order and uses the private constructor only once all are found, so the public
 * fields are never null. A missing child raises an exception that names its id.
 */
package com.evdeno.feature.health.databinding;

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

import com.evdeno.feature.health.R;

public final class ItemHealthArticlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout found by lookup, so it differs from the root that getRoot returns,
   * even though both are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clArticles;

  @NonNull
  public final AppCompatImageView ivBitmap;

  @NonNull
  public final AppCompatTextView tvArticleSubTitle;

  @NonNull
  public final AppCompatTextView tvArticleTwoTitle;

  /**
   * Private, so instances come only from bind, after each argument has been null-checked.
   */
  private ItemHealthArticlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArticles, @NonNull AppCompatImageView ivBitmap,
      @NonNull AppCompatTextView tvArticleSubTitle, @NonNull AppCompatTextView tvArticleTwoTitle) {
    this.rootView = rootView;
    this.clArticles = clArticles;
    this.ivBitmap = ivBitmap;
    this.tvArticleSubTitle = tvArticleSubTitle;
    this.tvArticleTwoTitle = tvArticleTwoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view returned is always the item root, and the parent only
    // guides its layout params. A caller that passes attachToParent true must also pass a parent.
    View root = inflater.inflate(R.layout.item_health_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthArticlesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block exits at the first null lookup, leaving id set to that view's id for the message.
    missingId: {
      id = R.id.clArticles;
      ConstraintLayout clArticles = ViewBindings.findChildViewById(rootView, id);
      if (clArticles == null) {
        break missingId;
      }

      id = R.id.ivBitmap;
      // The result is cast to AppCompatImageView, so a view of another class under ivBitmap throws
      // ClassCastException, not the missing-view error.
      AppCompatImageView ivBitmap = ViewBindings.findChildViewById(rootView, id);
      if (ivBitmap == null) {
        break missingId;
      }

      id = R.id.tvArticleSubTitle;
      AppCompatTextView tvArticleSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleSubTitle == null) {
        break missingId;
      }

      id = R.id.tvArticleTwoTitle;
      AppCompatTextView tvArticleTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTwoTitle == null) {
        break missingId;
      }

      // The root cast comes last, so it runs only after all four children are found.
      return new ItemHealthArticlesBinding((ConstraintLayout) rootView, clArticles, ivBitmap,
          tvArticleSubTitle, tvArticleTwoTitle);
    }
    // For example, with tvArticleTwoTitle absent, the message ends in :id/tvArticleTwoTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
