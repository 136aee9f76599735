/*
 * Binds the activity_weather_push layout under a LinearLayout root. It exposes a TextView btnPush,
 * two RelativeLayouts itemC and itemF, three ImageViews ivC, ivF and ivWeather, and a MyTitleBar.
 * inflate creates the tree from the layout and calls bind, which checks seven ids in declaration
 * order and throws on the first one missing. btnPush is bound as a TextView, so only TextView
 * methods are available on it without a cast.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.lelife.R;

public final class ActivityWeatherPushBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to LinearLayout, so a layout with another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPush;

  @NonNull
  public final RelativeLayout itemC;

  @NonNull
  public final RelativeLayout itemF;

  @NonNull
  public final ImageView ivC;

  @NonNull
  public final ImageView ivF;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final MyTitleBar myTitleBar;

  /**
   * Only bind calls this, after all seven lookups return non-null.
   */
  private ActivityWeatherPushBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPush, @NonNull RelativeLayout itemC, @NonNull RelativeLayout itemF, @NonNull ImageView ivC, @NonNull ImageView ivF, @NonNull ImageView ivWeather, @NonNull MyTitleBar myTitleBar) {
    this.rootView = rootView;
    this.btnPush = btnPush;
    this.itemC = itemC;
    this.itemF = itemF;
    this.ivC = ivC;
    this.ivF = ivF;
    this.ivWeather = ivWeather;
    this.myTitleBar = myTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherPushBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weather_push, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherPushBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out leaves the failing id for the message
    // below; btnPush is checked first and myTitleBar last.
    missingId: {
      id = R.id.btnPush;
      TextView btnPush = ViewBindings.findChildViewById(rootView, id);
      if (btnPush == null) {
        break missingId;
      }

      id = R.id.itemC;
      RelativeLayout itemC = ViewBindings.findChildViewById(rootView, id);
      if (itemC == null) {
        break missingId;
      }

      id = R.id.itemF;
      RelativeLayout itemF = ViewBindings.findChildViewById(rootView, id);
      if (itemF == null) {
        break missingId;
      }

      id = R.id.ivC;
      ImageView ivC = ViewBindings.findChildViewById(rootView, id);
      if (ivC == null) {
        break missingId;
      }

      id = R.id.ivF;
      ImageView ivF = ViewBindings.findChildViewById(rootView, id);
      if (ivF == null) {
        break missingId;
      }

      id = R.id.ivWeather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      // itemC and itemF, and likewise ivC, ivF and ivWeather, share types, so the argument order
      // must match the constructor's.
      return new ActivityWeatherPushBinding((LinearLayout) rootView, btnPush, itemC, itemF, ivC, ivF, ivWeather, myTitleBar);
    }
    // Reached only by a break; names the missing view through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
