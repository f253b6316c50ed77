/*
 * Stands in for Geocoder in any Robolectric test that names it in @Config shadows. A forward
 * lookup returns the table rows whose name column contains the query, and a reverse lookup returns
 * the single row nearest the point. Each listener overload runs its list form and hands the result
 * to onGeocode before it returns.
 */
package com.solvitix;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The host's geocoder: a device answers address look-ups from its location service; here a few
 * London places stand in for it, both ways (a name to places, a point to the nearest place).
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {
    /**
     * Each row holds name, latitude, longitude and full address line. The casts in distance and
     * address depend on that column order and on the numbers being boxed Doubles, so an integer
     * literal here would throw ClassCastException.
     */
    static final Object[][] PLACES = {
            {"Trafalgar Square", 51.5080, -0.1281, "Trafalgar Square, London WC2N 5DN, UK"},
            {"London Bridge", 51.5079, -0.0877, "London Bridge, London SE1 9RA, UK"},
            {"Camden Market", 51.5415, -0.1466, "Camden Market, London NW1 8AF, UK"},
            {"Manchester Piccadilly", 53.4774, -2.2309, "Piccadilly, Manchester M1 2BN, UK"},
    };

    @Implementation
    protected static boolean isPresent() {
        // Reports a backend as present, so code that checks isPresent() before a lookup goes on to
        // make it.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // The first row is the starting answer, and a row replaces it only on a strictly smaller
        // distance, so ties keep the earlier row. maxResults is ignored and exactly one address is
        // returned. For example, (51.5154, -0.141) is about 0.0149 from the first row and 0.0267
        // from the third, so the first row wins.
        Object[] nearest = PLACES[0];
        for (Object[] place : PLACES) {
            if (distance(place, latitude, longitude) < distance(nearest, latitude, longitude)) {
                nearest = place;
            }
        }
        List<Address> addresses = new ArrayList<>();
        addresses.add(address(nearest));
        return addresses;
    }

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults));
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        List<Address> addresses = new ArrayList<>();
        for (Object[] place : PLACES) {
            // The query is trimmed and lower-cased, and only the name column is searched, so
            // "bridge" matches the second row while a postcode matches none. Rows are taken in
            // table order until maxResults is reached.
            if (addresses.size() < maxResults && ((String) place[0]).toLowerCase(Locale.UK).contains(locationName.trim().toLowerCase(Locale.UK))) {
                addresses.add(address(place));
            }
        }
        return addresses;
    }

    @Implementation
    protected void getFromLocationName(String locationName, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocationName(locationName, maxResults));
    }

    private static double distance(Object[] place, double latitude, double longitude) {
        // Euclidean distance in raw degrees, with longitude not scaled by latitude;
        // getFromLocation only compares these values with each other.
        return Math.hypot((double) place[1] - latitude, (double) place[2] - longitude);
    }

    private static Address address(Object[] place) {
        Address address = new Address(Locale.UK);
        address.setFeatureName((String) place[0]);
        address.setLatitude((double) place[1]);
        address.setLongitude((double) place[2]);
        address.setAddressLine(0, (String) place[3]);
        return address;
    }
}
