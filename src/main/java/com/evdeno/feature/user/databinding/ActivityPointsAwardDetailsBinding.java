/*
 * Binds the five views of the points award details layout, including a WebView and two text views,
 * into final fields. The inflate overloads create activity_points_award_details and pass the root
 * to bind. bind looks the views up in a fixed order and throws naming the first id not found.
 * Otherwise it builds the object through the private constructor, whose fields never change
 * afterwards.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

public final class ActivityPointsAwardDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under llAdd must really be a ConstraintLayout: the generic lookup in bind casts on
   * assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final ConstraintLayout llAdd;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final AppCompatTextView tvExchange;

  @NonNull
  public final AppCompatTextView tvPointsNumber;

  @NonNull
  public final WebView webView;

  private ActivityPointsAwardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llAdd, @NonNull MyTitleBar myTitleBar,
      @NonNull AppCompatTextView tvExchange, @NonNull AppCompatTextView tvPointsNumber,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.myTitleBar = myTitleBar;
    this.tvExchange = tvExchange;
    this.tvPointsNumber = tvPointsNumber;
    this.webView = webView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsAwardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsAwardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_points_award_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsAwardDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llAdd;
      ConstraintLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      AppCompatTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvPointsNumber;
      AppCompatTextView tvPointsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsNumber == null) {
        break missingId;
      }

      // Checked last: if llAdd through tvPointsNumber are all found and only webView is absent,
      // the exception names webView.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root itself is cast to ConstraintLayout
      // here.
      return new ActivityPointsAwardDetailsBinding((ConstraintLayout) rootView, llAdd, myTitleBar,
          tvExchange, tvPointsNumber, webView);
    }
    // Maps the failed id back to its resource entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
