/*
 * Binds the views of dialog_activity_goal_layout to typed fields. Both inflate methods build the
 * view tree and pass its root to bind, which looks up each required child by ID and creates the
 * binding only when all seven are found. After that, the fields and getRoot give direct access to
 * the views, with a ConstraintLayout as the root.
 */
package com.evdeno.componentui.databinding;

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

import com.contrarywind.view.WheelView;
import com.evdeno.componentui.R;

/**
 * A view binding class for the layout file <code>dialog_activity_goal_layout.xml</code>.
 */
public final class DialogActivityGoalLayoutBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout llQue;

  @NonNull
  public final LinearLayoutCompat llWheelView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final View space;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogActivityGoalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull LinearLayout llQue,
      @NonNull LinearLayoutCompat llWheelView, @NonNull WheelView options1, @NonNull View space,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llQue = llQue;
    this.llWheelView = llWheelView;
    this.options1 = options1;
    this.space = space;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityGoalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityGoalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout parameters, and attaching is
    // done by addView below. With attachToParent true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_activity_goal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityGoalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so when a view is missing the break leaves
    // id naming the first missing one in this order.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ll_que;
      LinearLayout llQue = ViewBindings.findChildViewById(rootView, id);
      if (llQue == null) {
        break missingId;
      }

      id = R.id.ll_wheelView;
      LinearLayoutCompat llWheelView = ViewBindings.findChildViewById(rootView, id);
      if (llWheelView == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all seven views exist. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogActivityGoalLayoutBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          llQue, llWheelView, options1, space, tvTitle);
    }
    // The numeric ID is turned into its resource name so the exception message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
