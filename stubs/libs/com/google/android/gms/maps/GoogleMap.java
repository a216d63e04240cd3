// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps SDK for Android; see MapView.kt for
// why). Java, as the served clustering library refers to it. The map keeps its camera, type, markers
// and circles; camera moves take effect at once and, as on the real map, are followed by the
// camera-idle callback. The visible region is worked out from the camera and the view's size with the
// SDK's Web Mercator projection (256 px tiles).
package com.google.android.gms.maps;

import android.location.Location;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap implements Marker.Owner {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    static final double TILE = 256.0;
    private static final int DEFAULT_SIZE = 512;

    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnMyLocationClickListener { void onMyLocationClick(Location location); }
    // implemented by the clustering library's MarkerManager and ClusterManager
    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }
    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);
        void onMarkerDrag(Marker marker);
        void onMarkerDragEnd(Marker marker);
    }
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnMyLocationClickListener myLocationClickListener;
    private float minZoom = 2f;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);

    GoogleMap(MapView view) { this.view = view; }

    /** What the map shows now (not in the SDK; for whoever looks at the stand-in map): markers in the order added. */
    public List<Marker> getMarkers() { return Collections.unmodifiableList(new ArrayList<>(markers)); }
    public List<Circle> getCircles() { return Collections.unmodifiableList(new ArrayList<>(circles)); }

    public int getMapType() { return mapType; }
    public void setMapType(int type) { mapType = type; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    public UiSettings getUiSettings() { return uiSettings; }
    public float getMaxZoomLevel() { return 21f; }
    public CameraPosition getCameraPosition() { return camera; }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
        if (camera.zoom < zoom) camera = new CameraPosition(camera.target, zoom, 0f, 0f);
    }

    // The padding only moves the real map's own controls; nothing is drawn here.
    public void setPadding(int left, int top, int right, int bottom) {}

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }
    public void setOnCameraIdleListener(OnCameraIdleListener listener) { cameraIdleListener = listener; }
    public void setOnMyLocationClickListener(OnMyLocationClickListener listener) { myLocationClickListener = listener; }

    public void moveCamera(CameraUpdate update) {
        CameraPosition moved = update.apply(camera, width(), height());
        camera = new CameraPosition(moved.target, Math.max(minZoom, Math.min(getMaxZoomLevel(), moved.zoom)), 0f, 0f);
        view.runLater(() -> { if (cameraIdleListener != null) cameraIdleListener.onCameraIdle(); });
    }

    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this);
        markers.add(marker);
        view.showMarker(marker, false);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles);
        circles.add(circle);
        return circle;
    }

    public void clear() {
        for (Marker m : new ArrayList<>(markers)) m.remove();
        circles.clear();
    }

    public Projection getProjection() { return new Projection(visibleBounds()); }

    @Override public void markerChanged(Marker marker, boolean removed) {
        if (removed) markers.remove(marker);
        view.showMarker(marker, removed);
    }

    /** A tap on a marker's pin: the listener may take it; otherwise the map centres on the marker, as the SDK does. */
    void markerTapped(Marker marker) {
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        }
    }

    void restoreCamera(CameraPosition position) { camera = position; }

    private int width() { return view.getWidth() > 0 ? view.getWidth() : DEFAULT_SIZE; }
    private int height() { return view.getHeight() > 0 ? view.getHeight() : DEFAULT_SIZE; }

    private LatLngBounds visibleBounds() {
        double worldPx = TILE * Math.pow(2, camera.zoom);
        double x = mercatorX(camera.target.longitude), y = mercatorY(camera.target.latitude);
        double halfW = width() / 2.0 / worldPx, halfH = height() / 2.0 / worldPx;
        return new LatLngBounds(
                new LatLng(latitudeOf(Math.min(1.0, y + halfH)), longitudeOf(x - halfW)),
                new LatLng(latitudeOf(Math.max(0.0, y - halfH)), longitudeOf(x + halfW)));
    }

    // Web Mercator: the world as a unit square, x growing east, y growing south
    static double mercatorX(double longitude) { return (longitude + 180.0) / 360.0; }
    static double mercatorY(double latitude) { return 0.5 - Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2)) / (2 * Math.PI); }
    static double longitudeOf(double x) { return x * 360.0 - 180.0; }
    static double latitudeOf(double y) { return Math.toDegrees(2 * Math.atan(Math.exp((0.5 - y) * 2 * Math.PI)) - Math.PI / 2); }

    /** The zoom at which bounds fill a width x height view less padding on each side. */
    static float zoomToFit(LatLngBounds bounds, int width, int height, int padding) {
        double dx = mercatorX(bounds.northeast.longitude) - mercatorX(bounds.southwest.longitude);
        if (dx < 0) dx += 1;
        double dy = mercatorY(bounds.southwest.latitude) - mercatorY(bounds.northeast.latitude);
        double w = Math.max(1, width - 2 * padding), h = Math.max(1, height - 2 * padding);
        double scale = Math.min(w / (TILE * Math.max(dx, 1e-9)), h / (TILE * Math.max(dy, 1e-9)));
        return (float) (Math.log(scale) / Math.log(2));
    }
}
