// Stand-in for com.google.android.gms.maps.Projection (Google Maps SDK; see GoogleMap.java): the
// region the stand-in map's camera shows.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final LatLngBounds bounds;

    Projection(LatLngBounds bounds) { this.bounds = bounds; }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(
                new LatLng(bounds.southwest.latitude, bounds.southwest.longitude),
                new LatLng(bounds.southwest.latitude, bounds.northeast.longitude),
                new LatLng(bounds.northeast.latitude, bounds.southwest.longitude),
                new LatLng(bounds.northeast.latitude, bounds.northeast.longitude),
                bounds);
    }
}
