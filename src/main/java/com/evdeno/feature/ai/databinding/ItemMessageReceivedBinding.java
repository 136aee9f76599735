/*
 * Binds an item_message_received layout, a LinearLayout root with twelve descendants: six image
 * views, a ConstraintLayout, two LinearLayoutCompat containers, a Lottie animation view, a text
 * view and a plain View. Both inflate overloads pass the inflated root to bind. bind looks the
 * views up in a fixed order and either returns a fully populated binding or throws, naming the
 * first id it could not find. The instance holds nothing beyond these references, and all of them
 * are final, so it cannot be re-pointed at another view tree.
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
import com.evdeno.feature.ai.R;

public final class ItemMessageReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOperateView;

  @NonNull
  public final AppCompatImageView ivBitmap;

  @NonNull
  public final AppCompatImageView ivReceivedCollection;

  @NonNull
  public final AppCompatImageView ivReceivedCopy;

  @NonNull
  public final AppCompatImageView ivReceivedShare;

  @NonNull
  public final AppCompatImageView ivReceivedTodo;

  @NonNull
  public final AppCompatImageView ivView;

  @NonNull
  public final LinearLayoutCompat llContentView;

  @NonNull
  public final LinearLayoutCompat llLoadingView;

  @NonNull
  public final LottieAnimationView lvLoading;

  @NonNull
  public final TextView receivedMessageText;

  @NonNull
  public final View viewOccupy1;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * argument order here must match the order of the single call in bind.
   */
  private ItemMessageReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOperateView, @NonNull AppCompatImageView ivBitmap,
      @NonNull AppCompatImageView ivReceivedCollection,
      @NonNull AppCompatImageView ivReceivedCopy, @NonNull AppCompatImageView ivReceivedShare,
      @NonNull AppCompatImageView ivReceivedTodo, @NonNull AppCompatImageView ivView,
      @NonNull LinearLayoutCompat llContentView,
      @NonNull LinearLayoutCompat llLoadingView, @NonNull LottieAnimationView lvLoading,
      @NonNull TextView receivedMessageText, @NonNull View viewOccupy1) {
    this.rootView = rootView;
    this.clOperateView = clOperateView;
    this.ivBitmap = ivBitmap;
    this.ivReceivedCollection = ivReceivedCollection;
    this.ivReceivedCopy = ivReceivedCopy;
    this.ivReceivedShare = ivReceivedShare;
    this.ivReceivedTodo = ivReceivedTodo;
    this.ivView = ivView;
    this.llContentView = llContentView;
    this.llLoadingView = llLoadingView;
    this.lvLoading = lvLoading;
    this.receivedMessageText = receivedMessageText;
    this.viewOccupy1 = viewOccupy1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view whose root has no LayoutParams taken from its XML layout_ attributes.
    // The caller must attach it and supply params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, then adds the view by
    // hand. A null parent combined with attachToParent true therefore throws at addView.
    View root = inflater.inflate(R.layout.item_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceivedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // The lookups run top to bottom, so when several ids are absent, the exception names the
    // earliest one. For example, a layout lacking both lvLoading and viewOccupy1 breaks at
    // lvLoading and reports it, and viewOccupy1 is never searched.
    missingId: {
      id = R.id.clOperateView;
      ConstraintLayout clOperateView = ViewBindings.findChildViewById(rootView, id);
      if (clOperateView == null) {
        break missingId;
      }

      id = R.id.ivBitmap;
      AppCompatImageView ivBitmap = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivReceivedShare;
      AppCompatImageView ivReceivedShare = ViewBindings.findChildViewById(rootView, id);
      if (ivReceivedShare == null) {
        break missingId;
      }

      id = R.id.ivReceivedTodo;
      AppCompatImageView ivReceivedTodo = ViewBindings.findChildViewById(rootView, id);
      if (ivReceivedTodo == null) {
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

      // The resource id is snake_case while the field is camelCase, so renaming the id in the
      // layout changes this R constant without changing the field name.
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

      // The root is cast only after all twelve lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new ItemMessageReceivedBinding((LinearLayout) rootView, clOperateView, ivBitmap,
          ivReceivedCollection, ivReceivedCopy, ivReceivedShare, ivReceivedTodo, ivView,
          llContentView, llLoadingView, lvLoading, receivedMessageText, viewOccupy1);
    }
    // Reached only through a break, so id still holds the constant of the lookup that returned
    // null. getResourceName turns that constant into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
