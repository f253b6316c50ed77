// Stand-in for GeoFirestore's GeoQueryDataEventListener: callbacks of a location query.
package org.imperiumlabs.geofirestore.listeners;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.GeoPoint;

public interface GeoQueryDataEventListener {
    void onDocumentEntered(DocumentSnapshot documentSnapshot, GeoPoint location);

    void onDocumentExited(DocumentSnapshot documentSnapshot);

    void onDocumentMoved(DocumentSnapshot documentSnapshot, GeoPoint location);

    void onDocumentChanged(DocumentSnapshot documentSnapshot, GeoPoint location);

    void onGeoQueryReady();

    void onGeoQueryError(Exception exception);
}
