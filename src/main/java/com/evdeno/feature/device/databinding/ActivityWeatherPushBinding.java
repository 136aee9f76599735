/*
 * Binds the activity_weather_push layout: a LinearLayout root holding a button, three
 * RelativeLayouts, three ImageViews and the title bar. Inflation always goes through bind, which
 * resolves the eight children one at a time in declaration order. It keeps the current id in a
 * local variable, so the first failed lookup can be named. Only a complete set of views produces a
 * binding, so no public field is ever null.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class ActivityWeatherPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPush;

  /**
   * itemC and itemF share the RelativeLayout type, as do ivC and ivF with ImageView. The
   * constructor and the call in bind must keep each pair in the same order, or the fields will
   * silently point at each other's views.
   */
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

  @NonNull
  public final RelativeLayout rlLongsit;

  /**
   * Private; the only caller is bind, after every argument has been checked against null.
   */
  private ActivityWeatherPushBinding(@NonNull LinearLayout rootView, @NonNull Button btnPush,
      @NonNull RelativeLayout itemC, @NonNull RelativeLayout itemF, @NonNull ImageView ivC,
      @NonNull ImageView ivF, @NonNull ImageView ivWeather, @NonNull MyTitleBar myTitleBar,
      @NonNull RelativeLayout rlLongsit) {
    this.rootView = rootView;
    this.btnPush = btnPush;
    this.itemC = itemC;
    this.itemF = itemF;
    this.ivC = ivC;
    this.ivF = ivF;
    this.ivWeather = ivWeather;
    this.myTitleBar = myTitleBar;
    this.rlLongsit = rlLongsit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherPushBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root produce no LayoutParams until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_weather_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherPushBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Code after this block can only be reached through a break, since the block ends by
    // returning.
    missingId: {
      id = R.id.btnPush;
      Button btnPush = ViewBindings.findChildViewById(rootView, id);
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

      // Example: if btnPush through ivWeather are present but myTitleBar is absent, the break
      // leaves id equal to R.id.myTitleBar, and rlLongsit is never looked up.
      id = R.id.rlLongsit;
      RelativeLayout rlLongsit = ViewBindings.findChildViewById(rootView, id);
      if (rlLongsit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityWeatherPushBinding((LinearLayout) rootView, btnPush, itemC, itemF, ivC,
          ivF, ivWeather, myTitleBar, rlLongsit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
