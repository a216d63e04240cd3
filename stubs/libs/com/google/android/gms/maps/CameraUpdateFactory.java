// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (Google Maps SDK; see GoogleMap.java).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((camera, w, h) -> new CameraPosition(latLng, camera.zoom, 0f, 0f));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((camera, w, h) -> new CameraPosition(latLng, zoom, 0f, 0f));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((camera, w, h) -> new CameraPosition(bounds.getCenter(), GoogleMap.zoomToFit(bounds, w, h, padding), 0f, 0f));
    }
}
