// Stand-in for com.google.android.gms.maps.model.Circle (Google Maps SDK, see LatLng.java): a circle
// kept on the stand-in map until it is removed.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {
    private final CircleOptions options;
    private final List<Circle> shownOn;

    public Circle(CircleOptions options, List<Circle> shownOn) {
        this.options = options;
        this.shownOn = shownOn;
    }

    public LatLng getCenter() { return options.getCenter(); }
    public double getRadius() { return options.getRadius(); }

    public void remove() { shownOn.remove(this); }
}
