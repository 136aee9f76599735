/*
 * Gives typed access to the views of the activity_chat_share layout. Both inflate overloads end in
 * bind, and bind can also be called on a tree that is already inflated. bind looks up seven child
 * views by ID in a fixed order and either returns a binding with all of them set or throws. As a
 * result, every public field is non-null once an instance exists, and getRoot returns the view
 * bind was given.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.ai.R;

public final class ActivityChatShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clQrcodeView;

  @NonNull
  public final ConstraintLayout clShareView;

  @NonNull
  public final AppCompatImageView ivLauncher;

  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final RecyclerView rvView;

  private ActivityChatShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout clQrcodeView,
      @NonNull ConstraintLayout clShareView, @NonNull AppCompatImageView ivLauncher,
      @NonNull AppCompatImageView ivQrcode, @NonNull MyTitleBar myTitle,
      @NonNull RecyclerView rvView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clQrcodeView = clQrcodeView;
    this.clShareView = clShareView;
    this.ivLauncher = ivLauncher;
    this.ivQrcode = ivQrcode;
    this.myTitle = myTitle;
    this.rvView = rvView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout params from a parent, and the new root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because with true the inflater returns the
    // parent and bind would then search the wrong tree. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_chat_share, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first view
    // not found. For example, if cardView and clQrcodeView resolve but clShareView does not, the
    // message names clShareView and the later lookups never run.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clQrcodeView;
      ConstraintLayout clQrcodeView = ViewBindings.findChildViewById(rootView, id);
      if (clQrcodeView == null) {
        break missingId;
      }

      id = R.id.clShareView;
      ConstraintLayout clShareView = ViewBindings.findChildViewById(rootView, id);
      if (clShareView == null) {
        break missingId;
      }

      id = R.id.ivLauncher;
      AppCompatImageView ivLauncher = ViewBindings.findChildViewById(rootView, id);
      if (ivLauncher == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.rvView;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayoutCompat.
      return new ActivityChatShareBinding((LinearLayoutCompat) rootView, cardView, clQrcodeView,
          clShareView, ivLauncher, ivQrcode, myTitle, rvView);
    }
    // This point is reached only through a break. getResourceName turns the numeric ID into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
