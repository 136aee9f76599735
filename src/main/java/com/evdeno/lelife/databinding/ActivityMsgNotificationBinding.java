/*
 * Binds the views of the activity_msg_notification layout to typed fields, so callers reach the
 * list and the title bar without their own ID lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind resolves each child by ID and only then calls the private
 * constructor, so a returned binding has both fields set. A caller that already holds an inflated
 * root can call bind directly.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.lelife.R;
import com.evdeno.lelife.widget.MyListView;

public final class ActivityMsgNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView lvDatas;

  @NonNull
  public final MyTitleBar myTitleBar;

  private ActivityMsgNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull MyListView lvDatas, @NonNull MyTitleBar myTitleBar) {
    this.rootView = rootView;
    this.lvDatas = lvDatas;
    this.myTitleBar = myTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate, so the parent only supplies layout params, and
   * adds the root afterwards when asked. The root is added before bind runs, so a failing bind
   * still leaves it inside parent. With attachToParent true, parent must be non-null, because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityMsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_msg_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.lvDatas;
      MyListView lvDatas = ViewBindings.findChildViewById(rootView, id);
      if (lvDatas == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      return new ActivityMsgNotificationBinding((LinearLayout) rootView, lvDatas, myTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
