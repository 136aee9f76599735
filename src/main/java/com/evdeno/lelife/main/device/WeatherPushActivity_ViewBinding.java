/*
 * Finds the weather image and the two unit images in a WeatherPushActivity's window or a given
 * root and assigns them to the activity's fields; unbind nulls them again. A missing id, or a view
 * of the wrong type, makes the lookup fail with the field named in the message.
 */
package com.evdeno.lelife.main.device;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.evdeno.lelife.R;
import butterknife.Unbinder;

public class WeatherPushActivity_ViewBinding implements Unbinder {
  private WeatherPushActivity target;

  public WeatherPushActivity_ViewBinding(WeatherPushActivity target) {
    // The decor view is used as the root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public WeatherPushActivity_ViewBinding(WeatherPushActivity target, View source) {

    this.target = target;

    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.ivWeather, "field 'ivWeather'", ImageView.class);
    target.ivC = Utils.findRequiredViewAsType(source, R.id.ivC, "field 'ivC'", ImageView.class);
    target.ivF = Utils.findRequiredViewAsType(source, R.id.ivF, "field 'ivF'", ImageView.class);
  }

  @Override
  public void unbind() {
    WeatherPushActivity target = this.target;
    // Guards against a second unbind, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWeather = null;
    target.ivC = null;
    target.ivF = null;
  }
}
