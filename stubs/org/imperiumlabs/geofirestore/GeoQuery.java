// Stand-in for GeoFirestore's GeoQuery: reports the documents whose `l` lies within the radius (km) of the centre.
package org.imperiumlabs.geofirestore;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.GeoPoint;

import org.imperiumlabs.geofirestore.listeners.GeoQueryDataEventListener;

import java.util.ArrayList;
import java.util.List;

public class GeoQuery {
    private static final double EARTH_RADIUS_KM = 6371.0;
    private final CollectionReference mCollection;
    private final GeoPoint mCenter;
    private final double mRadius;
    private final List<GeoQueryDataEventListener> mListeners = new ArrayList<>();

    GeoQuery(CollectionReference collection, GeoPoint center, double radius) {
        mCollection = collection;
        mCenter = center;
        mRadius = radius;
    }

    public void addGeoQueryDataEventListener(GeoQueryDataEventListener listener) {
        mListeners.add(listener);
        // The stub reads the whole collection once and reports only entries, then ready, unlike
        // GeoFirestore, whose query keeps listening and also reports documents leaving, moving or
        // changing.
        mCollection.get().addOnCompleteListener(task -> {
            if (!mListeners.contains(listener)) {
                return;
            }
            if (!task.isSuccessful()) {
                listener.onGeoQueryError(task.getException());
                return;
            }
            for (DocumentSnapshot document : task.getResult()) {
                Object l = document.getData().get("l");
                if (l instanceof GeoPoint && distanceKm(mCenter, (GeoPoint) l) <= mRadius) listener.onDocumentEntered(document, (GeoPoint) l);
            }
            listener.onGeoQueryReady();
        });
    }

    public void removeAllListeners() {
        mListeners.clear();
    }

    private static double distanceKm(GeoPoint a, GeoPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.getLatitude())) * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(h));
    }
}
