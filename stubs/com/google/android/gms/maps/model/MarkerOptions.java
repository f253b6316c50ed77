// Stand-in for the Maps SDK's MarkerOptions: the settings of a marker to add.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private LatLng position;
    private String title;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    /**
     * icon, snippet and draggable store nothing here; each returns the builder unchanged.
     */
    public MarkerOptions icon(BitmapDescriptor descriptor) {
        return this;
    }

    public MarkerOptions title(String text) {
        title = text;
        return this;
    }

    public MarkerOptions snippet(String text) {
        return this;
    }

    public MarkerOptions draggable(boolean value) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
