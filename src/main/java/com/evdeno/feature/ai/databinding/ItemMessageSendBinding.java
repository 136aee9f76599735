/*
 * Binds an item_message_send layout, a LinearLayout root with seven descendants: a
 * ConstraintLayout, a ShapeableImageView, a LinearLayoutCompat, two text views and two plain
 * Views. Either inflate overload passes its result to bind. bind checks each id in a fixed order
 * and builds the binding only when all seven are present; otherwise it throws, naming the first
 * missing id. Every field is final and set once in the private constructor.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.feature.ai.R;

public final class ItemMessageSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOperateView;

  @NonNull
  public final ShapeableImageView ivBitmap;

  @NonNull
  public final LinearLayoutCompat llContentView;

  @NonNull
  public final TextView sentMessageText;

  @NonNull
  public final AppCompatTextView tvResend;

  @NonNull
  public final View viewOccupy1;

  @NonNull
  public final View viewOccupy2;

  private ItemMessageSendBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOperateView, @NonNull ShapeableImageView ivBitmap,
      @NonNull LinearLayoutCompat llContentView, @NonNull TextView sentMessageText,
      @NonNull AppCompatTextView tvResend, @NonNull View viewOccupy1, @NonNull View viewOccupy2) {
    this.rootView = rootView;
    this.clOperateView = clOperateView;
    this.ivBitmap = ivBitmap;
    this.llContentView = llContentView;
    this.sentMessageText = sentMessageText;
    this.tvResend = tvResend;
    this.viewOccupy1 = viewOccupy1;
    this.viewOccupy2 = viewOccupy2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from XML and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below only when requested. That path
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_message_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Lookup order decides which id the exception reports. For example, if tvResend and
    // viewOccupy2 are both absent, the block breaks at tvResend and the message names tvResend.
    missingId: {
      id = R.id.clOperateView;
      ConstraintLayout clOperateView = ViewBindings.findChildViewById(rootView, id);
      if (clOperateView == null) {
        break missingId;
      }

      id = R.id.ivBitmap;
      // The ivBitmap id is a ShapeableImageView here but an AppCompatImageView in the received and
      // fixed item bindings, so code shared across item types cannot assume one field type.
      ShapeableImageView ivBitmap = ViewBindings.findChildViewById(rootView, id);
      if (ivBitmap == null) {
        break missingId;
      }

      id = R.id.llContentView;
      LinearLayoutCompat llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.sent_message_text;
      TextView sentMessageText = ViewBindings.findChildViewById(rootView, id);
      if (sentMessageText == null) {
        break missingId;
      }

      id = R.id.tvResend;
      AppCompatTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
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

      // The LinearLayout cast runs only after every lookup succeeds, so a wrong root type surfaces
      // as ClassCastException, not as the missing-view exception.
      return new ItemMessageSendBinding((LinearLayout) rootView, clOperateView, ivBitmap,
          llContentView, sentMessageText, tvResend, viewOccupy1, viewOccupy2);
    }
    // id still holds the constant from the failed lookup, and getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
