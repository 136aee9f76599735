/*
 * Wraps the activity_third_logoff layout and exposes nine of its child views as typed fields:
 * three ConstraintLayout containers, three AppCompatImageView images, a MyTitleBar and two plain
 * TextViews. inflate builds the tree from the layout resource and passes it to bind. bind resolves
 * each id in turn and refuses to build an instance if any is absent. The field list, the
 * constructor parameters and the lookup order all match, so a change to one has to be mirrored in
 * the other two.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

public final class ActivityThirdLogoffBinding implements ViewBinding {
  /**
   * Root of the tree; it is typed ConstraintLayout because bind casts the given view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These containers are typed ConstraintLayout, so the layout must declare these ids on
   * ConstraintLayout elements; any other view type fails with a ClassCastException where the
   * findChildViewById result is assigned.
   */
  @NonNull
  public final ConstraintLayout clGoogle;

  @NonNull
  public final ConstraintLayout clQQ;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final AppCompatImageView ivGoogle;

  @NonNull
  public final AppCompatImageView ivQQ;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final MyTitleBar myTitle;

  /**
   * Typed as the framework TextView rather than AppCompatTextView, so any TextView subclass at
   * these ids binds.
   */
  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  private ActivityThirdLogoffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoogle, @NonNull ConstraintLayout clQQ,
      @NonNull ConstraintLayout clWechat, @NonNull AppCompatImageView ivGoogle,
      @NonNull AppCompatImageView ivQQ, @NonNull AppCompatImageView ivWechat,
      @NonNull MyTitleBar myTitle, @NonNull TextView tvText1, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.clGoogle = clGoogle;
    this.clQQ = clQQ;
    this.clWechat = clWechat;
    this.ivGoogle = ivGoogle;
    this.ivQQ = ivQQ;
    this.ivWechat = ivWechat;
    this.myTitle = myTitle;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflated root, not the parent, is returned; attaching is done next
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_third_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdLogoffBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a break from any failed lookup skips the return and falls through to the
    // exception, with id keeping the last id tried.
    missingId: {
      id = R.id.clGoogle;
      ConstraintLayout clGoogle = ViewBindings.findChildViewById(rootView, id);
      if (clGoogle == null) {
        break missingId;
      }

      id = R.id.clQQ;
      ConstraintLayout clQQ = ViewBindings.findChildViewById(rootView, id);
      if (clQQ == null) {
        break missingId;
      }

      id = R.id.clWechat;
      ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      AppCompatImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.ivQQ;
      AppCompatImageView ivQQ = ViewBindings.findChildViewById(rootView, id);
      if (ivQQ == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      AppCompatImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      // The resource id is tvText_1, with the underscore, while the field name drops it; the
      // lookup has to use the resource name as written in the layout.
      id = R.id.tvText_1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText_2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast fails with a ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityThirdLogoffBinding((ConstraintLayout) rootView, clGoogle, clQQ, clWechat,
          ivGoogle, ivQQ, ivWechat, myTitle, tvText1, tvText2);
    }
    // getResourceName turns the failing id into package:id/entry text, so a missing myTitle gives
    // a message ending in id/myTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
