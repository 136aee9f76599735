/*
 * Binds the activity_help_result layout to a LinearLayoutCompat root with an issue code text view,
 * a feedback image view and a title bar. inflate builds the tree, optionally adds it to a parent,
 * and delegates to bind. bind finds each child by id and builds the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

public final class ActivityHelpResultBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Its type is set by the cast in bind, so a view of another type
   * passed to bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView issueCode;

  @NonNull
  public final ImageView ivCvFeedback;

  @NonNull
  public final MyTitleBar mTopBar;

  private ActivityHelpResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView issueCode, @NonNull ImageView ivCvFeedback, @NonNull MyTitleBar mTopBar) {
    this.rootView = rootView;
    this.issueCode = issueCode;
    this.ivCvFeedback = ivCvFeedback;
    this.mTopBar = mTopBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut that inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups go issue_code, iv_cv_feedback, mTopBar. The first one that returns null
      // decides which id appears in the exception.
      id = R.id.issue_code;
      TextView issueCode = ViewBindings.findChildViewById(rootView, id);
      if (issueCode == null) {
        break missingId;
      }

      id = R.id.iv_cv_feedback;
      ImageView ivCvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivCvFeedback == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      // Constructed only after all three lookups returned non-null views, which keeps the @NonNull
      // fields non-null.
      return new ActivityHelpResultBinding((LinearLayoutCompat) rootView, issueCode, ivCvFeedback,
          mTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
