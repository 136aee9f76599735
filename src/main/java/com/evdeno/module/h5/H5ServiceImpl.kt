/*
 * Opens the H5 container screen and hands it the given H5Config.
 */
package com.evdeno.module.h5

import android.content.Context
import android.os.Bundle

import com.evdeno.component.Navigator
import com.evdeno.component.module.h5.H5Config
import com.evdeno.component.module.h5.H5Service

class H5ServiceImpl : H5Service {
    override fun open(context: Context, config: H5Config) {
        val bundle = Bundle()
        // The activity must read the config back as a Serializable under this same "config" key.
        bundle.putSerializable("config", config)
        Navigator.start(context, H5ContainerActivity::class.java, bundle)
    }

    override fun init(context: Context?) {
    }
}
