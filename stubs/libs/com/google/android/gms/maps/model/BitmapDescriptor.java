// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Maps SDK, see LatLng.java):
// the image of a marker.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) { this.bitmap = bitmap; }

    /** The image (the stand-in map draws it on the marker's pin). */
    public Bitmap getBitmap() { return bitmap; }
}
