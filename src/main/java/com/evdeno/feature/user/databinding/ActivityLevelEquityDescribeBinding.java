/*
 * Holds typed references into the level-equity-describe layout: a LinearLayoutCompat root with a
 * title bar, a title ConstraintLayout, a describe container, a RecyclerView and three text views.
 * Callers get an instance either by inflating, which passes the new root to bind, or by calling
 * bind on an existing root. bind checks each required child in field order and fails on the first
 * one that is absent.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

/**
 * Every public field is final and set once in the private constructor, so the references stay tied
 * to the root they were found under.
 */
public final class ActivityLevelEquityDescribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final LinearLayoutCompat llDescribe;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final RecyclerView rvLevelCollection;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDescribeTitle;

  @NonNull
  public final AppCompatTextView tvEchoTitle;

  private ActivityLevelEquityDescribeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTitle, @NonNull LinearLayoutCompat llDescribe,
      @NonNull MyTitleBar myTitle, @NonNull RecyclerView rvLevelCollection,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDescribeTitle,
      @NonNull AppCompatTextView tvEchoTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.llDescribe = llDescribe;
    this.myTitle = myTitle;
    this.rvLevelCollection = rvLevelCollection;
    this.tvContent = tvContent;
    this.tvDescribeTitle = tvDescribeTitle;
    this.tvEchoTitle = tvEchoTitle;
  }

  /**
   * Returns the root narrowed from the View that ViewBinding declares, sparing callers a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelEquityDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout params
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelEquityDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever the flag says; the flag is handled by the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_level_equity_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelEquityDescribeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    // Lookups run clTitle, llDescribe, myTitle, rvLevelCollection, tvContent, tvDescribeTitle,
    // tvEchoTitle; if tvContent and tvEchoTitle were both absent, only tvContent reaches the
    // message, because the block is left at the first failure.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.llDescribe;
      LinearLayoutCompat llDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llDescribe == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.rvLevelCollection;
      RecyclerView rvLevelCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvLevelCollection == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDescribeTitle;
      AppCompatTextView tvDescribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeTitle == null) {
        break missingId;
      }

      id = R.id.tvEchoTitle;
      AppCompatTextView tvEchoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEchoTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // LinearLayoutCompat, even if all seven children were found.
      return new ActivityLevelEquityDescribeBinding((LinearLayoutCompat) rootView, clTitle,
          llDescribe, myTitle, rvLevelCollection, tvContent, tvDescribeTitle, tvEchoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
