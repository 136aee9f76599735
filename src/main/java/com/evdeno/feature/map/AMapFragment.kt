package com.evdeno.feature.map

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.amap.api.maps.TextureMapView
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.base.BaseViewModel

/**
 * A fragment whose layout holds an AMap map view: the map view follows the fragment's
 * lifecycle, and the subclass sets the map up in initMap once its view is made (the screen
 * calls it again once location may be used).
 */
abstract class AMapFragment<VM : BaseViewModel, VB : ViewBinding> : BaseFragment<VM, VB>() {
    private var mapView: TextureMapView? = null

    abstract fun initMap()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mapView = findMapView(view)
        mapView?.onCreate(savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        initMap()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView?.onDestroy()
        mapView = null
    }

    private fun findMapView(view: View): TextureMapView? {
        if (view is TextureMapView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findMapView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
