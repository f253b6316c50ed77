/*
 * Shows the beauticians of one type, whose id comes from the launching intent, from the Firestore
 * collection "beautician_list" in a RecyclerView, and fills that list in four ways: a live
 * listener on every active beautician of the type, a one-shot bounding-box query around the device
 * or a picked place, a dialog filter by sub-type and minimum rating, and a name-prefix search from
 * the action bar. The centre of a place search is kept in latitude and longitude, and the value
 * 0.0 means no place is chosen; the clear-filter button and the filter dialog both branch on it.
 * Only one snapshot listener is held at a time, in mListRegistration, and each loader removes the
 * previous one before it starts. The last filter choice is saved in the "myPrefs_all_list"
 * preferences so that the dialog opens with it selected. onCreate must run binding before initDb,
 * and initDb before any loader, because the loaders use the views, the progress dialog, the
 * collection references and typeId that those two steps set up.
 */
package com.solvitix.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvitix.R;
import com.solvitix.adapter.AllBeauticianListAdapter;
import com.solvitix.adapter.BeauticianListAdapter;
import com.solvitix.databinding.ActivityAllBeauticianListBinding;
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
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public class AllBeauticianListActivity extends AppCompatActivity {

    /**
     * Set in binding(). Every other method reaches the views through it, so binding() must run
     * before they do.
     */
    ActivityAllBeauticianListBinding mActivityAllBeauticianListBinding;

    /**
     * Rebuilt by each load and by each search keystroke. The filter paths build one but attach a
     * BeauticianListAdapter to the RecyclerView instead.
     */
    AllBeauticianListAdapter mAllBeauticianListAdapter;

    /**
     * The search item found in onCreateOptionsMenu. Its action view is the SearchView that drives
     * filter().
     */
    MenuItem menuItem;

    /**
     * Inflated again each time the filter dialog opens. The Filter button's listener reads the
     * rating bar and radio group of that same dialog.
     */
    FilterLayoutBinding mFilterLayoutBinding;

    /**
     * Created in initDb. Each loader shows it before its asynchronous work starts and dismisses it
     * in the callback, on success and on failure alike.
     */
    ProgressDialog mProgressDialog;
    /**
     * Both come from the intent extras "type_name" and "type_id". typeId is used in every "type"
     * array-contains clause except the name search, and in the sub-type lookup.
     */
    private String typeName,typeId;

    boolean isInternet;

    /**
     * Holds the rows handed to the adapters. getListOfData and getFilterData replace it with a new
     * list. The two location loaders fill a local list of the same name, so filter() gets whatever
     * this field last held.
     */
    List<BeauticianDetails> mBeauticianDetailsList;

    /**
     * Both are set in initDb: one points to "beautician_list", the other to "sub_type_list".
     */
    CollectionReference mCollectionReferenceBeauticianList,mCollectionReferenceSubTypeList;

    /**
     * The last query behind the full list or a location filter, reused as the paging query of the
     * adapter that is built afterwards.
     */
    Query mQuery;

    /**
     * The snapshot listener behind the shown list (all, filtered or searched by name); the one
     * before is removed when another is registered or a location search replaces the list.
     */
    ListenerRegistration mListRegistration;

    /**
     * Sub-types are appended here as the dialog loads them. The Filter click finds the chosen one
     * by using the checked radio button's id as its position in this list.
     */
    private List<SubType> mSubTypesList;

    /**
     * The radio button created last while the sub-types load.
     */
    private RadioButton rdbtn;

    /**
     * The id given to the next radio button. It is reset to 0 each time the dialog opens, so the
     * ids run 0, 1, 2 in query order.
     */
    private int rdbId =0;

    /**
     * Sent with the permission request and checked again in onRequestPermissionsResult to
     * recognise its answer.
     */
    private static final int LOCATION_REQUEST_CODE = 1234;

    /**
     * Fetched again at the start of each location load.
     */
    private FusedLocationProviderClient fusedLocationProviderClient;

    /**
     * The last device fix, recorded by both location loaders even when a picked place is the
     * centre.
     */
    private double lat, lng;

    /**
     * Gates both location loaders. It becomes true in getLocationPermission when fine and coarse
     * are both already granted, or when the request is later granted.
     */
    private Boolean mLocationPermissionGranted = false;

    /**
     * Search centre. A picked place or the near-by button sets it; the clear button on the
     * autocomplete field and the second tap of the near-by button reset it to 0.0. Only latitude
     * is tested against 0.0 when a load path is chosen.
     */
    private double latitude,longitude;

    /**
     * Near-by toggle. When true, the next tap searches around the device; when false, the next tap
     * goes back to the full list.
     */
    boolean isNearBy = true;

    /**
     * Editor of the preferences below, used by the filter and clear handlers to save or wipe
     * "rating" and "selected_id".
     */
    SharedPreferences.Editor editor;
    private SharedPreferences sharedpreferences;
    /**
     * Preferences file read in filterOptionMenu and written through editor.
     */
    private static final String MYPREFERENCE_LIST = "myPrefs_all_list" ;

    /**
     * Centre used by getDataAndApplyFilterWithLocation: the picked place when latitude is not 0.0,
     * otherwise the device fix.
     */
    private double latitudeFilter, longitudeFilter;

    /**
     * Sets up the screen and starts the first load. The order of the calls below is what the later
     * steps depend on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first, because initDb writes txtCategory and clickEvent attaches listeners to
        // views of the binding.
        binding();
        // Also initialises Places, which the autocomplete fragment set up in initAutoComplete
        // needs.
        getLocationPermission();
        // Creates the progress dialog and collection references and reads typeId, all of which
        // getListOfData uses at once.
        initDb();
        // The first list shown is every active beautician of the type, before any location or
        // filter is applied.
        getListOfData();
        clickEvent();
        initAutoComplete();

        try {
            try {
                // execute().get() waits on the main thread until CheckInternet returns. A false
                // result only shows a toast; the load above has already been started.
                if (!new CheckInternet(AllBeauticianListActivity.this).execute().get()){
                    Toast.makeText(this,R.string.check_your_internet_conne, Toast.LENGTH_SHORT).show();
                }
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks for location access if needed and initialises the Places SDK with the key from
     * resources.
     */
    private void getLocationPermission() {

        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        // Both fine and coarse location must already be granted; if either is missing, both are
        // requested. The flag is set here or, once the user grants the request, in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mLocationPermissionGranted = true;
            } else {
                ActivityCompat.requestPermissions(this,
                        permissions,
                        LOCATION_REQUEST_CODE);
            }
        } else {
            ActivityCompat.requestPermissions(this,
                    permissions,
                    LOCATION_REQUEST_CODE);
        }

        // The key is read from string resources and passed to Places.initialize below.
        String apiKey = getString(R.string.map_api_key);

        // Places is initialised once per process; the guard skips it when the activity is created
        // again.
        if (!Places.isInitialized()) {
            Places.initialize(this, apiKey);
        }
    }

    /**
     * Loads the beauticians inside a box around a centre point with a one-shot get() instead of a
     * live listener. The parameter shadows the field: true takes the centre from the device fix,
     * false keeps the place already in latitude and longitude. Both cases need a device fix,
     * because the query runs only inside the getLastLocation success branch.
     */
    private void getListByLocation(boolean isNearBy) {

        mProgressDialog.show();
        mProgressDialog.setMessage("Please Wait...");

        // A local list that shadows the field, so the field keeps its previous rows.
        List<BeauticianDetails> mBeauticianDetailsList = new ArrayList<>();

        // The adapter is cleared and the live listener removed, so that a listener of the full
        // list or of a filter cannot redraw over this result later.
        mActivityAllBeauticianListBinding.recyclerViewBeauticianList.setAdapter(null);
        if (mListRegistration != null) {
            mListRegistration.remove();
        }

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        try {
            if (mLocationPermissionGranted) {

                // getLastLocation can succeed with a null result when no fix is cached. That case
                // is handled at the toast below.
                Task<Location> location = fusedLocationProviderClient.getLastLocation();

                location.addOnCompleteListener(new OnCompleteListener() {

                    @Override
                    public void onComplete(@NonNull Task task) {
                        if (task.isSuccessful()) {

                            Location currentLocation = (Location) task.getResult();

                            if (currentLocation != null) {
                                lat = currentLocation.getLatitude();
                                lng = currentLocation.getLongitude();
                                // Near-by mode overwrites the centre with the device fix, which
                                // later filter clicks then reuse because latitude is no longer
                                // 0.0.
                                if (isNearBy){
                                    latitude = currentLocation.getLatitude();
                                    longitude = currentLocation.getLongitude();
                                }
                                GeoPoint centerGeoPoint = new GeoPoint(latitude, longitude);
                                // Bounding box of roughly 62 miles around the centre point (degrees per mile)
                                double miles = 62;
                                // This local lat shadows the field lat for the rest of the block.
                                // With miles 62 it gives 0.8986 degrees, so a centre latitude of
                                // 40.0 yields the range 39.1014 to 40.8986.
                                double lat = 0.0144927536231884;
                                // 62 times this gives 1.1273 degrees, so a centre longitude of
                                // -74.0 yields the range -75.1273 to -72.8727.
                                double lon = 0.0181818181818182;
                                double lowerLat = latitude - (lat * miles);
                                double lowerLon = longitude - (lon * miles);

                                double greaterLat = latitude + (lat * miles);
                                double greaterLon = longitude + (lon * miles);

                                GeoPoint lesserGeoPoint = new GeoPoint(lowerLat, lowerLon);
                                GeoPoint greaterGeoPoint = new GeoPoint(greaterLat, greaterLon);

                                // The bounds are strict (greater than and less than), so a
                                // GeoPoint equal to a corner is left out. The same conditions are
                                // repeated for the paging query below.
                                mCollectionReferenceBeauticianList
                                        .whereEqualTo("status",true)
                                        .whereArrayContains("type",typeId)
                                        .whereGreaterThan("l",lesserGeoPoint)
                                        .whereLessThan("l",greaterGeoPoint).get()
                                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                    @Override
                                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                        if (task.isSuccessful()) {
                                            // Rows keep the query's order. Unlike the filter
                                            // paths, this path does not sort them.
                                            for (QueryDocumentSnapshot document : task.getResult()) {

                                                BeauticianDetails details = document.toObject(BeauticianDetails.class);

                                                mBeauticianDetailsList.add(details);
                                            }

                                            // The first load asks for 10 items and later loads ask
                                            // for 3 at a time.
                                            PagedList.Config config = new PagedList.Config.Builder()
                                                    .setInitialLoadSizeHint(10)
                                                    .setPageSize(3)
                                                    .build();

                                            // The lifecycle owner ties the paging adapter's
                                            // listening to the activity's start and stop. The
                                            // adapter receives both this query and the list
                                            // fetched above.
                                            FirestorePagingOptions<BeauticianDetails> options = new FirestorePagingOptions.Builder<BeauticianDetails>()
                                                    .setLifecycleOwner(AllBeauticianListActivity.this)
                                                    .setQuery(mCollectionReferenceBeauticianList
                                                                    .whereEqualTo("status",true)
                                                                    .whereArrayContains("type",typeId)
                                                                    .whereGreaterThan("l",lesserGeoPoint)
                                                                    .whereLessThan("l",greaterGeoPoint)
                                                            , config, BeauticianDetails.class)
                                                    .build();

                                            mAllBeauticianListAdapter = new AllBeauticianListAdapter(options,mBeauticianDetailsList,AllBeauticianListActivity.this);
                                            mActivityAllBeauticianListBinding.recyclerViewBeauticianList.setLayoutManager(new LinearLayoutManager(AllBeauticianListActivity.this));
                                            mActivityAllBeauticianListBinding.recyclerViewBeauticianList.setAdapter(mAllBeauticianListAdapter);

                                            mProgressDialog.dismiss();

                                            // The empty view depends on how many documents the
                                            // get() returned, not on what the adapter later loads.
                                            if (mBeauticianDetailsList.size() > 0){
                                                mActivityAllBeauticianListBinding.layoutEmpty.setVisibility(View.GONE);
                                                mActivityAllBeauticianListBinding.recyclerViewBeauticianList.setVisibility(View.VISIBLE);
                                            } else {
                                                mActivityAllBeauticianListBinding.layoutEmpty.setVisibility(View.VISIBLE);
                                                mActivityAllBeauticianListBinding.recyclerViewBeauticianList.setVisibility(View.GONE);
                                            }

                                        } else {
                                            // On failure the error is only logged and the
                                            // RecyclerView keeps the null adapter set above.
                                            mProgressDialog.dismiss();
                                            Log.d("list", "Error getting documents: ", task.getException());
                                        }

                                    }
                                });

                            } else {
                                // A successful task with no cached fix ends here, with nothing
                                // loaded.
                                mProgressDialog.dismiss();
                                Toast.makeText(AllBeauticianListActivity.this, "Unable to get your current Location!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            mProgressDialog.dismiss();
                            Toast.makeText(AllBeauticianListActivity.this, "Unable to get your current Location!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            } else {
                // Without permission the list stays empty, because the adapter was already cleared
                // above.
                mProgressDialog.dismiss();
                Toast.makeText(this, getString(R.string.map_permission), Toast.LENGTH_SHORT).show();
            }
        } catch (SecurityException e) {
            mProgressDialog.dismiss();
            Toast.makeText(this, "err: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets up the Places autocomplete fragment. Picking a place starts a location search centred
     * on it, and clearing the field goes back to the full list.
     */
    private void initAutoComplete() {

        AutocompleteSupportFragment autocompleteSupportFragment = (AutocompleteSupportFragment)getSupportFragmentManager().findFragmentById(R.id.autocomplete_fragment_list_of_beauty);

        if(autocompleteSupportFragment != null) {
            // LAT_LNG must be requested because onPlaceSelected reads getLatLng. Without it that
            // value is not filled in.
            autocompleteSupportFragment.setPlaceFields(Arrays.asList(Place.Field.ID,Place.Field.NAME,Place.Field.LAT_LNG));
            autocompleteSupportFragment.setHint("Search location...");

            View view = autocompleteSupportFragment.getView();
            if (view != null) {
                // The library's own search input, search icon and clear button are found by their
                // ids and restyled.
                final EditText searchEditText = view.findViewById(R.id.places_autocomplete_search_input);
                searchEditText.setTextSize(16.8f);
                ((ImageView) view.findViewById(R.id.places_autocomplete_search_button)).setImageResource(R.drawable.ic_search_icon);
                ImageView clearSearchButton = ((ImageView) view.findViewById(R.id.places_autocomplete_clear_button));
                clearSearchButton.setImageResource(R.drawable.ic_close);
                // This listener takes the clear button's place in the fragment, so the field text
                // has to be emptied by hand below.
                clearSearchButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A centre of 0.0 sends later filter and clear-filter clicks down the
                        // paths that do not use location.
                        latitude = 0.0;
                        longitude = 0.0;
                        getListOfData();
                        autocompleteSupportFragment.setText(null);
                    }
                });

            }
        }

        if(autocompleteSupportFragment != null) {
            // The fragment is fetched once and both blocks test the same reference.
            autocompleteSupportFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
                @Override
                public void onPlaceSelected(@NonNull Place place) {
                    // Setting the centre before calling getListByLocation(false) makes that method
                    // keep this point instead of the device fix.
                    latitude = place.getLatLng().latitude;
                    longitude = place.getLatLng().longitude;

                    // The same dialog is shown again inside getListByLocation. Showing it twice
                    // leaves one dialog on screen.
                    mProgressDialog.setMessage("Please Wait...");
                    mProgressDialog.show();
                    closeKeyboard();

                    getListByLocation(false);
                }

                @Override
                public void onError(@NonNull Status status) {
                    // Autocomplete errors are only logged and the current list stays as it is.
                    Log.d("ERR", "onError: " +status.getStatusMessage());
                }
            });
        }

    }

    /**
     * Wires the clear-filter, back and near-by buttons.
     */
    private void clickEvent() {
        mActivityAllBeauticianListBinding.clearFilterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                closeKeyboard();

                // With a centre set, the unfiltered reload stays limited to the box around it;
                // otherwise every active beautician of the type is listed.
                if (latitude != 0.0){
                    getListByLocation(false);
                } else {
                    getListOfData();
                }
                closeKeyboard();
                mActivityAllBeauticianListBinding.clearFilterBtn.setVisibility(View.GONE);
                // clear() followed by apply() wipes every key in the preferences file, so the next
                // dialog opens with rating 0 and no sub-type checked.
                editor.clear();
                editor.apply();
            }
        });
        mActivityAllBeauticianListBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mActivityAllBeauticianListBinding.currentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The first tap searches around the device and flips the flag. The next tap resets
                // the centre to 0.0, reloads the full list and flips it back.
                if (isNearBy){
                    mActivityAllBeauticianListBinding.currentLocation.setImageResource(R.drawable.near_by_me_icon);
                    getListByLocation(true);
                    isNearBy = false;
                    // setTooltipText exists only from API 26, hence the version check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        mActivityAllBeauticianListBinding.currentLocation.setTooltipText("Near By You");
                    }

                } else {
                    latitude = 0.0;
                    longitude = 0.0;
                    mActivityAllBeauticianListBinding.currentLocation.setImageResource(R.drawable.current_location);
                    getListOfData();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        mActivityAllBeauticianListBinding.currentLocation.setTooltipText("All Beautician");
                    }
                    isNearBy = true;
                }

            }
        });
    }

    /**
     * Builds the filter dialog from scratch on each open, loads the type's sub-types into a radio
     * group, and on Filter runs one of three branches. Which branch runs depends on whether a
     * sub-type, a rating or both were chosen.
     */
    private void filterOptionMenu() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mFilterLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.filter_layout,null,false);
        dialog.setContentView(mFilterLayoutBinding.getRoot());
        dialog.setCancelable(true);
        // The window's attributes are copied and widened to full width, then applied after show(),
        // once the dialog has a window on screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        Objects.requireNonNull(dialog.getWindow()).setAttributes(lp);

        // A local instance of the same preferences file as the field.
        SharedPreferences sharedpreferences = getSharedPreferences(MYPREFERENCE_LIST, Context.MODE_PRIVATE);
        // Defaults of 0 for the rating and -1 for the id mean nothing is restored when nothing was
        // saved or after a clear.
        float saved_rating_value = sharedpreferences.getFloat("rating", 0.00f);
        int last_selected_id = sharedpreferences.getInt("selected_id",-1);

        mFilterLayoutBinding.ratingBar.setRating(saved_rating_value);

        // Ids restart at 0 so that each button's id equals its position in query order.
        rdbId =0;
        mCollectionReferenceSubTypeList.whereEqualTo("type_id",typeId).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {
                    for (QueryDocumentSnapshot document : task.getResult()) {

                        SubType subType = document.toObject(SubType.class);
                        // The document id is stored as sub_type_id because the filters compare it
                        // with the sub_type entries of each beautician.
                        subType.setSub_type_id(document.getId());
                        mSubTypesList.add(subType);

                        rdbtn = new RadioButton(AllBeauticianListActivity.this);
                        rdbtn.setId(rdbId);
                        rdbtn.setText(subType.getSub_type_name());
                        // Restores the earlier choice by matching the saved id with this button's
                        // position.
                        if (last_selected_id == rdbId){
                            rdbtn.setChecked(true);
                        }

                        mFilterLayoutBinding.rdgSubCatList.addView(rdbtn);
                        rdbId++;
                    }
                } else {
                    Log.d("list", "Error getting documents: ", task.getException());
                }
            }
        });

        mFilterLayoutBinding.btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rating bar returns 0 when nothing is rated. getCheckedRadioButtonId returns
                // -1 when no button is checked.
                float ratingPoint = mFilterLayoutBinding.ratingBar.getRating();
                int selectedId = mFilterLayoutBinding.rdgSubCatList.getCheckedRadioButtonId();

                Query query;
                String selectedSubType;
                try {
                    // Another blocking internet check on the main thread. When offline, only a
                    // toast is shown and the dialog stays open.
                    if (!new CheckInternet(AllBeauticianListActivity.this).execute().get()){
                        mProgressDialog.dismiss();
                        Toast.makeText(AllBeauticianListActivity.this,R.string.check_your_internet_conne,Toast.LENGTH_SHORT).show();
                    } else {
                        // Branches: both sub-type and rating, then sub-type alone, then rating
                        // alone. When neither is chosen nothing happens and the dialog stays open.
                        if (selectedId != -1 && ratingPoint!= 0) {

                            mProgressDialog.setMessage("Please Wait...");
                            mProgressDialog.show();

                            dialog.dismiss();
                            // commit() writes the preferences synchronously before the load
                            // starts.
                            editor.putFloat("rating",ratingPoint);
                            editor.putInt("selected_id",selectedId);
                            editor.commit();

                            mActivityAllBeauticianListBinding.clearFilterBtn.setVisibility(View.VISIBLE);

                            // whereGreaterThanOrEqualTo makes the rating a minimum: 3.5 keeps an
                            // avg_rating of 4.0 and drops 3.0.
                            query = mCollectionReferenceBeauticianList
                                    .whereArrayContains("type", typeId)
                                    .whereEqualTo("status", true)
                                    .whereGreaterThanOrEqualTo("avg_rating", ratingPoint);

                            // The checked button's id is used as the index into mSubTypesList.
                            selectedSubType = mSubTypesList.get(selectedId).getSub_type_id();
                            // A chosen centre sends the filter to the one-shot box query instead
                            // of the live listener.
                            if (latitude != 0.0) {
                                getDataAndApplyFilterWithLocation(ratingPoint, selectedSubType);
                            } else {
                                getFilterData(ratingPoint, query, selectedSubType);
                            }

                        } else if (selectedId != -1) {

                            mProgressDialog.setMessage("Please Wait...");
                            mProgressDialog.show();

                            dialog.dismiss();

                            editor.putFloat("rating",ratingPoint);
                            editor.putInt("selected_id",selectedId);
                            editor.commit();

                            mActivityAllBeauticianListBinding.clearFilterBtn.setVisibility(View.VISIBLE);

                            // Without a rating the query has no avg_rating clause, and 0.0f is
                            // passed below to mean no rating.
                            query = mCollectionReferenceBeauticianList
                                    .whereArrayContains("type", typeId)
                                    .whereEqualTo("status", true);

                            selectedSubType = mSubTypesList.get(selectedId).getSub_type_id();

                            if (latitude != 0.0) {
                                getDataAndApplyFilterWithLocation(0.0f, selectedSubType);
                            } else {
                                getFilterData(0.0f, query, selectedSubType);
                            }
                        } else if (ratingPoint != 0) {
                            // Rating only: null is passed for the sub-type, and only "rating" is
                            // saved, so "selected_id" keeps its earlier value.
                            mActivityAllBeauticianListBinding.clearFilterBtn.setVisibility(View.VISIBLE);
                            dialog.dismiss();

                            mProgressDialog.setMessage("Please Wait...");
                            mProgressDialog.show();

                            query = mCollectionReferenceBeauticianList
                                    .whereArrayContains("type", typeId)
                                    .whereEqualTo("status", true)
                                    .whereGreaterThanOrEqualTo("avg_rating", ratingPoint);

                            if (latitude != 0.0) {
                                getDataAndApplyFilterWithLocation(ratingPoint, null);
                            } else {
                                getFilterData(ratingPoint, query, null);
                            }

                            editor.putFloat("rating",ratingPoint);
                            editor.commit();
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

    /**
     * Listens live to the given query, keeps the beauticians that match the sub-type (the rating
     * is already applied by the query), sorts them and shows them. The ratingPoint argument only
     * chooses which branch runs.
     */
    private void getFilterData(float ratingPoint, Query query, String selectedSubType) {
        mProgressDialog.setMessage("Please Wait...");
        mProgressDialog.show();

        // A new list per call. Later events keep appending to this same list while the listener
        // lives.
        mBeauticianDetailsList = new ArrayList<>();
        mActivityAllBeauticianListBinding.recyclerViewBeauticianList.setAdapter(null);

        if (mListRegistration != null) {
            mListRegistration.remove();
        }
        // The previous listener is removed first, so only this query updates the view.
        mListRegistration = query.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {

                if (queryDocumentSnapshots != null){

                    // Only ADDED changes are handled. Modified or removed documents leave the list
                    // as it is.
                    for (DocumentChange documentChange : queryDocumentSnapshots.getDocumentChanges()) {
                        switch (documentChange.getType()) {
                            case ADDED:
                                BeauticianDetails details = documentChange.getDocument().toObject(BeauticianDetails.class);
                                String id = details.getId();
                                String img = details.getImg();
                                float avg_rating = details.getAvg_rating();
                                List<SubType> subTypeList = details.getSub_type();
                                String name = details.getName();
                                // A beautician is added once for each of its sub_type entries
                                // whose id equals the selected one. A null sub_type list adds
                                // nothing.
                                if (!TextUtils.isEmpty(selectedSubType) && ratingPoint != 0.0f){
                                    if (subTypeList != null) {
                                        for (int i = 0; i < subTypeList.size(); i++){
                                            SubType subType = subTypeList.get(i);
                                            Log.d("my_tag", "onComplete: arr "+subType.getSub_type_id());
                                            if (subType.getSub_type_id().equals(selectedSubType)){
                                                mBeauticianDetailsList.add(details);
                                            }
                                        }
                                    }
                                } else if (!TextUtils.isEmpty(selectedSubType)){
                                    if (subTypeList != null) {
                                        for (int i = 0; i < subTypeList.size(); i++){
                                            SubType subType = subTypeList.get(i);
                                            Log.d("my_tag", "onComplete: arr "+subType.getSub_type_id());
                                            if (subType.getSub_type_id().equals(selectedSubType)){
                                                mBeauticianDetailsList.add(details);
                                            }
                                        }
                                    }
                                } else if (ratingPoint != 0.0f){
                                    mBeauticianDetailsList.add(details);
                                }

                                break;
                            default:
                                break;
                        }
                    }
                    // Ordered by BeauticianDetails' own compareTo.
                    Collections.sort(mBeauticianDetailsList);
                    PagedList.Config config = new PagedList.Config.Builder()
                            .setInitialLoadSizeHint(10)
                            .setPageSize(3)
                            .build();

                    FirestorePagingOptions<BeauticianDetails> options = new FirestorePagingOptions.Builder<BeauticianDetails>()
                            .setLifecycleOwner(AllBeauticianListActivity.this)
                            .setQuery(query
                                    , config, BeauticianDetails.class)
                            .build();

                    // The RecyclerView shows a BeauticianListAdapter over the sorted list, while
                    // the paging adapter built here is stored in the field.
                    mAllBeauticianListAdapter = new AllBeauticianListAdapter(options, mBeauticianDetailsList,AllBeauticianListActivity.this);
                    mActivityAllBeauticianListBinding.recyclerViewBeauticianList.setLayoutManager(new LinearLayoutManager(AllBeauticianListActivity.this));
                    mActivityAllBeauticianListBinding.recyclerViewBeauticianList.setAdapter(new BeauticianListAdapter(mBeauticianDetailsList, AllBeauticianListActivity.this));
                    checkEmptyView(mBeauticianDetailsList);
                    mProgressDialog.dismiss();

                } else {
                    // A null snapshot comes with an error. The current list, possibly empty,
                    // decides which view is shown.
                    mProgressDialog.dismiss();
                    checkEmptyView(mBeauticianDetailsList);

                }

            }
        });

    }

    /**
     * Shows every active beautician of the type through a live listener, which replaces any list,
     * filter or search listener shown before.
     */
    private void getListOfData() {

        mProgressDialog.setMessage("Please Wait...");
        mProgressDialog.show();
        // Stored in mQuery and reused as the paging query below.
        mQuery = mCollectionReferenceBeauticianList
                .whereArrayContains("type",typeId)
                .whereEqualTo("status",true);
                
        // The adapter is cleared and a new list created before listening, so rows from an earlier
        // load are not mixed in.
        mActivityAllBeauticianListBinding.recyclerViewBeauticianList.setAdapter(null);
        mBeauticianDetailsList = new ArrayList<>();
        
        // The listener replaces the one before it. Every event rebuilds the adapter.
        if (mListRegistration != null) {
            mListRegistration.remove();
        }
        mListRegistration = mQuery.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {

                if (queryDocumentSnapshots != null){
                    for (final DocumentChange documentChange : queryDocumentSnapshots.getDocumentChanges()) {
                        switch (documentChange.getType()) {
                            // Only ADDED changes are added to the list, so the first event brings
                            // in every current document and later ones add new arrivals.
                            case ADDED:

                                BeauticianDetails details = documentChange.getDocument().toObject(BeauticianDetails.class);
                                mBeauticianDetailsList.add(details);
                                break;
                            default:
                                break;
                        }
                    }
                }

                // This runs even when the snapshot is null, so an error still rebuilds the adapter
                // and refreshes the empty view.
                PagedList.Config config = new PagedList.Config.Builder()
                        .setInitialLoadSizeHint(10)
                        .setPageSize(3)
                        .build();

                FirestorePagingOptions<BeauticianDetails> options = new FirestorePagingOptions.Builder<BeauticianDetails>()
                        .setLifecycleOwner(AllBeauticianListActivity.this)
                        .setQuery(mQuery, config, BeauticianDetails.class)
                        .build();

                mAllBeauticianListAdapter = new AllBeauticianListAdapter(options,mBeauticianDetailsList,AllBeauticianListActivity.this);
                mActivityAllBeauticianListBinding.recyclerViewBeauticianList.setLayoutManager(new LinearLayoutManager(AllBeauticianListActivity.this));
                mActivityAllBeauticianListBinding.recyclerViewBeauticianList.setAdapter(mAllBeauticianListAdapter);
                checkEmptyView(mBeauticianDetailsList);
                mProgressDialog.dismiss();
            }
        });
    }

    /**
     * Shows the RecyclerView when the list has rows and the empty layout when it has none.
     */
    private void checkEmptyView(List<BeauticianDetails> beauticianList) {
        if (beauticianList.size() > 0) {
            mActivityAllBeauticianListBinding.recyclerViewBeauticianList.setVisibility(View.VISIBLE);
            mActivityAllBeauticianListBinding.layoutEmpty.setVisibility(View.GONE);
        } else {
            mActivityAllBeauticianListBinding.recyclerViewBeauticianList.setVisibility(View.GONE);
            mActivityAllBeauticianListBinding.layoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * toggleSoftInput switches the keyboard's current state rather than hiding it outright.
     */
    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    /**
     * Like getListByLocation, but it filters the box results on the client by sub-type and rating,
     * sorts them, and shows them through a BeauticianListAdapter. The centre is the picked place
     * when latitude is not 0.0, otherwise the device fix.
     */
    private void getDataAndApplyFilterWithLocation(float ratingPoint, String selectedSubType) {
        mProgressDialog.setMessage("Please Wait...");
        mProgressDialog.show();

        // A local list that shadows the field, as in getListByLocation.
        List<BeauticianDetails> mBeauticianDetailsList = new ArrayList<>();

        mActivityAllBeauticianListBinding.recyclerViewBeauticianList.setAdapter(null);
        if (mListRegistration != null) {
            mListRegistration.remove();
        }

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        try {
            if (mLocationPermissionGranted) {

                Task<Location> location = fusedLocationProviderClient.getLastLocation();

                location.addOnCompleteListener(new OnCompleteListener() {

                    @Override
                    public void onComplete(@NonNull Task task) {
                        if (task.isSuccessful()) {

                            Location currentLocation = (Location) task.getResult();

                            if (currentLocation != null) {
                                lat = currentLocation.getLatitude();
                                lng = currentLocation.getLongitude();

                                // A picked place is preferred; otherwise the fix just read is the
                                // centre.
                                if (latitude != 0.0) {
                                    latitudeFilter = latitude;
                                    longitudeFilter = longitude;
                                } else {
                                    latitudeFilter = lat;
                                    longitudeFilter = lng;
                                }

                                // Bounding box of roughly 62 miles around the centre point (degrees per mile)
                                double miles = 62;
                                // This local lat shadows the field lat set two lines above, which
                                // is not needed after this point.
                                double lat = 0.0144927536231884;
                                double lon = 0.0181818181818182;
                                double lowerLat = latitudeFilter - (lat * miles);
                                double lowerLon = longitudeFilter - (lon * miles);

                                double greaterLat = latitudeFilter + (lat * miles);
                                double greaterLon = longitudeFilter + (lon * miles);

                                GeoPoint lesserGeoPoint = new GeoPoint(lowerLat, lowerLon);
                                GeoPoint greaterGeoPoint = new GeoPoint(greaterLat, greaterLon);

                                // All three branches build the same box query and the differences
                                // are applied in the loop below. When no branch matches, mQuery
                                // keeps the query it held before.
                                if (!TextUtils.isEmpty(selectedSubType) && ratingPoint != 0.0f) {
                                    mQuery = mCollectionReferenceBeauticianList
                                            .whereEqualTo("status", true)
                                            .whereArrayContains("type", typeId)
                                            .whereGreaterThan("l", lesserGeoPoint)
                                            .whereLessThan("l", greaterGeoPoint);
                                } else if (TextUtils.isEmpty(selectedSubType) && ratingPoint != 0.0f) {
                                    mQuery = mCollectionReferenceBeauticianList
                                            .whereEqualTo("status", true)
                                            .whereArrayContains("type", typeId)
                                            .whereGreaterThan("l", lesserGeoPoint)
                                            .whereLessThan("l", greaterGeoPoint);
                                } else if (!TextUtils.isEmpty(selectedSubType) && ratingPoint == 0.0f){
                                    mQuery = mCollectionReferenceBeauticianList
                                            .whereEqualTo("status", true)
                                            .whereArrayContains("type", typeId)
                                            .whereGreaterThan("l", lesserGeoPoint)
                                            .whereLessThan("l", greaterGeoPoint);
                                }

                                // A one-shot read, so later changes to the data do not update this
                                // list.
                                mQuery.get()
                                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                            @Override
                                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                                if (task.isSuccessful()) {
                                                    for (QueryDocumentSnapshot documentSnapshot : task.getResult()) {

                                                        BeauticianDetails details = documentSnapshot.toObject(BeauticianDetails.class);
                                                        float avg_rating = details.getAvg_rating();
                                                        List<SubType> subTypeList = details.getSub_type();

                                                        // Both chosen: the sub-type must match and the
                                                        // rating must pass the check below. A null sub_type
                                                        // list drops the beautician.
                                                        if (!TextUtils.isEmpty(selectedSubType) && ratingPoint != 0) {
                                                            if (subTypeList != null) {
                                                                for (int i = 0; i < subTypeList.size(); i++){
                                                                    SubType subType = subTypeList.get(i);
                                                                    Log.d("my_tag", "onComplete: arr "+subType.getSub_type_id());
                                                                    if (subType.getSub_type_id().equals(selectedSubType)){
                                                                        // Rating works as a minimum, and unrated
                                                                        // entries (0) are dropped. With ratingPoint 4: 4.5
                                                                        // is kept, 3.5 and 0 are dropped.
                                                                        if (avg_rating >= ratingPoint && avg_rating != 0) {
                                                                            mBeauticianDetailsList.add(details);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        } else if (ratingPoint != 0) {
                                                            if (avg_rating >= ratingPoint && avg_rating != 0) {
                                                                mBeauticianDetailsList.add(details);
                                                            }
                                                        } else {
                                                            Log.d("my_tag", "onComplete: arr "+subTypeList);
                                                            if (subTypeList != null) {
                                                                    for (int i = 0; i < subTypeList.size(); i++){
                                                                        SubType subType = subTypeList.get(i);
                                                                        Log.d("my_tag", "onComplete: arr "+subType.getSub_type_id());
                                                                        if (subType.getSub_type_id().equals(selectedSubType)){
                                                                            mBeauticianDetailsList.add(details);
                                                                        }

                                                                    }

                                                            }

                                                        }
                                                    }

                                                    // Sorted by BeauticianDetails' own compareTo, as in
                                                    // getFilterData.
                                                    Collections.sort(mBeauticianDetailsList);

                                                    PagedList.Config config = new PagedList.Config.Builder()
                                                            .setInitialLoadSizeHint(10)
                                                            .setPageSize(3)
                                                            .build();

                                                    FirestorePagingOptions<BeauticianDetails> options = new FirestorePagingOptions.Builder<BeauticianDetails>()
                                                            .setLifecycleOwner(AllBeauticianListActivity.this)
                                                            .setQuery(mQuery, config, BeauticianDetails.class)
                                                            .build();

                                                    // As in getFilterData, the RecyclerView shows a
                                                    // BeauticianListAdapter over the sorted list.
                                                    mAllBeauticianListAdapter = new AllBeauticianListAdapter(options, mBeauticianDetailsList,AllBeauticianListActivity.this);
                                                    mActivityAllBeauticianListBinding.recyclerViewBeauticianList.setLayoutManager(new LinearLayoutManager(AllBeauticianListActivity.this));
                                                    mActivityAllBeauticianListBinding.recyclerViewBeauticianList.setAdapter(new BeauticianListAdapter(mBeauticianDetailsList, AllBeauticianListActivity.this));

                                                    mProgressDialog.dismiss();

                                                    // The empty view depends on how many rows were kept
                                                    // after the client-side filter.
                                                    if (mBeauticianDetailsList.size() > 0) {
                                                        mActivityAllBeauticianListBinding.recyclerViewBeauticianList.setVisibility(View.VISIBLE);
                                                        mActivityAllBeauticianListBinding.layoutEmpty.setVisibility(View.GONE);
                                                    } else {
                                                        mActivityAllBeauticianListBinding.recyclerViewBeauticianList.setVisibility(View.GONE);
                                                        mActivityAllBeauticianListBinding.layoutEmpty.setVisibility(View.VISIBLE);
                                                    }

                                                } else {
                                                    mProgressDialog.dismiss();
                                                    Log.d("list", "Error getting documents: ", task.getException());
                                                }

                                            }
                                        });

                            } else {
                                mProgressDialog.dismiss();
                                Toast.makeText(AllBeauticianListActivity.this, "Unable to get your current Location!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            mProgressDialog.dismiss();
                            Toast.makeText(AllBeauticianListActivity.this, "Unable to get your current Location!", Toast.LENGTH_SHORT).show();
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
     * Reads the type from the intent and creates the shared objects that the loaders need. It must
     * run after binding() because it writes the category title.
     */
    private void initDb() {

        typeName = getIntent().getStringExtra("type_name");
        typeId = getIntent().getStringExtra("type_id");
        mCollectionReferenceBeauticianList = FirebaseFirestore.getInstance().collection("beautician_list");
        // The dialog is only created here. Each loader sets its message and shows it.
        mProgressDialog = new ProgressDialog(AllBeauticianListActivity.this,R.style.ProgressDialogTheme);

        sharedpreferences = getSharedPreferences(MYPREFERENCE_LIST, Context.MODE_PRIVATE);
        // A single editor is kept and reused by the filter and clear handlers.
        editor = sharedpreferences.edit();

        mActivityAllBeauticianListBinding.txtCategory.setText(typeName);

        // Starts empty. The filter dialog appends to it as sub-types are loaded.
        mSubTypesList = new ArrayList<>();
        mCollectionReferenceSubTypeList = FirebaseFirestore.getInstance().collection("sub_type_list");

    }

    /**
     * Inflates the filter and search items into the toolbar set as the action bar in binding().
     * Every text change in the search view runs a new name search.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.filter_icon,menu);
        menuItem = menu.findItem(R.id.search_beautician);
        SearchView mSearchView =(SearchView) menuItem.getActionView();

        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        if (searchManager != null) {
            // Attaches this activity's searchable configuration when the search service is
            // available.
            mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }

        mSearchView.setQueryHint(getString(R.string.search_beautician));

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Only the focus is cleared, because the search already runs on each text change.
                // Returning false leaves the SearchView's default handling in place.
                mSearchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Each keystroke builds a new query and adapter, and replaces the listener through
                // filter().
                filter(s);
                // When the text is emptied the keyboard is toggled. The search for an empty prefix
                // still runs above.
                if (s.toString().length()<1){
                    closeKeyboard();
                }
                return false;
            }
        });

        return true;
    }

    /**
     * Replaces the list with a paged name-prefix search over every active beautician. The query
     * has no "type" clause, so beauticians of other types also match.
     */
    private void filter(String text) {

        // Prefix search on the beautician name
        Query findQuery = FirebaseFirestore.getInstance().collection("beautician_list")
                        .whereEqualTo("status", true)
                        .orderBy("beautician_name")
                        .startAt(text.toString())
                        .endAt(text.toString()+"\uf8ff");

        // The same paging sizes as the other loaders: 10 first, then 3 at a time.
        PagedList.Config config = new PagedList.Config.Builder()
                .setInitialLoadSizeHint(10)
                .setPageSize(3)
                .build();

        FirestorePagingOptions<BeauticianDetails> options = new FirestorePagingOptions.Builder<BeauticianDetails>()
                .setLifecycleOwner(this)
                .setQuery(findQuery, config, BeauticianDetails.class)
                .build();

        // The field list is handed over as it stands; the rows shown come from the paging query.
        mAllBeauticianListAdapter = new AllBeauticianListAdapter(options, mBeauticianDetailsList,this);
        mActivityAllBeauticianListBinding.recyclerViewBeauticianList.setLayoutManager(new LinearLayoutManager(this));
        mActivityAllBeauticianListBinding.recyclerViewBeauticianList.setAdapter(mAllBeauticianListAdapter);
        onStart();

        // This listener only switches between the list and the empty view. It replaces the one
        // of the keystroke before.
        if (mListRegistration != null) {
            mListRegistration.remove();
        }
        // The listener's snapshot size decides whether the list or the empty view is shown. A null
        // snapshot, which comes with an error, shows the empty view.
        mListRegistration = findQuery.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                if (queryDocumentSnapshots != null){
                    int size = queryDocumentSnapshots.size();
                    if (size > 0){
                        mActivityAllBeauticianListBinding.recyclerViewBeauticianList.setVisibility(View.VISIBLE);
                        mActivityAllBeauticianListBinding.layoutEmpty.setVisibility(View.GONE);
                    } else {
                        mActivityAllBeauticianListBinding.recyclerViewBeauticianList.setVisibility(View.GONE);
                        mActivityAllBeauticianListBinding.layoutEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    mActivityAllBeauticianListBinding.recyclerViewBeauticianList.setVisibility(View.GONE);
                    mActivityAllBeauticianListBinding.layoutEmpty.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * The filter icon opens the dialog. Other items, including the search item, go to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.item_filter) {
            filterOptionMenu();
            return true;

        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Only the first result is checked, which is fine location because it comes first in the
     * requested array. A grant sets the flag but starts no load; the next location tap or search
     * uses it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = true;
        }
    }

    /**
     * Removing the last listener stops snapshot events from reaching views of the destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mListRegistration != null) {
            mListRegistration.remove();
        }
    }

    /**
     * Sets the layout through data binding and makes its toolbar the action bar.
     * onCreateOptionsMenu inflates its items into that toolbar.
     */
    private void binding() {
        mActivityAllBeauticianListBinding = DataBindingUtil.setContentView(this,R.layout.activity_all_beautician_list);
        setSupportActionBar(mActivityAllBeauticianListBinding.topAppBar);
    }
}
