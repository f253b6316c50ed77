// Stand-in for the Maps SDK's UiSettings: takes the map control switches (nothing is drawn).
package com.google.android.gms.maps;

public final class UiSettings {
    public void setMapToolbarEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
