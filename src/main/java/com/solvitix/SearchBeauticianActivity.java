/*
 * Shows a searchable list of active beauticians from the Firestore "beautician_list" collection in
 * three modes: every active entry ordered by name, entries whose beautician name begins with typed
 * text, or entries inside a box around a chosen place or the device's last known location. Each
 * mode builds FirestorePagingOptions and swaps a fresh AllBeauticianListAdapter into the
 * RecyclerView, then chooses between the list and an empty-state layout. The full list and the
 * name search share one ListenerRegistration field, which is removed before a new listener or a
 * location search takes over. The latitude and longitude fields carry the search centre from the
 * Places widget or the location button into getListByLocation.
 */
package com.solvitix;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvitix.adapter.AllBeauticianListAdapter;
import com.solvitix.databinding.ActivitySearchBeauticianBinding;
import com.solvitix.databinding.FilterLayoutBinding;
import com.solvitix.modal.BeauticianDetails;
import com.solvitix.modal.SubType;
import com.solvitix.utils.CheckInternet;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class SearchBeauticianActivity extends AppCompatActivity {

    ActivitySearchBeauticianBinding mActivitySearchBeauticianBinding;
    FilterLayoutBinding mFilterLayoutBinding;
    AllBeauticianListAdapter mAllBeauticianListAdapter;
    CollectionReference mCollectionReferenceBeauticianList;
    ProgressDialog mProgressDialog;
    MenuItem menuItem;
    List<BeauticianDetails> mBeauticianDetailsList;
    private SharedPreferences sharedpreferences;
    private static final String MYPREFERENCE_LIST = "myPrefs_all_list";
    SharedPreferences.Editor editor;
    boolean isInternet;
    private RadioButton rdbtn;
    private int rdbId = 0;
    /**
     * Becomes true only when both location permissions are already granted at start, or when the
     * permission result grants its first entry; getListByLocation refuses to query while it is
     * false.
     */
    private Boolean mLocationPermissionGranted = false;
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult; results under any
     * other code are ignored there.
     */
    private static final int LOCATION_REQUEST_CODE = 1234;
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Coordinates of the last device fix, written by getListByLocation when a location comes back.
     */
    private double lat;
    private double lng;
    /**
     * Centre of the location search: set from a chosen place, or from the device fix in near-by
     * mode, and reset to 0 when the clear button or the location toggle returns to the full list.
     */
    private double latitude;
    private double longitude;
    private double latitudeFilter;
    private double longitudeFilter;
    /**
     * True while the location button offers the near-by search; each click flips it.
     */
    boolean isNearBy = true;

    private List<SubType> mSubTypesList;
    CollectionReference mCollectionReferenceSubTypeList;
    /**
     * Query of the full active list, kept so the snapshot listener in getListOfData can reuse it
     * for the paging options; filter declares its own local query of the same name and leaves this
     * field as it is.
     */
    Query mQuery;
    /**
     * The snapshot listener behind the shown list (full list or name search); the one before is
     * removed when another is registered or a location search replaces the list.
     */
    ListenerRegistration mListRegistration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: binding must come first because every later step touches the view
        // binding, and initDb must precede getListOfData because it creates the progress dialog
        // and collection reference that method uses. getLocationPermission also initializes
        // Places, which the autocomplete fragment set up in initAutoComplete relies on.
        binding();
        getLocationPermission();
        initDb();
        getListOfData();
        clickEvent();
        initAutoComplete();

        // get() waits for the CheckInternet result, so onCreate pauses until it answers; a false
        // result only shows a toast, and the list query above has already started. Both exceptions
        // are only printed.
        try {
            if (!new CheckInternet(this).execute().get()) {
                Toast.makeText(this, R.string.check_your_internet_conne, Toast.LENGTH_SHORT).show();
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    /**
     * Limits the Places autocomplete fragment to id, name and coordinates, restyles its input and
     * buttons, and wires place selection to a location search. If the fragment is not found in the
     * layout, none of this is set up.
     */
    private void initAutoComplete() {
            AutocompleteSupportFragment autocompleteFragment = (AutocompleteSupportFragment)
                    getSupportFragmentManager().findFragmentById(R.id.autocomplete_fragment_list_of_beauty);

            if (autocompleteFragment != null) {

                autocompleteFragment.setPlaceFields(Arrays.asList(
                        Place.Field.ID,
                        Place.Field.NAME,
                        Place.Field.LAT_LNG));

                autocompleteFragment.setHint("Search location...");

                View view = autocompleteFragment.getView();
                if (view != null) {

                    //adjust google place function button
                    EditText editText = (EditText) view.findViewById(R.id.places_autocomplete_search_input);
                    editText.setTextSize(16.8f);

                    ImageView searchIcon = (ImageView) view.findViewById(R.id.places_autocomplete_search_button);
                    searchIcon.setImageResource(R.drawable.ic_search_icon);

                    ImageView clearIcon = (ImageView) view.findViewById(R.id.places_autocomplete_clear_button);
                    clearIcon.setImageResource(R.drawable.ic_close);
                    // Clearing the place resets the centre to 0,0 and reloads the full list before
                    // emptying the text field.
                    clearIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            latitude = 0d;
                            longitude = 0d;
                            getListOfData();
                            autocompleteFragment.setText(null);
                        }
                    });
                }
            }

            

            if (autocompleteFragment != null) {
                autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
                    @Override
                    public void onPlaceSelected(Place place) {

                        // getLatLng is filled because LAT_LNG was requested in setPlaceFields; the
                        // centre is stored here because getListByLocation(false) reads these
                        // fields instead of the device fix.
                        latitude = place.getLatLng().latitude;
                        longitude = place.getLatLng().longitude;

                        mProgressDialog.setMessage("Please Wait...");
                        mProgressDialog.show();
                        closeKeyboard();
                        getListByLocation(false);
                    }

                    @Override
                    public void onError(Status status) {
                        // Errors from the widget are only logged; the current list stays as it is.
                        Log.d("ERR", "onError: " + status.getStatusMessage());

                    }
                });
            }
        }

        private void clickEvent() {
            mActivitySearchBeauticianBinding.back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // current location button
            mActivitySearchBeauticianBinding.currentLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click while isNearBy is true searches around the device's last location;
                    // the next click resets the centre and restores the full list, so clicks
                    // alternate between the two modes.
                    if (isNearBy) {
                        mActivitySearchBeauticianBinding.currentLocation.setImageResource(R.drawable.near_by_me_icon);
                        getListByLocation(true);
                        isNearBy = false;
                        // setTooltipText exists only from Android O, hence the version check;
                        // older devices get the icon change alone.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            mActivitySearchBeauticianBinding.currentLocation.setTooltipText("Near By You");
                        }
                    } else {
                        latitude = 0d;
                        longitude = 0d;

                        mActivitySearchBeauticianBinding.currentLocation.setImageResource(R.drawable.current_location);
                        getListOfData();
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            mActivitySearchBeauticianBinding.currentLocation.setTooltipText("All Beautician");
                        }
                        isNearBy = true;
                    }
                }
            });
    }

    /**
     * Loads active beauticians whose "l" GeoPoint lies inside a box around the search centre. With
     * isCurrentLocation true the centre is the device's last known location; with false it is
     * whatever latitude and longitude already hold from a chosen place. The query is fetched once
     * to decide between list and empty view, then a paging adapter is built over the same query.
     */
    private void getListByLocation(boolean isCurrentLocation) {
        mProgressDialog.show();
        mProgressDialog.setMessage("Please Wait...");
        final List<BeauticianDetails> mBeauticianDetailsList = new ArrayList<>();
        // Detaching the adapter and removing the live listener keep a full-list or name-search
        // listener from replacing the location results when it fires again.
        mActivitySearchBeauticianBinding.beauticianList.setAdapter(null);
        if (mListRegistration != null) {
            mListRegistration.remove();
        }

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        try {
            // Without the permission flag the dialog closes and a toast is shown; getLastLocation
            // can also throw SecurityException, caught at the end.
            if (mLocationPermissionGranted) {
                Task location = fusedLocationProviderClient.getLastLocation();
                location.addOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(@NonNull Task task) {
                        if (task.isSuccessful()) {
                            Location currentLocation = (Location) task.getResult();
                            // A successful task can still return a null location, which is treated
                            // the same as a failed task.
                            if (currentLocation != null) {

                                // Logic to handle location object
                                lat = currentLocation.getLatitude();
                                lng = currentLocation.getLongitude();


                                if (isCurrentLocation) {
                                    latitude = currentLocation.getLatitude();
                                    longitude = currentLocation.getLongitude();
                                }


                                GeoPoint center = new GeoPoint(latitude, longitude);


                                // The box half-widths are each factor times radius:
                                // 0.0144927536231884 × 62 ≈ 0.8986 in latitude and
                                // 0.0181818181818182 × 62 ≈ 1.1273 in longitude. With a centre of
                                // 10.0, 20.0 the corners are about 9.1014, 18.8727 and 10.8986,
                                // 21.1273. The local lat declared here hides the field lat for the
                                // rest of this block.
                                double radius = 62;

                                double lat = 0.0144927536231884;
                                double lon = 0.0181818181818182;

                                double lowerLat = latitude - (lat * radius);
                                double lowerLon = longitude - (lon * radius);

                                double greaterLat = latitude + (lat * radius);
                                double greaterLon = longitude + (lon * radius);

                                GeoPoint lesserGeoPoint = new GeoPoint(lowerLat, lowerLon);
                                GeoPoint greaterGeopoint = new GeoPoint(greaterLat, greaterLon);


                                // The strict greater-than and less-than filters keep documents
                                // whose "l" value falls between the two corner points in
                                // Firestore's GeoPoint ordering, together with status true.
                                mCollectionReferenceBeauticianList
                                        .whereEqualTo("status", true)
                                        .whereGreaterThan("l", lesserGeoPoint)
                                        .whereLessThan("l", greaterGeopoint)
                                        .get()
                                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                            @Override
                                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                                if (task.isSuccessful()) {
                                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                                        BeauticianDetails beauticianDetails = document.toObject(BeauticianDetails.class);
                                                        mBeauticianDetailsList.add(beauticianDetails);
                                                    }


                                                    // Same paging settings as the other two modes: an
                                                    // initial load hint of 10, then pages of 3.
                                                    PagedList.Config config = new PagedList.Config.Builder()
                                                            .setInitialLoadSizeHint(10)
                                                            .setPageSize(3)
                                                            .build();

                                                    // The paging adapter runs the same range query again
                                                    // and follows the activity's lifecycle; the one-shot
                                                    // list is handed to it as well.
                                                    FirestorePagingOptions<BeauticianDetails> options = new FirestorePagingOptions.Builder<BeauticianDetails>()
                                                            .setLifecycleOwner(SearchBeauticianActivity.this)
                                                            .setQuery(mCollectionReferenceBeauticianList.whereEqualTo("status", true).whereGreaterThan("l", lesserGeoPoint).whereLessThan("l", greaterGeopoint), config, BeauticianDetails.class)
                                                            .build();

                                                    mAllBeauticianListAdapter = new AllBeauticianListAdapter(options, mBeauticianDetailsList,SearchBeauticianActivity.this);
                                                    mActivitySearchBeauticianBinding.beauticianList.setLayoutManager(new LinearLayoutManager(SearchBeauticianActivity.this));
                                                    mActivitySearchBeauticianBinding.beauticianList.setAdapter(mAllBeauticianListAdapter);
                                                    mProgressDialog.dismiss();

                                                    //check list is empty or not
                                                    if (mBeauticianDetailsList.size() > 0) {
                                                        mActivitySearchBeauticianBinding.layoutEmpty.setVisibility(View.GONE);
                                                        mActivitySearchBeauticianBinding.beauticianList.setVisibility(View.VISIBLE);

                                                    } else {
                                                        mActivitySearchBeauticianBinding.layoutEmpty.setVisibility(View.VISIBLE);
                                                        mActivitySearchBeauticianBinding.beauticianList.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    // A failed query only closes the dialog and logs,
                                                    // leaving the RecyclerView without an adapter since
                                                    // it was detached above.
                                                    mProgressDialog.dismiss();
                                                    Log.d("list", "Error getting documents: ", task.getException());
                                                }
                                            }
                                        });

                            } else {
                                mProgressDialog.dismiss();
                                Toast.makeText(SearchBeauticianActivity.this, "Unable to get your current Location!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            mProgressDialog.dismiss();
                            Toast.makeText(SearchBeauticianActivity.this, "Unable to get your current Location!", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
            } else {
                mProgressDialog.dismiss();
                Toast.makeText(this, getString(R.string.map_permission), Toast.LENGTH_SHORT).show();
            }
        } catch (SecurityException e) {
            mProgressDialog.dismiss();
            Toast.makeText(this, "err: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates the Firestore collection references, the sub-type list and the themed progress
     * dialog; it must run before any method that shows the dialog or queries the list.
     */
    private void initDb() {
        mCollectionReferenceBeauticianList = FirebaseFirestore.getInstance().collection("beautician_list");
        mProgressDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);
        mSubTypesList = new ArrayList<>();
        mCollectionReferenceSubTypeList = FirebaseFirestore.getInstance().collection("sub_type_list");

    }

    /**
     * Requests both fine and coarse location when either is missing; the answer arrives later in
     * onRequestPermissionsResult, so the flag can still be false right after onCreate. Places is
     * initialized with the key from resources only when it is not yet initialized, so recreating
     * the activity does not initialize it again.
     */
    private void getLocationPermission() {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mLocationPermissionGranted = true;
            } else {
                ActivityCompat.requestPermissions(this, permissions, LOCATION_REQUEST_CODE);
            }
        } else {
            ActivityCompat.requestPermissions(this, permissions, LOCATION_REQUEST_CODE);
        }

        String apiKey = getString(R.string.map_api_key);

        if (!Places.isInitialized()) {
            Places.initialize(this, apiKey);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which is fine location in the order the request array
        // was built; a denial leaves the flag unchanged.
        if (requestCode == LOCATION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes whichever list listener is still registered so its callback stops updating views
        // of the destroyed activity.
        if (mListRegistration != null) {
            mListRegistration.remove();
        }
    }

    private void binding() {
        // DataBindingUtil sets the content view and returns the binding every other method reads;
        // the toolbar becomes the action bar so onCreateOptionsMenu has a place for the search
        // item.
        mActivitySearchBeauticianBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_beautician);
        setSupportActionBar(mActivitySearchBeauticianBinding.topAppBar);
    }

    //Check the list is empty or not
    private void checkEmptyView(List<BeauticianDetails> beauticianDetailsList) {
        // One or more entries shows the RecyclerView; zero shows the empty layout. getListOfData
        // calls it after each snapshot event.
        if (beauticianDetailsList.size() > 0) {
            mActivitySearchBeauticianBinding.beauticianList.setVisibility(View.VISIBLE);
            mActivitySearchBeauticianBinding.layoutEmpty.setVisibility(View.GONE);

        } else {
            mActivitySearchBeauticianBinding.beauticianList.setVisibility(View.GONE);
            mActivitySearchBeauticianBinding.layoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    //Hide keyboard
    private void closeKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager)
                getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // toggleSoftInput flips the keyboard with HIDE_IMPLICIT_ONLY; if no input service is
            // returned nothing is done.
            inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        }
    }

    /**
     * Shows every active beautician ordered by "name" through a live snapshot listener; the
     * previous list listener is removed first, so at most one is registered by this method at a
     * time.
     */
    private void getListOfData() {
        // Query the list of db and add data
        mProgressDialog.setMessage("Please Wait...");
        mProgressDialog.show();
        mQuery = mCollectionReferenceBeauticianList.whereEqualTo("status", true).orderBy("name");
        mActivitySearchBeauticianBinding.beauticianList.setAdapter(null);
        // A fresh list replaces the field on each call, so entries from an earlier load do not
        // carry over.
        mBeauticianDetailsList = new ArrayList<>();
        if (mListRegistration != null) {
            mListRegistration.remove();
        }
        mListRegistration = mQuery.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot snapshots, @Nullable FirebaseFirestoreException e) {
                if (snapshots != null) {
                    // Only ADDED changes are appended; the first snapshot reports every matching
                    // document as ADDED, while MODIFIED and REMOVED changes leave the list
                    // untouched.
                    for (DocumentChange doc : snapshots.getDocumentChanges()) {
                        switch (doc.getType()) {
                            case ADDED:
                                BeauticianDetails beauticianDetails = doc.getDocument().toObject(BeauticianDetails.class);
                                mBeauticianDetailsList.add(beauticianDetails);
                                break;
                        }
                    }
                }

                // Every event, including an error one with null snapshots, rebuilds the paging
                // adapter over mQuery, reapplies the empty check to the accumulated list and
                // closes the dialog.
                PagedList.Config config = new PagedList.Config.Builder()
                        .setInitialLoadSizeHint(10)
                        .setPageSize(3)
                        .build();

                FirestorePagingOptions<BeauticianDetails> options = new FirestorePagingOptions.Builder<BeauticianDetails>()
                        .setLifecycleOwner(SearchBeauticianActivity.this)
                        .setQuery(mQuery, config, BeauticianDetails.class)
                        .build();


                mAllBeauticianListAdapter = new AllBeauticianListAdapter(options, mBeauticianDetailsList, SearchBeauticianActivity.this);
                mActivitySearchBeauticianBinding.beauticianList.setLayoutManager(new LinearLayoutManager(SearchBeauticianActivity.this));
                mActivitySearchBeauticianBinding.beauticianList.setAdapter(mAllBeauticianListAdapter);
                checkEmptyView(mBeauticianDetailsList);
                mProgressDialog.dismiss();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_beauti, menu);

        // setup the searchable config
        menuItem = menu.findItem(R.id.search_beautician);
        // The searchable configuration is attached only when the SearchManager service is
        // available; the hint is set either way.
        SearchView mSearchView = (SearchView) menuItem.getActionView();
        SearchManager mSearchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (mSearchManager != null) {
            mSearchView.setSearchableInfo(mSearchManager.getSearchableInfo(getComponentName()));
        }
        mSearchView.setQueryHint(getString(R.string.search_beautician));

        // Applying filter function based on text input
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only drops focus; the filter has already run on each change.
                mSearchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filter(newText);
                if (newText.toString().length() < 1) {
                    closeKeyboard();
                }
                return false;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Every item goes to the superclass; the search item works through its action view
        // instead.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Prefix search on "beautician_name" among active entries: the range from filterText to
     * filterText followed by the character U+F8FF matches names that start with the text, so "An"
     * matches "Anna" and "Andre". Empty text gives the range from "" to U+F8FF alone, which covers
     * names starting with any character below it.
     */
    private void filter(String filterText) {

        // filter based on text entered on search view
        Query mQuery = FirebaseFirestore.getInstance()
                .collection("beautician_list")
                .whereEqualTo("status", true)
                .orderBy("beautician_name")
                .startAt(filterText.toString())
                .endAt(filterText.toString() + "\uf8ff");

        PagedList.Config config = new PagedList.Config.Builder()
                .setInitialLoadSizeHint(10)
                .setPageSize(3)
                .build();

        FirestorePagingOptions<BeauticianDetails> options = new FirestorePagingOptions.Builder<BeauticianDetails>()
                .setLifecycleOwner(SearchBeauticianActivity.this)
                .setQuery(mQuery, config, BeauticianDetails.class)
                .build();

        // The adapter is given the field list from the last full-list load together with the
        // paging options built from the prefix query.
        mAllBeauticianListAdapter = new AllBeauticianListAdapter(options, mBeauticianDetailsList,this);
        mActivitySearchBeauticianBinding.beauticianList.setLayoutManager(new LinearLayoutManager(SearchBeauticianActivity.this));
        mActivitySearchBeauticianBinding.beauticianList.setAdapter(mAllBeauticianListAdapter);
        onStart();

        // The full-list or earlier search listener is removed first so it cannot replace this
        // adapter on its next event.
        if (mListRegistration != null) {
            mListRegistration.remove();
        }
        // This listener only picks list or empty view from the snapshot size; a null snapshot, as
        // on an error, shows the empty view.
        mListRegistration = mQuery.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                if (queryDocumentSnapshots != null) {
                    if (queryDocumentSnapshots.size() > 0) {
                        mActivitySearchBeauticianBinding.beauticianList.setVisibility(View.VISIBLE);
                        mActivitySearchBeauticianBinding.layoutEmpty.setVisibility(View.GONE);

                    } else {
                        mActivitySearchBeauticianBinding.beauticianList.setVisibility(View.GONE);
                        mActivitySearchBeauticianBinding.layoutEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    mActivitySearchBeauticianBinding.beauticianList.setVisibility(View.GONE);
                    mActivitySearchBeauticianBinding.layoutEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
