/*
 * Binds the activity_ai_chat_start layout to typed fields, one per required child view. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks up seven ids in
 * order and throws, naming the first absent one, rather than returning a partial binding. The root
 * must be a ConstraintLayout, since the last step casts it.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.ai.R;

public final class ActivityAiChatStartBinding implements ViewBinding {
  /**
   * The root is not looked up by id; it is only the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llPopText;

  @NonNull
  public final LottieAnimationView lvAide;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final AppCompatTextView tvChatStart;

  @NonNull
  public final AppCompatTextView tvContentMsg;

  @NonNull
  public final AppCompatTextView tvContentMsg1;

  @NonNull
  public final AppCompatTextView tvShowDisplay;

  /**
   * Reached only from bind, after all seven lookups returned non-null views, so no field is ever
   * null.
   */
  private ActivityAiChatStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llPopText, @NonNull LottieAnimationView lvAide,
      @NonNull MyTitleBar myTitle, @NonNull AppCompatTextView tvChatStart,
      @NonNull AppCompatTextView tvContentMsg, @NonNull AppCompatTextView tvContentMsg1,
      @NonNull AppCompatTextView tvShowDisplay) {
    this.rootView = rootView;
    this.llPopText = llPopText;
    this.lvAide = lvAide;
    this.myTitle = myTitle;
    this.tvChatStart = tvChatStart;
    this.tvContentMsg = tvContentMsg;
    this.tvContentMsg1 = tvContentMsg1;
    this.tvShowDisplay = tvShowDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiChatStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiChatStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself; a given parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.activity_ai_chat_start, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiChatStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run top to bottom, so with both llPopText and tvShowDisplay missing, only llPopText
      // is reported.
      id = R.id.llPopText;
      LinearLayoutCompat llPopText = ViewBindings.findChildViewById(rootView, id);
      if (llPopText == null) {
        break missingId;
      }

      // lvAide must be a LottieAnimationView and myTitle a MyTitleBar; a child with one of these
      // ids but another class fails with ClassCastException here.
      id = R.id.lvAide;
      LottieAnimationView lvAide = ViewBindings.findChildViewById(rootView, id);
      if (lvAide == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tvChatStart;
      AppCompatTextView tvChatStart = ViewBindings.findChildViewById(rootView, id);
      if (tvChatStart == null) {
        break missingId;
      }

      id = R.id.tvContentMsg;
      AppCompatTextView tvContentMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMsg == null) {
        break missingId;
      }

      id = R.id.tvContentMsg1;
      AppCompatTextView tvContentMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMsg1 == null) {
        break missingId;
      }

      id = R.id.tvShowDisplay;
      AppCompatTextView tvShowDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDisplay == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed, so a missing child is reported
      // before a root of the wrong type would throw ClassCastException.
      return new ActivityAiChatStartBinding((ConstraintLayout) rootView, llPopText, lvAide, myTitle,
          tvChatStart, tvContentMsg, tvContentMsg1, tvShowDisplay);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
