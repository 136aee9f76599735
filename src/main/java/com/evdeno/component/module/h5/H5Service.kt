/*
 * Declares an ARouter provider that opens an H5 page from an H5Config.
 */
package com.evdeno.component.module.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface H5Service : IProvider {
    fun open(context: Context, config: H5Config)
}
