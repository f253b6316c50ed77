// Stand-in for the Places SDK's entry point: remembers that it was initialised (the search runs on android.location.Geocoder).
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static boolean initialized;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
