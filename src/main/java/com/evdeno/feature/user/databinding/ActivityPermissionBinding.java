/*
 * Wraps the activity_permission view tree, a LinearLayout root holding a ListView, a MyTitleBar
 * and a TextView. Inflating, or binding a root that already exists, resolves those three children
 * once and keeps them in final fields.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvDatas;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tvToSetting;

  private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull ListView lvDatas,
      @NonNull MyTitleBar myTitle, @NonNull TextView tvToSetting) {
    this.rootView = rootView;
    this.lvDatas = lvDatas;
    this.myTitle = myTitle;
    this.tvToSetting = tvToSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the method works with the layout root itself. Attaching, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    // The three lookups run in the order lvDatas, myTitle, tvToSetting. A null result breaks out
    // with id naming that view, so a tree missing all three reports only lvDatas.
    missingId: {
      id = R.id.lvDatas;
      ListView lvDatas = ViewBindings.findChildViewById(rootView, id);
      if (lvDatas == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tvToSetting;
      TextView tvToSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvToSetting == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityPermissionBinding((LinearLayout) rootView, lvDatas, myTitle, tvToSetting);
    }
    // Converts the id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
