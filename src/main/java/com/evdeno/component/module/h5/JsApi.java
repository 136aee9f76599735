/*
 * Base for named interfaces attached to a web page. onMount hands each one the Context and
 * H5Config, both transient so serialization skips them.
 */
package com.evdeno.component.module.h5;

import android.content.Context;

import java.io.Serializable;

/**
 * DESC：本地接口
 */
public abstract class JsApi implements Serializable {
  public abstract String getName();

  protected transient Context mContext;
  protected transient H5Config mConfig;

  public void onMount(Context context,H5Config config){
    this.mContext = context;
    this.mConfig = config;
  }
}
