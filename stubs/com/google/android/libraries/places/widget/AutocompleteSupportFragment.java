// Stand-in for the Places SDK's AutocompleteSupportFragment: a search field whose text is resolved through android.location.Geocoder into a Place.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    private List<Place.Field> placeFields = Arrays.asList(Place.Field.values());
    private CharSequence hint;
    private CharSequence text;
    private EditText input;
    private Geocoder geocoder;
    private PlaceSelectionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        geocoder = new Geocoder(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        ImageView searchButton = new ImageView(context);
        searchButton.setId(id(context, "places_autocomplete_search_button"));
        searchButton.setImageResource(android.R.drawable.ic_menu_search);
        searchButton.setOnClickListener(v -> search());
        input = new EditText(context);
        input.setId(id(context, "places_autocomplete_search_input"));
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setHint(hint);
        input.setText(text);
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER))
                return false;
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) search();
            return true;
        });
        ImageView clearButton = new ImageView(context);
        clearButton.setId(id(context, "places_autocomplete_clear_button"));
        clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clearButton.setOnClickListener(v -> setText(null));
        layout.addView(searchButton);
        layout.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(clearButton);
        return layout;
    }

    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public void setPlaceFields(List<Place.Field> fields) {
        placeFields = fields;
    }

    public void setHint(CharSequence value) {
        hint = value;
        if (input != null) input.setHint(value);
    }

    public void setText(CharSequence value) {
        text = value;
        if (input != null) input.setText(value);
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener placeSelectionListener) {
        listener = placeSelectionListener;
    }

    /**
     * Looks up the typed text with Geocoder and keeps at most one hit, whereas the Places SDK's
     * fragment opens its own autocomplete screen with a list of predictions.
     */
    private void search() {
        final String query = input.getText().toString().trim();
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(query, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    deliver(query, addresses);
                }

                @Override
                public void onError(String message) {
                    deliver(query, null);
                }
            });
        } else {
            new Thread(() -> {
                List<Address> addresses = null;
                try {
                    // Before API 33 the blocking Geocoder call runs on a new thread, and an
                    // IOException is reported as no result.
                    addresses = geocoder.getFromLocationName(query, 1);
                } catch (IOException ignored) {
                }
                deliver(query, addresses);
            }).start();
        }
    }

    private void deliver(final String query, final List<Address> addresses) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (addresses == null || addresses.isEmpty()) {
                listener.onError(new Status(CommonStatusCodes.ERROR, "No place found for \"" + query + "\""));
                return;
            }
            Address found = addresses.get(0);
            String name = found.getFeatureName() != null ? found.getFeatureName() : query;
            String address = found.getMaxAddressLineIndex() >= 0 ? found.getAddressLine(0) : name;
            LatLng latLng = found.hasLatitude() && found.hasLongitude() ? new LatLng(found.getLatitude(), found.getLongitude()) : null;
            // The id is built from the coordinates, not a Places id, and is null when the address
            // has no coordinates.
            String placeId = latLng == null ? null : "geo:" + latLng.latitude + "," + latLng.longitude;
            setText(name);
            listener.onPlaceSelected(new Place(pick(Place.Field.ID, placeId), pick(Place.Field.NAME, name),
                    pick(Place.Field.ADDRESS, address), pick(Place.Field.LAT_LNG, latLng)));
        });
    }

    private <T> T pick(Place.Field field, T value) {
        return placeFields.contains(field) ? value : null;
    }
}
