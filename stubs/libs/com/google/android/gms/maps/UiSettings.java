// Stand-in for com.google.android.gms.maps.UiSettings (Google Maps SDK; see GoogleMap.java): the map's
// own controls, kept as settings (the stand-in draws no controls).
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean myLocationButtonEnabled = true;

    UiSettings() {}

    public boolean isMyLocationButtonEnabled() { return myLocationButtonEnabled; }
    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButtonEnabled = enabled; }
}
