// Stand-in for GeoFirestore: location queries over a collection whose documents hold a GeoPoint in `l`.
package org.imperiumlabs.geofirestore;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.GeoPoint;

public class GeoFirestore {
    private final CollectionReference mCollection;

    public GeoFirestore(CollectionReference collectionReference) {
        mCollection = collectionReference;
    }

    public GeoQuery queryAtLocation(GeoPoint center, double radius) {
        return new GeoQuery(mCollection, center, radius);
    }
}
