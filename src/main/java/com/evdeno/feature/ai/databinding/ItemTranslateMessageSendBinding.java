/*
 * Binds the item_translate_message_send layout to typed fields for its eight required child views,
 * with the same flow as ItemTranslateMessageReceivedBinding: inflate, then bind, which checks the
 * ids in order and fails on the first one absent. Here clOperateView is a ConstraintLayout, and
 * the id set adds ivNumberPrompt, sentMessageText and viewOccupy2. The two bindings therefore
 * cannot be swapped, even though both roots are LinearLayout.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.feature.ai.R;

public final class ItemTranslateMessageSendBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOperateView;

  @NonNull
  public final ShapeableImageView ivBitmap;

  @NonNull
  public final AppCompatImageView ivNumberPrompt;

  @NonNull
  public final LinearLayoutCompat llContentView;

  @NonNull
  public final LottieAnimationView lvVoiceSwitch;

  @NonNull
  public final TextView sentMessageText;

  @NonNull
  public final View viewOccupy1;

  @NonNull
  public final View viewOccupy2;

  /**
   * Reached only from bind, after every view has been found, so no argument here is null.
   */
  private ItemTranslateMessageSendBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOperateView, @NonNull ShapeableImageView ivBitmap,
      @NonNull AppCompatImageView ivNumberPrompt, @NonNull LinearLayoutCompat llContentView,
      @NonNull LottieAnimationView lvVoiceSwitch, @NonNull TextView sentMessageText,
      @NonNull View viewOccupy1, @NonNull View viewOccupy2) {
    this.rootView = rootView;
    this.clOperateView = clOperateView;
    this.ivBitmap = ivBitmap;
    this.ivNumberPrompt = ivNumberPrompt;
    this.llContentView = llContentView;
    this.lvVoiceSwitch = lvVoiceSwitch;
    this.sentMessageText = sentMessageText;
    this.viewOccupy1 = viewOccupy1;
    this.viewOccupy2 = viewOccupy2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and without LayoutParams built from
   * its layout_ attributes.
   */
  @NonNull
  public static ItemTranslateMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranslateMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is left to the next step so that the
    // returned view is the item root, not parent.
    View root = inflater.inflate(R.layout.item_translate_message_send, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all eight ids below it; the order of the checks
   * decides which id is reported when several are missing.
   */
  @NonNull
  public static ItemTranslateMessageSendBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    // The labeled block gives every failed check one exit to the error path; falling out of it is
    // impossible on success because the block ends in a return.
    missingId: {
      id = R.id.clOperateView;
      ConstraintLayout clOperateView = ViewBindings.findChildViewById(rootView, id);
      if (clOperateView == null) {
        break missingId;
      }

      id = R.id.ivBitmap;
      ShapeableImageView ivBitmap = ViewBindings.findChildViewById(rootView, id);
      if (ivBitmap == null) {
        break missingId;
      }

      id = R.id.ivNumberPrompt;
      AppCompatImageView ivNumberPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberPrompt == null) {
        break missingId;
      }

      id = R.id.llContentView;
      LinearLayoutCompat llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.lvVoiceSwitch;
      LottieAnimationView lvVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lvVoiceSwitch == null) {
        break missingId;
      }

      // The id constant is sent_message_text while the field is sentMessageText, so renaming the
      // id in the layout requires changing this line.
      id = R.id.sent_message_text;
      TextView sentMessageText = ViewBindings.findChildViewById(rootView, id);
      if (sentMessageText == null) {
        break missingId;
      }

      id = R.id.viewOccupy1;
      View viewOccupy1 = ViewBindings.findChildViewById(rootView, id);
      if (viewOccupy1 == null) {
        break missingId;
      }

      id = R.id.viewOccupy2;
      View viewOccupy2 = ViewBindings.findChildViewById(rootView, id);
      if (viewOccupy2 == null) {
        break missingId;
      }

      return new ItemTranslateMessageSendBinding((LinearLayout) rootView, clOperateView, ivBitmap,
          ivNumberPrompt, llContentView, lvVoiceSwitch, sentMessageText, viewOccupy1, viewOccupy2);
    }
    // If every view up to viewOccupy1 is found and viewOccupy2 alone is missing, id is
    // R.id.viewOccupy2 and the exception message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
