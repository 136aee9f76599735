/*
 * Opens screens in two ways: by Activity class through a plain Intent, or by route path through
 * ARouter. The shorter class-based overloads fill in one default each and delegate to the
 * five-argument start, which copies the bundle into the Intent's extras and sets the flags. An
 * Activity context starts for result with the request code. Any other context adds
 * FLAG_ACTIVITY_NEW_TASK, because the launch has no calling activity task to join.
 */
package com.evdeno.component

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

object Navigator {

    @JvmStatic
    fun start(context: Context, clazz: Class<*>) {
        start(context, clazz, null)
    }

    @JvmStatic
    fun start(context: Context, clazz: Class<*>, bundle: Bundle?){
        start(context, clazz, bundle, -1)
    }

    @JvmStatic
    fun start(context: Context, clazz: Class<*>, bundle: Bundle?, requestCode: Int){
        start(context, clazz, bundle, requestCode, false)
    }

    /**
     * With the default requestCode of -1, startActivityForResult delivers no result, so plain
     * calls behave like startActivity.
     */
    @JvmStatic
    fun start(context: Context, clazz: Class<*>, bundle: Bundle? = null, requestCode: Int = -1, isSingle : Boolean = false){
        if (context is Activity){
            val intent = Intent(context, clazz)
            if (null != bundle)
                intent.putExtras(bundle)
            if (isSingle)
                // Assigning flags replaces any flags set before. Clearing the task makes the new
                // activity the only one in it, for example after login or logout.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivityForResult(intent, requestCode)
        } else {
            val intent = Intent(context, clazz)
            if (null != bundle)
                intent.putExtras(bundle)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // On this branch the request code and isSingle have no effect.
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun start(context: Context, path: String) {
        start(context, path, null)
    }

    @JvmStatic
    fun start(context: Context, path: String, bundle: Bundle? = null){
        // The path must be registered with ARouter. The bundle, which may be null, is attached as
        // the postcard's extras before navigation.
        val postcard = ARouter.getInstance().build(path)
        postcard.with(bundle)
        postcard.navigation(context)
    }
}
