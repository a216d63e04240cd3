// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps SDK; see GoogleMap.java): a camera
// move that the stand-in map applies to its camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move { CameraPosition apply(CameraPosition camera, int width, int height); }

    private final Move move;

    CameraUpdate(Move move) { this.move = move; }

    CameraPosition apply(CameraPosition camera, int width, int height) { return move.apply(camera, width, height); }
}
