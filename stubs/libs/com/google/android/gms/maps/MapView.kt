// Stand-in for com.google.android.gms.maps.MapView, OnMapReadyCallback and MapsInitializer (Google Maps
// SDK for Android, play-services-maps): the SDK's map is drawn by Google Play services, which is not
// on this host, so its MapView only shows a "not supported" message. This map keeps what the code
// puts on it (camera, map type, markers, circles; see GoogleMap.kt) and shows each marker as a pin
// labelled with the marker's title that can be tapped like a marker on the real map. No tiles are drawn.
package com.google.android.gms.maps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.graphics.drawable.BitmapDrawable
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

object MapsInitializer {
    /** Nothing to load here: the stand-in map needs no Play services. Answers ConnectionResult.SUCCESS. */
    @JvmStatic
    @Synchronized
    fun initialize(context: Context): Int = 0
}

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val pins = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val pinViews = LinkedHashMap<Marker, TextView>()
    private val map = GoogleMap(this)
    private val main = Handler(Looper.getMainLooper())

    init {
        addView(pins, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** Restores the camera that onSaveInstanceState wrote. */
    fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.getBundle(STATE_KEY)?.let {
            map.restoreCamera(CameraPosition(LatLng(it.getDouble("lat"), it.getDouble("lng")), it.getFloat("zoom"), 0f, 0f))
        }
    }

    /** As with the SDK, the map is handed over later on the main thread. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        main.post { callback.onMapReady(map) }
    }

    // The stand-in draws nothing continuously, so it has no work to start, stop or release.
    fun onResume() {}
    fun onPause() {}
    fun onDestroy() {}

    fun onSaveInstanceState(outState: Bundle) {
        val camera = map.cameraPosition
        outState.putBundle(STATE_KEY, Bundle().apply {
            putDouble("lat", camera.target.latitude)
            putDouble("lng", camera.target.longitude)
            putFloat("zoom", camera.zoom)
        })
    }

    /** Runs [action] on the main thread after what is running now (for the map's callbacks). */
    fun runLater(action: Runnable) {
        main.post(action)
    }

    /** Shows, updates or (when removed) drops the pin of a marker. */
    fun showMarker(marker: Marker, removed: Boolean) {
        if (removed) {
            pinViews.remove(marker)?.let { pins.removeView(it) }
            return
        }
        val pin = pinViews.getOrPut(marker) {
            TextView(context).also { view ->
                view.gravity = Gravity.CENTER
                view.setOnClickListener { map.markerTapped(marker) }
                pins.addView(view)
            }
        }
        pin.text = marker.title ?: ""
        pin.setCompoundDrawablesWithIntrinsicBounds(null, marker.icon?.let { BitmapDrawable(resources, it.bitmap) }, null, null)
        pin.visibility = if (marker.isVisible) View.VISIBLE else View.GONE
    }

    private companion object {
        const val STATE_KEY = "map_state"
    }
}
