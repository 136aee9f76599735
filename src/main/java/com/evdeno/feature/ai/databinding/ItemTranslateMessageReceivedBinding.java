/*
 * Binds the item_translate_message_received layout to typed fields, so callers reach its eleven
 * required child views without their own lookups. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up each required id in a fixed order and either builds the
 * instance or throws a NullPointerException naming the first id it could not find. An instance
 * holds only final references into the inflated tree, and bind can also be called directly on a
 * view that was inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.feature.ai.R;

public final class ItemTranslateMessageReceivedBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose LinearLayout return type spares callers a cast
   * from View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat clOperateView;

  @NonNull
  public final ShapeableImageView ivBitmap;

  @NonNull
  public final AppCompatImageView ivReceivedCollection;

  @NonNull
  public final AppCompatImageView ivReceivedCopy;

  @NonNull
  public final AppCompatImageView ivView;

  @NonNull
  public final LinearLayoutCompat llContentView;

  @NonNull
  public final LinearLayoutCompat llLoadingView;

  @NonNull
  public final LottieAnimationView lvLoading;

  @NonNull
  public final LottieAnimationView lvVoiceSwitch;

  @NonNull
  public final TextView receivedMessageText;

  @NonNull
  public final View viewOccupy1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private ItemTranslateMessageReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat clOperateView, @NonNull ShapeableImageView ivBitmap,
      @NonNull AppCompatImageView ivReceivedCollection,
      @NonNull AppCompatImageView ivReceivedCopy, @NonNull AppCompatImageView ivView,
      @NonNull LinearLayoutCompat llContentView, @NonNull LinearLayoutCompat llLoadingView,
      @NonNull LottieAnimationView lvLoading, @NonNull LottieAnimationView lvVoiceSwitch,
      @NonNull TextView receivedMessageText, @NonNull View viewOccupy1) {
    this.rootView = rootView;
    this.clOperateView = clOperateView;
    this.ivBitmap = ivBitmap;
    this.ivReceivedCollection = ivReceivedCollection;
    this.ivReceivedCopy = ivReceivedCopy;
    this.ivView = ivView;
    this.llContentView = llContentView;
    this.llLoadingView = llLoadingView;
    this.lvLoading = lvLoading;
    this.lvVoiceSwitch = lvVoiceSwitch;
    this.receivedMessageText = receivedMessageText;
    this.viewOccupy1 = viewOccupy1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the root, so the root's layout_ XML
   * attributes are dropped and the view comes back detached.
   */
  @NonNull
  public static ItemTranslateMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranslateMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from its layout_ attributes,
    // while false keeps inflate returning the item root rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.item_translate_message_received, parent, false);
    // A true attachToParent requires a non-null parent; the item is then added as parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with every required id among its descendants. The cast runs
   * only after all lookups succeed, so a wrong root type with all children present surfaces as a
   * ClassCastException.
   */
  @NonNull
  public static ItemTranslateMessageReceivedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, and success
    // returns from inside it, so the lines after the block run only on failure.
    missingId: {
      id = R.id.clOperateView;
      LinearLayoutCompat clOperateView = ViewBindings.findChildViewById(rootView, id);
      if (clOperateView == null) {
        break missingId;
      }

      id = R.id.ivBitmap;
      ShapeableImageView ivBitmap = ViewBindings.findChildViewById(rootView, id);
      if (ivBitmap == null) {
        break missingId;
      }

      id = R.id.ivReceivedCollection;
      AppCompatImageView ivReceivedCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivReceivedCollection == null) {
        break missingId;
      }

      id = R.id.ivReceivedCopy;
      AppCompatImageView ivReceivedCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivReceivedCopy == null) {
        break missingId;
      }

      id = R.id.ivView;
      AppCompatImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.llContentView;
      LinearLayoutCompat llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.llLoadingView;
      LinearLayoutCompat llLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingView == null) {
        break missingId;
      }

      id = R.id.lvLoading;
      LottieAnimationView lvLoading = ViewBindings.findChildViewById(rootView, id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.lvVoiceSwitch;
      LottieAnimationView lvVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lvVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.received_message_text;
      TextView receivedMessageText = ViewBindings.findChildViewById(rootView, id);
      if (receivedMessageText == null) {
        break missingId;
      }

      id = R.id.viewOccupy1;
      View viewOccupy1 = ViewBindings.findChildViewById(rootView, id);
      if (viewOccupy1 == null) {
        break missingId;
      }

      return new ItemTranslateMessageReceivedBinding((LinearLayout) rootView, clOperateView,
          ivBitmap, ivReceivedCollection, ivReceivedCopy, ivView, llContentView, llLoadingView,
          lvLoading, lvVoiceSwitch, receivedMessageText, viewOccupy1);
    }
    // For example, if clOperateView is found but ivBitmap is not, id is R.id.ivBitmap and the
    // message ends with its resource name in package:id/ivBitmap form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
