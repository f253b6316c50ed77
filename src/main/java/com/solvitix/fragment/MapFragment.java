/*
 * Shows a Google map of active beauticians of one type, read live from Firestore, together with
 * the user's last known location, a place search box and a filter dialog for minimum rating and
 * sub-type. onViewCreated wires everything up: initDb builds the collection references, the base
 * query and the preferences editor from the host activity's intent, and the map then loads
 * asynchronously so that onMapReady can draw the user and beautician markers. Only one Firestore
 * snapshot listener is held at a time, in mMarkerRegistration; getBeauticianList and getFilter
 * each swap it for their own and clear the map, and forFilterMapBehaviour then redraws the user's
 * marker. Filter choices are stored in the "myPrefs" preferences so the dialog reopens with them.
 * Clicking a beautician marker opens its detail screen, using the document id kept as the marker's
 * tag.
 */
package com.solvitix.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.solvitix.R;
import com.solvitix.activity.AllBeauticianListActivity;
import com.solvitix.activity.BeauticianDetailsActivity;
import com.solvitix.databinding.FilterLayoutBinding;
import com.solvitix.databinding.FragmentMapBinding;
import com.solvitix.modal.BeauticianDetails;
import com.solvitix.modal.SubType;
import com.solvitix.utils.CheckInternet;
import com.solvitix.utils.CircleTransform;
import com.solvitix.utils.DialogGpsPermission;
import com.solvitix.utils.ViewAnimation;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

/**
 * Serves as its own OnMapReadyCallback: onViewCreated passes this to getMapAsync on the child map
 * fragment, so onMapReady runs once the map can be used, and it is the only place mMap is
 * assigned.
 */
public class MapFragment extends Fragment implements OnMapReadyCallback {
    private static final String TAG = "map";

    /**
     * Private preferences file for the saved filter: "rating" holds a float and "selected_id"
     * holds the id of the checked sub-type radio button. The filter dialog reads this file
     * directly from the activity, and clearFilterBtn empties it.
     */
    private static final String MYPREFERENCE = "myPrefs";
    /**
     * Zoom used when a searched place is chosen; getDeviceLocation uses DEFAULT_ZOOM - 3, which is
     * 12, a wider view.
     */
    private static final float DEFAULT_ZOOM = 15f;
    private static final String COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    /**
     * Request code sent with the location permission request; onRequestPermissionsResult ignores
     * results that carry any other code.
     */
    private static final int LOCATION_REQUEST_CODE = 1234;
    private static final String FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    Bitmap bmp;
    // vars
    private Boolean mLocationPermissionGranted = false;
    private boolean isInternet;
    /**
     * Counter that supplies the view id of each sub-type radio button; it is reset to 0 each time
     * the filter dialog opens. The checked id is later used as an index into mSubTypesList.
     */
    private int rdbId = 0;
    /**
     * Last known device coordinates, written by getDeviceLocation and forFilterMapBehaviour
     * whenever a location fix comes back.
     */
    private double lng, lat;
    /**
     * Position of the document a snapshot listener handled most recently; it is overwritten for
     * each ADDED document before that document's marker is added.
     */
    private LatLng location = null;
    /**
     * Both come from the host activity's intent in initDb. typeName matches "type_name" in the
     * beautician queries, typeId matches "type_id" when sub-types are loaded, and both are passed
     * on to AllBeauticianListActivity.
     */
    private String typeName, typeId;
    private GoogleMap mMap;
    /**
     * marker is the user's location marker; markerBeautician holds whichever beautician marker was
     * added last.
     */
    private Marker marker, markerBeautician;
    private FusedLocationProviderClient fusedLocationProviderClient;
    private EditText etTextInput = null;
    /**
     * Sub-types appended in Firestore result order while the filter dialog builds its radio
     * buttons; the filter button reads the chosen entry's id from here by radio id.
     */
    private List<SubType> mSubTypesList;
    private RadioButton rdbtn;
    private FirebaseUser mFirebaseUser;
    private ProgressDialog mProgressDialog;
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    /**
     * True while the bottom menu is open; toggleFabMode updates it from the value
     * ViewAnimation.rotateFab returns.
     */
    private boolean rotate = false;
    /**
     * Base query for active beauticians of typeName, built once in initDb and listened on by each
     * getBeauticianList call.
     */
    private Query mQuery;
    /**
     * The single live snapshot listener. It is removed before a new one is attached and again in
     * onDestroy, so markers are never fed by two queries at once.
     */
    private ListenerRegistration mMarkerRegistration;
    private CollectionReference mCollectionReferenceSubTypeList;
    private CollectionReference mCollectionReferenceBeauticianList;
    private FragmentMapBinding mFragmentMapBinding;
    private FilterLayoutBinding mFilterLayoutBinding;
    Target mTarget;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates through data binding with attachToRoot false, because the fragment manager attaches
     * the returned root. The binding is kept so that all later view access goes through it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mFragmentMapBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false);
        return mFragmentMapBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map is a child fragment of this layout, so it is looked up through the child
        // fragment manager; if it is missing, no map callback ever arrives and mMap stays null.
        SupportMapFragment map = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        if (map != null) map.getMapAsync(this);
        // Runs before the click handlers are set, since those handlers and the listeners use the
        // query, editor and progress dialog it creates.
        initDb();
        // When the permission is already granted this sets the flag at once, before onMapReady
        // reads it.
        getLocationPermission();
        clearFilter();
        clickEvent();
        initAutoComplete();
        // Starts with the menu closed: the backdrop is hidden and both menu items are in their
        // hidden state, which matches rotate being false.
        mFragmentMapBinding.backDrop.setVisibility(View.GONE);
        ViewAnimation.initShowOut(mFragmentMapBinding.lytFilterBeautician);
        ViewAnimation.initShowOut(mFragmentMapBinding.lytAllBeautician);

        try {
            // execute().get() waits for the check's result before returning, and the toast appears
            // only when the result is false. Both exceptions are only printed, and the screen
            // carries on without the warning.
            if (!new CheckInternet(getContext()).execute().get())
                Toast.makeText(getContext(), R.string.check_your_internet_conne, Toast.LENGTH_SHORT).show();

        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    /**
     * The "clear filter" text only reloads the unfiltered list. Unlike clearFilterBtn, it leaves
     * the saved preferences and the button's visibility untouched.
     */
    private void clearFilter() {
        //clearFilter
        mFragmentMapBinding.txtClearFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), R.string.refresh, Toast.LENGTH_SHORT).show();
                getBeauticianList();
            }
        });
    }

    private void initAutoComplete() {
        String apiKey = getString(R.string.map_api_key);
        // Places must be initialized before the autocomplete fragment can work, and the
        // isInitialized check keeps later views from initializing it again.
        if (!Places.isInitialized()) {
            Places.initialize(Objects.requireNonNull(getContext()), apiKey);
        }
        AutocompleteSupportFragment autocompleteSupportFragment = (AutocompleteSupportFragment)
                getChildFragmentManager().findFragmentById(R.id.autocomplete_fragment);

        if (autocompleteSupportFragment != null) {

            // Only the id, name and coordinates are requested; onPlaceSelected reads the
            // coordinates and the name.
            autocompleteSupportFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG));

            autocompleteSupportFragment.setHint("Search location...");

            // The inner views are found by the Places library's own view ids so their icons and
            // text size can be restyled; this requires the fragment's view to exist already, hence
            // the null check.
            View view = autocompleteSupportFragment.getView();
            if (view != null) {
                etTextInput = view.findViewById(R.id.places_autocomplete_search_input);
                etTextInput.setTextSize(16.8f);
                ImageView searchIcon = view.findViewById(R.id.places_autocomplete_search_button);
                searchIcon.setImageResource(R.drawable.ic_search_icon);
                ImageView clearIcon = view.findViewById(R.id.places_autocomplete_clear_button);
                clearIcon.setImageResource(R.drawable.ic_close);
                //cleartext
                clearIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        etTextInput.setText(null);
                        getDeviceLocation();
                        getBeauticianList();
                    }
                });

            }
            autocompleteSupportFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
                @Override
                public void onPlaceSelected(@NonNull Place place) {
                    Log.d("Map fe", "onPlaceSelected  latti: " + place + " long: " + place);

                    // Only moves the camera to the chosen place at zoom 15; no marker is added and
                    // no query is run, so the beautician markers stay as they are. requireNonNull
                    // throws if the place has no coordinates.
                    moveCamera(new LatLng(Objects.requireNonNull(place.getLatLng()).latitude, place.getLatLng().longitude), DEFAULT_ZOOM, place.getName());
                }

                @Override
                public void onError(@NonNull Status status) {
                    // Search errors are only logged; the map is left unchanged.
                    Log.d("ERR", "onError: " + status.getStatusMessage());
                }
            });
        }
    }

    private void clickEvent() {

        mFragmentMapBinding.clearFilterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the unfiltered list, hides this button and clears every key in
                // "myPrefs", not only the two filter keys, so the next dialog opens with no rating
                // and no selection.
                getBeauticianList();
                mFragmentMapBinding.clearFilterBtn.setVisibility(View.GONE);
                editor.clear();
                editor.apply();

            }
        });
        mFragmentMapBinding.lytFilterBeautician.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the backdrop closes the menu through toggleFabMode, and the dialog is
                // built 490 ms later on the main thread.
                mFragmentMapBinding.backDrop.performClick();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final Dialog dialog = new Dialog(getActivity());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        mFilterLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.filter_layout, null, false);
                        dialog.setContentView(mFilterLayoutBinding.getRoot());
                        dialog.setCancelable(true);
                        // The window's current attributes are copied, set to full width and
                        // content height, and applied once show() has run.
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        dialog.show();
                        dialog.getWindow().setAttributes(lp);
                        // Reads the same file the editor writes. A rating of 0 means no rating was
                        // saved, and -1 means no radio button was saved.
                        SharedPreferences sharedpreferences = getActivity().getSharedPreferences(MYPREFERENCE, Context.MODE_PRIVATE);
                        float rating = sharedpreferences.getFloat("rating", 0);
                        final int prevSelectedId = sharedpreferences.getInt("selected_id", -1);
                        mFilterLayoutBinding.ratingBar.setRating(rating);
                        //get subtype
                        rdbId = 0;
                        // Sub-types are fetched asynchronously each time the dialog opens, so the
                        // radio group starts empty and fills in when the result arrives.
                        mCollectionReferenceSubTypeList.whereEqualTo("type_id", typeId).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                if (task.isSuccessful())
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        SubType subtype = document.toObject(SubType.class);
                                        subtype.setSub_type_id(document.getId());
                                        mSubTypesList.add(subtype);
                                        rdbtn = new RadioButton(getContext());
                                        rdbtn.setId(rdbId);
                                        rdbtn.setText(subtype.getSub_type_name());
                                        Log.d(TAG, "onComplete: prev id: " + prevSelectedId + " dbid: " + rdbId);
                                        // Restores the saved selection by matching the saved id
                                        // against the id this button receives.
                                        if (prevSelectedId == rdbId)
                                            rdbtn.setChecked(true);
                                        mFilterLayoutBinding.rdgSubCatList.addView(rdbtn);
                                        rdbId++;
                                    }
                                else Log.d("list", "Error getting documents: ", task.getException());
                            }
                        });
                        //end subtype

                        mFilterLayoutBinding.btnFilter.setOnClickListener(new View.OnClickListener() {
                            // Three cases follow: rating and sub-type, rating only, or sub-type
                            // only. When the rating is 0 and nothing is checked, none of them
                            // applies and the dialog stays open without running a query.
                            @Override
                            public void onClick(View v) {
                                float ratingFilter = mFilterLayoutBinding.ratingBar.getRating();
                                // Returns -1 when nothing is checked; otherwise it returns the
                                // rdbId value given to that button.
                                int radioId = mFilterLayoutBinding.rdgSubCatList.getCheckedRadioButtonId();
                                try {
                                    // Same waiting connectivity check as onViewCreated; with no
                                    // connection only the toast is shown and the dialog stays
                                    // open.
                                    if (!new CheckInternet(getContext()).execute().get())
                                        Toast.makeText(getContext(), R.string.check_your_internet_conne, Toast.LENGTH_SHORT).show();
                                    else {
                                        if (ratingFilter != 0 && radioId != -1) {
                                            mFragmentMapBinding.clearFilterBtn.setVisibility(View.VISIBLE);
                                            dialog.dismiss();
                                            mProgressDialog.setMessage("Please Wait...");
                                            mProgressDialog.show();
                                            // The rating is applied in the query as avg_rating >=
                                            // ratingFilter. The sub-type is not part of the query;
                                            // getFilter matches it against each document's
                                            // sub_type list.
                                            Query query = mCollectionReferenceBeauticianList
                                                    .whereEqualTo("type_name", typeName)
                                                    .whereEqualTo("status", true)
                                                    .whereGreaterThanOrEqualTo("avg_rating", ratingFilter);
                                            // commit() writes synchronously, so the next dialog
                                            // reads these values back as its preset.
                                            editor.putInt("selected_id", radioId);
                                            editor.putFloat("rating", ratingFilter);
                                            editor.commit();
                                            // The radio id serves as the list index here, and the
                                            // chosen entry's document id is what getFilter
                                            // compares with each sub_type entry.
                                            getFilter(ratingFilter, query, mSubTypesList.get(radioId).getSub_type_id());
                                        } else if (ratingFilter != 0) {
                                            mFragmentMapBinding.clearFilterBtn.setVisibility(View.VISIBLE);
                                            dialog.dismiss();
                                            mProgressDialog.setMessage("Please Wait...");
                                            mProgressDialog.show();
                                            Query query = mCollectionReferenceBeauticianList
                                                    .whereEqualTo("type_name", typeName)
                                                    .whereEqualTo("status", true)
                                                    .whereGreaterThanOrEqualTo("avg_rating", ratingFilter);
                                            editor.putFloat("rating", ratingFilter);
                                            editor.commit();
                                            // Passing null tells getFilter to skip the sub-type
                                            // check and to add a marker for every document the
                                            // rating query returns.
                                            getFilter(ratingFilter, query, null);
                                        } else if (radioId != -1) {
                                            mFragmentMapBinding.clearFilterBtn.setVisibility(View.VISIBLE);    //set visibility
                                            dialog.dismiss();
                                            mProgressDialog.setMessage("Please Wait...");
                                            mProgressDialog.show();
                                            Query query = mCollectionReferenceBeauticianList
                                                    .whereEqualTo("type_name", typeName)
                                                    .whereEqualTo("status", true);
                                            editor.putInt("selected_id", radioId);
                                            editor.commit();
                                            // Passing 0 tells getFilter that no rating applies,
                                            // matching this query, which has no avg_rating
                                            // condition.
                                            getFilter(0, query, mSubTypesList.get(radioId).getSub_type_id());

                                        }
                                    }
                                } catch (ExecutionException e) {
                                    e.printStackTrace();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }
                }, 490);
            }
        });
        // Closes the menu, then after 490 ms opens the full list screen with the same type name
        // and id this map uses.
        mFragmentMapBinding.lytAllBeautician.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragmentMapBinding.backDrop.performClick();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent allBeauticianIntent = new Intent(getActivity(), AllBeauticianListActivity.class);
                        allBeauticianIntent.putExtra("type_name", typeName);
                        allBeauticianIntent.putExtra("type_id", typeId);
                        startActivity(allBeauticianIntent);
                    }
                }, 490);
            }
        });

        mFragmentMapBinding.bottomMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFabMode(v);
            }
        });

        // The backdrop passes the menu button rather than itself, so the rotation and the label
        // change apply to that button.
        mFragmentMapBinding.backDrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFabMode(mFragmentMapBinding.bottomMenuButton);
            }
        });

    }

    private void toggleFabMode(View v) {
        // rotateFab is asked for the opposite of the current state, and its return value becomes
        // the new state used below.
        rotate = ViewAnimation.rotateFab(v, !rotate);
        if (rotate) {
            ViewAnimation.showIn(mFragmentMapBinding.lytAllBeautician);
            ViewAnimation.showIn(mFragmentMapBinding.lytFilterBeautician);
            mFragmentMapBinding.backDrop.setVisibility(View.VISIBLE);
            mFragmentMapBinding.bottomMenuButton.setText("close");
            mFragmentMapBinding.bottomMenuButton.setIcon(getResources().getDrawable(R.drawable.ic_close_black_24dp));
        }
        else {
            ViewAnimation.showOut(mFragmentMapBinding.lytAllBeautician);
            ViewAnimation.showOut(mFragmentMapBinding.lytFilterBeautician);
            mFragmentMapBinding.backDrop.setVisibility(View.GONE);
            mFragmentMapBinding.bottomMenuButton.setText("menu");
            mFragmentMapBinding.bottomMenuButton.setIcon(getResources().getDrawable(R.drawable.ic_menu));
        }

    }

    /**
     * Clears the map, redraws the user marker and replaces the live listener with one on the given
     * query. For each ADDED document: with both a sub-type and a rating, a marker is added only
     * when one of its sub_type entries has the selected id; with a rating only, every returned
     * document gets a marker, since the query already required avg_rating >= rating; with a
     * sub-type only, the same id match applies. For example, with rating 4 and one selected
     * sub-type, a document rated 4.5 that lists that sub-type gets a marker, and one that doesn't
     * list it gets none.
     */
    private void getFilter(final float ratingFilter, final Query mQueryRating, final String selectedTypeId) {
        mMap.clear();
        forFilterMapBehaviour();
        if (mMarkerRegistration != null) {
            mMarkerRegistration.remove();
        }
        mMarkerRegistration = mQueryRating.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                // A null snapshot comes with an error. The progress dialog is dismissed in both
                // branches, so it does not stay up after a failed query.
                if (queryDocumentSnapshots != null) {
                    for (DocumentChange dc : queryDocumentSnapshots.getDocumentChanges()) {
                        // Only ADDED changes are handled, so later MODIFIED or REMOVED changes
                        // leave existing markers where they are.
                        switch (dc.getType()) {
                            case ADDED: {
                                BeauticianDetails beauticianData = dc.getDocument().toObject(BeauticianDetails.class);
                                // Coordinates pass through floatValue, so marker positions carry
                                // float rather than double precision.
                                location = new LatLng(beauticianData.getLatti().floatValue(), beauticianData.getLongtti().floatValue());
                                String uid = beauticianData.getId();
                                final String img = beauticianData.getImg();
                                List<SubType> subTypeList = beauticianData.getSub_type();
                                final String name = beauticianData.getName();

                                if (mMap != null) {
                                    if (!TextUtils.isEmpty(selectedTypeId) && ratingFilter != 0) {
                                        if (subTypeList != null) {
                                            for (int k = 0; k < subTypeList.size(); k++) {
                                                SubType temp = subTypeList.get(k);
                                                Log.d(TAG, "onComplete: arr " + temp.getSub_type_id());
                                                if (temp.getSub_type_id().equals(selectedTypeId)) {
                                                    markerBeautician = mMap.addMarker(new MarkerOptions()
                                                            .icon(bitmapDescriptorFromVector(getActivity(), R.drawable.beautician_custom_map_icon)).title(name).position(location));
                                                    markerBeautician.setTag(uid);
                                                }
                                            }
                                        }
                                    } else if (ratingFilter != 0) {
                                        markerBeautician = mMap.addMarker(new MarkerOptions()
                                                .icon(bitmapDescriptorFromVector(getActivity(), R.drawable.beautician_custom_map_icon)).title(name).position(location));
                                        markerBeautician.setTag(uid);
                                    } else if (!TextUtils.isEmpty(selectedTypeId)) {
                                        if (subTypeList != null)
                                            for (int k = 0; k < subTypeList.size(); k++) {
                                                SubType temp = subTypeList.get(k);
                                                Log.d(TAG, "onComplete: arr " + temp.getSub_type_id());
                                                if (temp.getSub_type_id().equals(selectedTypeId)) {
                                                    markerBeautician = mMap.addMarker(new MarkerOptions()
                                                            .icon(bitmapDescriptorFromVector(getActivity(), R.drawable.beautician_custom_map_icon)).title(name).position(location));
                                                    markerBeautician.setTag(uid);
                                                }
                                            }
                                    }

                                    // The click listener is set again for each document, with the
                                    // same behaviour each time. A marker titled with the
                                    // you_are_here string only shows a toast; any other marker
                                    // opens BeauticianDetailsActivity with its tag as "uid".
                                    // Returning false keeps the map's default handling, which
                                    // centres the marker and shows its info window.
                                    mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                                        @Override
                                        public boolean onMarkerClick(final Marker marker) {
                                            if (marker.getTitle().equals(getString(R.string.you_are_here))) {
                                                Toast.makeText(getActivity(), "You are here:  ", Toast.LENGTH_SHORT).show();

                                            } else {

                                                Intent beauticianDetailsIntent = new Intent(getActivity(), BeauticianDetailsActivity.class);
                                                beauticianDetailsIntent.putExtra("uid", Objects.requireNonNull(marker.getTag()).toString());
                                                startActivity(beauticianDetailsIntent);
                                            }
                                            mMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                                            return false;
                                        }
                                    });
                                }
                                break;
                            }
                        }
                    }
                    // Runs after every snapshot, including later live updates, each of which
                    // dismisses the dialog again.
                    mProgressDialog.dismiss();
                } else {
                    mProgressDialog.dismiss();
                }
            }
        });

    }

    /**
     * Redraws the user marker after mMap.clear() in getFilter or getBeauticianList without moving
     * the camera.
     */
    private void forFilterMapBehaviour() {
        HashMap<String, Marker> hashMapMarker = new HashMap<String, Marker>();
        marker = hashMapMarker.get("l");
        if (marker != null) marker.remove();
        hashMapMarker.remove("l");
        // A client is obtained on every call; the task result arrives asynchronously on the main
        // thread.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(Objects.requireNonNull(getActivity()));
        try {
            // Without the permission flag, nothing is requested and no user marker is drawn.
            if (mLocationPermissionGranted) {
                fusedLocationProviderClient.getLastLocation().addOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(@NonNull Task task) {

                        if (task.isSuccessful()) {
                            // getLastLocation can complete successfully with no location when the
                            // device has no cached fix, so the null check below is what skips the
                            // marker.
                            Location currentLocation = (Location) task.getResult();

                            //To avoid the Null Pointer Exception
                            if (currentLocation != null) {
                                lat = currentLocation.getLatitude();
                                lng = currentLocation.getLongitude();

                                //Add marker on the user's current location
                                marker = mMap.addMarker(new MarkerOptions()
                                        .position(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()))
                                        .icon(bitmapDescriptorFromVector(getActivity(), R.drawable.custom_map_icon))
                                        .title("You are here")
                                        .draggable(false));
                                hashMapMarker.put("l", marker);
                            }
                        } else {
                            Toast.makeText(getActivity(), "Unable to get your current Location!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        } catch (SecurityException e) {

        }
    }

    /**
     * The intent extras "type_name_intent" and "type_id" come from the host activity. The queries
     * and the editor created here are shared by every listener and click handler in this class.
     */
    private void initDb() {
        mCollectionReferenceBeauticianList = FirebaseFirestore.getInstance().collection("beautician_list");
        typeName = Objects.requireNonNull(getActivity()).getIntent().getStringExtra("type_name_intent");
        typeId = getActivity().getIntent().getStringExtra("type_id");
        mQuery = mCollectionReferenceBeauticianList
                .whereEqualTo("type_name", typeName)
                .whereEqualTo("status", true);
        mCollectionReferenceSubTypeList = FirebaseFirestore.getInstance().collection("sub_type_list");
        mSubTypesList = new ArrayList<>();
        mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        // Themed progress dialog that the filter button shows and getFilter's listener dismisses.
        mProgressDialog = new ProgressDialog(getContext(), R.style.ProgressDialogTheme);
        sharedpreferences = getActivity().getSharedPreferences(MYPREFERENCE, Context.MODE_PRIVATE);
        // A single editor shared by the filter button, which writes the filter, and
        // clearFilterBtn, which clears it.
        editor = sharedpreferences.edit();
    }

    /**
     * Fine and coarse location are requested together. Whether or not a rationale should be shown,
     * the same request is made, and when the permission is not yet granted the flag stays false
     * here.
     */
    private void getLocationPermission() {
        //Get the location permission
        String permission[] = {FINE_LOCATION, COARSE_LOCATION};
        DialogGpsPermission dialogGpsPermission = new DialogGpsPermission(getContext());
        if (ContextCompat.checkSelfPermission(getContext(), FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            mLocationPermissionGranted = true;


            Log.d("my_tag", "getLocationPermission: ");
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(getActivity(), permission, LOCATION_REQUEST_CODE);

            } else {
                ActivityCompat.requestPermissions(getActivity(), permission, LOCATION_REQUEST_CODE);

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_REQUEST_CODE) {
            // Only the first result is read, which is FINE_LOCATION because it comes first in the
            // requested array. An empty result array, as with a cancelled request, leaves the flag
            // false.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("my_tag", "onRequestPermissionsResult: ");
                mLocationPermissionGranted = true;
            }
        }
    }

    private void initMap() {
        SupportMapFragment supportMapFragment = ((SupportMapFragment) getActivity()
                .getSupportFragmentManager().findFragmentById(R.id.map));
        if (supportMapFragment != null)
            supportMapFragment.getMapAsync((OnMapReadyCallback) getActivity());

    }

    /**
     * The location layer and the user marker need the permission flag set at this point (onResume
     * adds them once it is granted); the beauticians load either way.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // the location layer needs the location permission
        if (mLocationPermissionGranted)
            mMap.setMyLocationEnabled(true);
        mMap.getUiSettings().setMapToolbarEnabled(false);   // hides the map toolbar (directions and open-in-maps icons)
        if (mLocationPermissionGranted) {
            // Moves the camera to the device's last fix and adds the user marker, but only when
            // the permission flag was already set at this point.
            getDeviceLocation();
        }
        // Called here, after mMap is set, because its listener adds markers only when mMap is not
        // null.
        getBeauticianList();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onResume() {
        super.onResume();
        // The host activity asks for the location permission, so a grant is read here once its
        // prompt has closed, and the map gets what onMapReady gives it with the permission.
        if (!mLocationPermissionGranted && ContextCompat.checkSelfPermission(getContext(), FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The !mLocationPermissionGranted test limits this to the first resume after a grant.
            // If the map isn't ready yet, onMapReady later sees the flag and does the same work.
            mLocationPermissionGranted = true;
            if (mMap != null) {
                mMap.setMyLocationEnabled(true);
                getDeviceLocation();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener so snapshot callbacks stop once the fragment is destroyed.
        if (mMarkerRegistration != null) {
            mMarkerRegistration.remove();
        }
    }

    /**
     * Adds a marker for every ADDED document of the base query. The first snapshot of each new
     * listener reports every matching document as ADDED, so a listener set before (by this method
     * or getFilter) is removed first, with its markers.
     */
    private void getBeauticianList() {
        // On the first call there is no listener yet, so the map is not cleared and the user
        // marker from getDeviceLocation stays. Later calls clear the map and redraw the user
        // marker without moving the camera.
        if (mMarkerRegistration != null) {
            mMarkerRegistration.remove();
            if (mMap != null) {
                mMap.clear();
                forFilterMapBehaviour();
            }
        }
        mMarkerRegistration = mQuery.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                if (queryDocumentSnapshots != null) {
                    for (DocumentChange dc : queryDocumentSnapshots.getDocumentChanges()) {
                        switch (dc.getType()) {
                            case ADDED: {
                                BeauticianDetails beauticianDetails = dc.getDocument().toObject(BeauticianDetails.class);
                                // Coordinates are narrowed to float before the LatLng is built, as
                                // in getFilter.
                                location = new LatLng(beauticianDetails.getLatti().floatValue(), beauticianDetails.getLongtti().floatValue());
                                final String uid = beauticianDetails.getId();
                                final String img = beauticianDetails.getImg();
                                final String name = beauticianDetails.getName();
                                if (mMap != null) {

                                    // Every ADDED document of the base query gets a marker, with
                                    // its name as the title and its id as the tag that the click
                                    // handler reads.
                                    markerBeautician = mMap.addMarker(new MarkerOptions()
                                            .icon(bitmapDescriptorFromVector(getActivity(), R.drawable.beautician_custom_map_icon)).title(name).position(location));
                                    markerBeautician.setTag(uid);

                                    mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                                        @Override
                                        public boolean onMarkerClick(final Marker marker) {
                                            // Unlike getFilter's handler, a click on the
                                            // you_are_here marker shows no toast; only the camera
                                            // animation runs for it.
                                            if (!marker.getTitle().equals(getString(R.string.you_are_here))) {
                                                Intent beauticianDetailsIntent = new Intent(getActivity(), BeauticianDetailsActivity.class);
                                                beauticianDetailsIntent.putExtra("uid", Objects.requireNonNull(marker.getTag()).toString());
                                                startActivity(beauticianDetailsIntent);
                                            }
                                            mMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                                            return false;
                                        }
                                    });
                                }
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    private static Bitmap createBeauticianMarker(Context context, String profilePhotoUrl, String name) {
        final View markerLayout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.cut_marker_layout, null);
        ImageView userPhoto = markerLayout.findViewById(R.id.user_dp);
        TextView nameTextView = markerLayout.findViewById(R.id.name);
        nameTextView.setText(name);
        Picasso.get().load(profilePhotoUrl).placeholder(R.drawable.feign_placeholder).transform(new CircleTransform()).into(userPhoto);

        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        markerLayout.setLayoutParams(new ViewGroup.LayoutParams(52, ViewGroup.LayoutParams.WRAP_CONTENT));
        markerLayout.measure(metrics.widthPixels, metrics.heightPixels);
        markerLayout.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        markerLayout.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        markerLayout.draw(canvas);
        return bitmap;
    }
    // end beautician marker

    private void moveCamera(LatLng latLng, float zoom, String address) {
        // Jumps straight to the point at the given zoom without animation: a place search uses 15
        // and getDeviceLocation uses 12.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    /**
     * Works like forFilterMapBehaviour but first moves the camera to the fix at zoom DEFAULT_ZOOM
     * - 3, that is 15 - 3 = 12. A failed task shows a toast; a successful task with a null
     * location does nothing.
     */
    @SuppressLint("MissingPermission")
    private void getDeviceLocation() {
        HashMap<String, Marker> hashMapMarker = new HashMap<String, Marker>();
        marker = hashMapMarker.get("l");
        if (marker != null) marker.remove();
        hashMapMarker.remove("l");
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(Objects.requireNonNull(getActivity()));
        try {
            // Without the permission flag, no lookup is made and neither the camera nor the
            // markers change.
            if (mLocationPermissionGranted) {
                fusedLocationProviderClient.getLastLocation().addOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(@NonNull Task task) {
                        if (task.isSuccessful()) {
                            Location currentLocation = (Location) task.getResult();
                            //To avoid the Null Pointer Exception
                            if (currentLocation != null) {
                                lat = currentLocation.getLatitude();
                                lng = currentLocation.getLongitude();
                                moveCamera(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()),
                                        DEFAULT_ZOOM - 3, "You are here");
                                //Add marker on the user's current location
                                marker = mMap.addMarker(new MarkerOptions()
                                        .position(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()))
                                        .icon(bitmapDescriptorFromVector(getActivity(), R.drawable.custom_map_icon)).title("You are here").draggable(false));
                                hashMapMarker.put("l", marker);
                            }
                        } else {
                            Toast.makeText(getActivity(), "Unable to get your current location!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        } catch (SecurityException e) {
        }
    }

    /**
     * Rasterizes a drawable resource at its intrinsic size into an ARGB_8888 bitmap and wraps it
     * for use as a marker icon. setBounds is required because a drawable draws only inside its
     * bounds, which start empty.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
