// Stand-in for the Maps SDK's GoogleMap (a renderer): keeps markers, camera and listeners so the code runs; nothing is drawn.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private OnMarkerClickListener markerClickListener;
    private OnMarkerDragListener markerDragListener;
    private OnMyLocationButtonClickListener myLocationButtonClickListener;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = new CameraPosition(update.target, update.zoom != null ? update.zoom : cameraPosition.zoom);
    }

    public void animateCamera(CameraUpdate update) {
        // Jumps at once, with no animation, unlike the Maps SDK.
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * The flag is ignored here; the Maps SDK needs location permission and throws
     * SecurityException without it.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        myLocationButtonClickListener = listener;
    }

    // For tests: the markers on the map, and the user's gestures.
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public boolean clickMarker(Marker marker) {
        boolean handled = markerClickListener != null && markerClickListener.onMarkerClick(marker);
        // An unhandled click only recentres the camera; the Maps SDK would also open the marker's
        // info window.
        if (!handled) moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        return handled;
    }

    public void dragMarker(Marker marker, LatLng to) {
        if (markerDragListener != null) markerDragListener.onMarkerDragStart(marker);
        marker.setPosition(to);
        if (markerDragListener != null) {
            markerDragListener.onMarkerDrag(marker);
            markerDragListener.onMarkerDragEnd(marker);
        }
    }

    public boolean clickMyLocationButton() {
        return myLocationButtonClickListener != null && myLocationButtonClickListener.onMyLocationButtonClick();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }
}
