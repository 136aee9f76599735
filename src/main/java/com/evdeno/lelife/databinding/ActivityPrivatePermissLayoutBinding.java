/*
 * Holds direct references to the eleven named views of the activity_private_permiss_layout layout,
 * plus its RelativeLayout root, so callers reach them as fields instead of by ID lookups. Either
 * inflate overload builds the view tree from that layout and passes it to bind, which finds each
 * required view and calls the private constructor. bind can also be called alone on a tree that
 * already exists. The result is immutable: every field is final and set once, and no binding is
 * returned unless all eleven views were found.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

public final class ActivityPrivatePermissLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view is kept private and exposed only through getRoot, which narrows
   * the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final ConstraintLayout agreeLayout;

  @NonNull
  public final TextView exit;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llWarmTips;

  @NonNull
  public final NestedScrollView permissionScrollview;

  @NonNull
  public final AppCompatTextView tvDec;

  @NonNull
  public final AppCompatTextView tvFeedbackTips1;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Only bind calls this, after it has checked every argument for null, so each field is non-null
   * for the binding's whole life.
   */
  private ActivityPrivatePermissLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agree, @NonNull ConstraintLayout agreeLayout, @NonNull TextView exit,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayoutCompat llWarmTips,
      @NonNull NestedScrollView permissionScrollview, @NonNull AppCompatTextView tvDec,
      @NonNull AppCompatTextView tvFeedbackTips1, @NonNull TextView tvKnow,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.agree = agree;
    this.agreeLayout = agreeLayout;
    this.exit = exit;
    this.ivLogo = ivLogo;
    this.llWarmTips = llWarmTips;
    this.permissionScrollview = permissionScrollview;
    this.tvDec = tvDec;
    this.tvFeedbackTips1 = tvFeedbackTips1;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivatePermissLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivatePermissLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent, when given, only supplies layout
    // parameters for the root. Attachment happens separately below so that bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_private_permiss_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivatePermissLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search rather than after it, which is what lets the code after
    // this block report the right view. The lookups run in a fixed order and stop at the first
    // miss.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.agree_layout;
      ConstraintLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llWarmTips;
      LinearLayoutCompat llWarmTips = ViewBindings.findChildViewById(rootView, id);
      if (llWarmTips == null) {
        break missingId;
      }

      id = R.id.permission_scrollview;
      NestedScrollView permissionScrollview = ViewBindings.findChildViewById(rootView, id);
      if (permissionScrollview == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      AppCompatTextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTips1;
      AppCompatTextView tvFeedbackTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTips1 == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // rootView is cast without a check, so passing a view whose root is not a RelativeLayout
      // ends in a ClassCastException rather than the missing-view error.
      return new ActivityPrivatePermissLayoutBinding((RelativeLayout) rootView, agree, agreeLayout,
          exit, ivLogo, llWarmTips, permissionScrollview, tvDec, tvFeedbackTips1, tvKnow, tvTitle,
          tvWelcome);
    }
    // This is reached only through a break, so id names the first missing view. For example, a
    // missing agree view gives a name like "com.evdeno.lelife:id/agree". Callers get a
    // NullPointerException, never a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
