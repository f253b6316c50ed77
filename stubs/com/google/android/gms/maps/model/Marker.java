// Stand-in for the Maps SDK's Marker: a marker kept by the stand-in GoogleMap (nothing is drawn).
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> owner;
    private LatLng position;
    private String title;
    private Object tag;

    public Marker(List<Marker> owner, MarkerOptions options) {
        this.owner = owner;
        // Copies only position and title, unlike the Maps SDK, which also keeps snippet and
        // draggable state.
        position = options.getPosition();
        title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        position = latLng;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String text) {
        title = text;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object value) {
        tag = value;
    }

    public void remove() {
        owner.remove(this);
    }
}
