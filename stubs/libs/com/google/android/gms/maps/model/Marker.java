// Stand-in for com.google.android.gms.maps.model.Marker (Google Maps SDK, see LatLng.java). A marker
// stays on the stand-in map, shown as a labelled pin that can be tapped, until it is removed; the map
// is told of each change so that it can redraw the pin.
package com.google.android.gms.maps.model;

public final class Marker {

    /** Who shows the marker (the stand-in GoogleMap). */
    public interface Owner {
        void markerChanged(Marker marker, boolean removed);
    }

    private final Owner owner;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float zIndex;
    private boolean visible = true;

    public Marker(MarkerOptions options, Owner owner) {
        if (options.getPosition() == null) throw new IllegalArgumentException("no position given");
        this.owner = owner;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
        zIndex = options.getZIndex();
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; owner.markerChanged(this, false); }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; owner.markerChanged(this, false); }
    public String getSnippet() { return snippet; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; owner.markerChanged(this, false); }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; owner.markerChanged(this, false); }

    public void remove() { owner.markerChanged(this, true); }
}
