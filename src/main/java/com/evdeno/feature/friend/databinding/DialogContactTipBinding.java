/*
 * Binds the dialog_contact_tip layout, whose root serves as both the binding root and the llMain
 * field. Three children are found by id: two AppCompatTextViews and an AppCompatButton. inflate
 * builds the tree and passes it to bind, which throws naming the first missing child; otherwise
 * the private constructor stores the views.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class DialogContactTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same object as rootView, so llMain and getRoot() can be used interchangeably.
   */
  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatButton tvKnow;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind is the only caller, so every instance has its three looked-up children present.
   */
  private DialogContactTipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llMain, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatButton tvKnow, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvContent = tvContent;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the value handed to bind is the inflated root, which bind casts
    // for llMain.
    View root = inflater.inflate(R.layout.dialog_contact_tip, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactTipBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when leaving the block.
    int id;
    missingId: {
      // llMain is the root itself, taken by cast rather than by id lookup, so it can never cause
      // the missing-view error; a root that is not a LinearLayoutCompat throws ClassCastException
      // before any lookup.
      LinearLayoutCompat llMain = (LinearLayoutCompat) rootView;

      id = R.id.tv_content;
      // Lookups cover only tv_content, tv_know and tv_title, in that order, and the first null
      // breaks out.
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_know;
      // tv_know is resolved as an AppCompatButton, so a view of another class under that id fails
      // with ClassCastException here.
      AppCompatButton tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogContactTipBinding((LinearLayoutCompat) rootView, llMain, tvContent, tvKnow,
          tvTitle);
    }
    // The id left by the break is turned into a resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
