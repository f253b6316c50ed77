/*
 * Shows beauticians of one type near a point and lets the user narrow the list. After the view is
 * created, it reads the type from the host activity's intent and checks location permission. It
 * then runs a live geo query around the device's last known location. Picking a place in the
 * autocomplete box replaces that with a one-time Firestore query around the place. The filter
 * dialog queries around the place or the device, then keeps matches by sub type and minimum
 * rating. Each loader clears the list and stops the live query first, and chosen filters persist
 * in private shared preferences.
 */
package com.solvitix.fragment;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvitix.R;
import com.solvitix.activity.AllBeauticianListActivity;
import com.solvitix.adapter.BeauticianListAdapter;
import com.solvitix.databinding.FilterLayoutBinding;
import com.solvitix.databinding.FragmentListOfBeauticianBinding;
import com.solvitix.modal.BeauticianDetails;
import com.solvitix.modal.SubType;
import com.solvitix.utils.CheckInternet;
import com.solvitix.utils.SpacingItemDecoration;
import com.solvitix.utils.Tools;
import com.solvitix.utils.ViewAnimation;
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
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import org.imperiumlabs.geofirestore.GeoFirestore;
import org.imperiumlabs.geofirestore.GeoQuery;
import org.imperiumlabs.geofirestore.listeners.GeoQueryDataEventListener;

/**
 * As a LocationListener the fragment receives GPS provider callbacks. Enabling the provider
 * reloads the nearby list, and disabling it opens the settings prompt on API 28 and newer.
 * Position updates themselves are ignored.
 */
public class ListOfBeauticianFragment extends Fragment implements LocationListener {


    /**
     * Set by a blocking CheckInternet check when the view is created and again on each filter
     * submit. On view creation a false value only produces a toast; on submit it also stops the
     * filter from running.
     */
    boolean isInternet;
    private View root;

    //Vars
    private CollectionReference mCollectionReferenceBeauticianList;
    /**
     * Sub type documents, queried by type_id to build the radio buttons of the filter dialog.
     */
    private CollectionReference mCollectionReferenceSubTypeList;
    /**
     * Replaced with a new adapter on every completed load and, for the live query, on every
     * document that enters.
     */
    private BeauticianListAdapter mBeauticianListTypeAdapter;

    /**
     * Becomes true only when both fine and coarse location are granted, here or later in onResume,
     * and is never reset. Every loader checks it before asking for the last known location.
     */
    private Boolean mLocationPermissionGranted = false;

    /**
     * Preference file for the filter dialog. Key rating holds the last minimum rating and
     * selected_id the index of the last checked sub type button; the clear button erases both.
     */
    private static final String MYPREFERENCE_LIST = "myPrefs_list";
    private SharedPreferences sharedpreferences;
    /**
     * One editor shared by the filter dialog, which writes to it, and the clear button, which
     * empties it.
     */
    SharedPreferences.Editor editor;
    /**
     * Read from the host intent extra type_name_intent. It is compared with each beautician's
     * type_name in every query and forwarded as type_name to AllBeauticianListActivity.
     */
    private String typeName;
    /**
     * From the intent extra type_id; selects which sub types the filter dialog offers and is
     * forwarded unchanged.
     */
    private String typeId;
    private static final int LOCATION_REQUEST_CODE = 1234;

    private FusedLocationProviderClient fusedLocationProviderClient;

    /**
     * Device coordinates from the last known location, refreshed by every loader that gets one.
     * The live query centres on them, and the filter falls back to them when no place is chosen.
     */
    private double lat;
    private double lng;
    /**
     * Sub types in the order their radio buttons were created, so a button's id serves as an index
     * into this list when the filter is applied.
     */
    private List<SubType> mSubTypesList;
    private RadioButton rdbtn;
    /**
     * Id for the next radio button. It is reset to 0 on each dialog opening, so ids run 0, 1, 2
     * and so on in query order.
     */
    private int rdbId = 0;
    /**
     * Coordinates of the place picked in the autocomplete box. A latitude of 0 means no place:
     * both clear actions set it, and getDataAndApplyFilter then uses the device location instead.
     */
    private double latitude;
    private double longitude;
    /**
     * One dialog shared by all loaders, shown before a load starts and dismissed when its result,
     * empty state or error arrives.
     */
    ProgressDialog mProgressDialog;
    private FragmentListOfBeauticianBinding mFragmentListOfBeauticianBinding;
    private FilterLayoutBinding mFilterLayoutBinding;
    int AUTOCOMPLETE_REQUEST_CODE = 1;
    /**
     * Centre of the filter query: the chosen place while latitude is non-zero, otherwise the
     * device's lat and lng.
     */
    private double latitudeFilter;
    private double longitudeFilter;
    /**
     * Query built by the filter for the current submit and run at once.
     */
    private Query mQuery;
    /**
     * Live GeoFirestore query around the device. It is stopped before any other load and in
     * onDestroy, so later entries cannot overwrite a list loaded another way.
     */
    private GeoQuery mGeoQuery;

    /**
     * True while the floating menu is open; toggleFabMode keeps it in step with the menu state.
     */
    private boolean rotate = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment container adds the returned root
        // itself.
        mFragmentListOfBeauticianBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_of_beautician, container, false);

        if (root != null) {
            ViewGroup parentViewGroup = (ViewGroup) root.getParent();

            if (parentViewGroup != null) {
                parentViewGroup.removeView(root);
            }
        }
        return mFragmentListOfBeauticianBinding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initDb must run first, since it creates the progress dialog, editor and collection
        // references that every later step uses. getLocationPermission then sets the flag that
        // getDeviceLocation checks, and it initializes Places before initAutoComplete configures
        // the autocomplete widget.
        initDb();
        getLocationPermission();
        getDeviceLocation();
        clickEvent();
        clearFilter();
        initAutoComplete();
        allFilterBtn();
        // The backdrop starts hidden, which matches the closed menu state where rotate is false.
        mFragmentListOfBeauticianBinding.backDrop.setVisibility(View.GONE);

        ViewAnimation.initShowOut(mFragmentListOfBeauticianBinding.lytFilterBeautician);
        ViewAnimation.initShowOut(mFragmentListOfBeauticianBinding.lytAllBeautician);
        try {
            // execute().get() waits on the calling thread for the AsyncTask result. A failed or
            // interrupted check is only logged, and the screen carries on with the load already
            // started.
            isInternet = new CheckInternet(getContext()).execute().get();
            if (!isInternet) {
                Toast.makeText(getContext(), getString(R.string.check_your_internet_conne), Toast.LENGTH_SHORT).show();
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        // GPS updates are requested after the first load; their provider callbacks may reload the
        // list again later.
        getLocation();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The host activity asks for the location permission, so a grant is read here once its
        // prompt has closed, and the list is then loaded as on a start with the permission.
        if (!mLocationPermissionGranted
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The flag is set before getDeviceLocation, which otherwise only dismisses the
            // progress dialog and loads nothing. Once set, this branch never runs again.
            mLocationPermissionGranted = true;
            getDeviceLocation();
            getLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both are released so neither GPS callbacks nor geo query events reach the fragment after
        // it is destroyed.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        if (mGeoQuery != null) {
            mGeoQuery.removeAllListeners();
        }
    }

    LocationManager locationManager;

    /**
     * Registers this fragment for GPS provider updates at most every 5000 ms and 5 metres. Without
     * permission the request throws SecurityException, which is only logged, and no provider
     * callbacks arrive.
     */
    private void getLocation() {
        try {
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

            if (locationManager != null)
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 5, this);

        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * The all-beauticians menu item first closes the menu through a backdrop click. After 490 ms
     * it opens AllBeauticianListActivity with the type name and id under the extras type_name and
     * type_id.
     */
    private void allFilterBtn() {
        mFragmentListOfBeauticianBinding.lytAllBeautician.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragmentListOfBeauticianBinding.backDrop.performClick();

                // The Handler is created in onClick on the main thread, so the delayed run
                // executes on the main thread too.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent mIntent = new Intent(getActivity(), AllBeauticianListActivity.class);
                        mIntent.putExtra("type_name", typeName);
                        mIntent.putExtra("type_id", typeId);
                        startActivity(mIntent);
                    }
                }, 490);
            }
        });
    }

    /**
     * Zeroing latitude and longitude drops the chosen place, so the reload and any later filter
     * use the device location. Clearing the editor removes rating and selected_id, so the next
     * dialog opens with no rating and no checked sub type. The button then hides until a filter is
     * applied again.
     */
    private void clearFilter() {
        mFragmentListOfBeauticianBinding.clearFilterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                latitude = 0;
                longitude = 0;
                getDeviceLocation();
                editor.clear();
                editor.apply();
                mFragmentListOfBeauticianBinding.clearFilterBtn.setVisibility(View.GONE);
            }
        });
    }

    private void initAutoComplete() {
        AutocompleteSupportFragment autocompleteFragment = (AutocompleteSupportFragment)
                getChildFragmentManager().findFragmentById(R.id.autocomplete_fragment_list_of_beauty);

        if (autocompleteFragment != null) {
            // LAT_LNG must be among the requested fields, because onPlaceSelected reads
            // place.getLatLng().
            autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG));
            autocompleteFragment.setHint("Search location...");
        }
        if (autocompleteFragment != null) {
            View autocompleteView = autocompleteFragment.getView();
            if (autocompleteView != null) {
                EditText textView_edit_text = autocompleteView.findViewById(R.id.places_autocomplete_search_input);
                textView_edit_text.setTextSize(16.8f);

                ImageView search_icon = autocompleteView.findViewById(R.id.places_autocomplete_search_button);
                search_icon.setImageResource(R.drawable.ic_search_icon);

                ImageView clear_btn = autocompleteView.findViewById(R.id.places_autocomplete_clear_button);
                clear_btn.setImageResource(R.drawable.ic_close);

                // This listener replaces the widget's own clear action. It must empty the text
                // itself, and it returns the list to the device's surroundings by dropping the
                // chosen place.
                clear_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        latitude = 0;
                        longitude = 0;
                        getDeviceLocation();
                        autocompleteFragment.setText(null);
                    }
                });

            }
        }

        if (autocompleteFragment != null) {
            autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
                @Override
                public void onPlaceSelected(@NonNull Place place) {
                    // Stored in fields as well as passed on. getListByLocation builds its box from
                    // these fields, and a later filter centres on them while latitude is non-zero.
                    latitude = place.getLatLng().latitude;
                    longitude = place.getLatLng().longitude;
                    mProgressDialog.setMessage("Please Wait...");
                    mProgressDialog.show();
                    getListByLocation(latitude, longitude, typeName);
                }


                @Override
                public void onError(@NonNull Status status) {
                    // A failed selection is only logged, and the current list stays as it is.
                    Log.d("ERR", "onError: " + status.getStatusMessage());
                }
            });
        }
    }

    /**
     * Loads, once, beauticians with status true and the given type name inside a fixed box around
     * the chosen place, then shows them or the empty view. The caller must show the progress
     * dialog first, since every path here dismisses it.
     */
    private void getListByLocation(double latitudeFilter, double longitudeFilter, String typeNameFilter) {
        // A new list per call, so results from an earlier load never mix in.
        List<BeauticianDetails> mBeauticianDetailsList = new ArrayList<>();
        // Detaching the adapter clears the old rows while the query runs.
        mFragmentListOfBeauticianBinding.beauticianList.setAdapter(null);
        // The live query of the device's surroundings stops, so it cannot replace this list.
        if (mGeoQuery != null) {
            mGeoQuery.removeAllListeners();
        }

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(Objects.requireNonNull(getActivity()));

        try {
            // Without the permission no query runs; the progress dialog closes and a permission
            // toast appears.
            if (mLocationPermissionGranted) {
                Task<Location> locationTask = fusedLocationProviderClient.getLastLocation();
                locationTask.addOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(@NonNull Task task) {
                        if (task.isSuccessful()) {
                            Location location = (Location) task.getResult();
                            // lat/lng are stored when a last known location exists, but the box is
                            // centered on the chosen place, so the query runs without one too.
                            if (location != null) {
                                lat = location.getLatitude();
                                lng = location.getLongitude();
                            }
                            GeoPoint currentLocation = new GeoPoint(latitude, longitude);
                            // bounding box around the selected place
                            GeoPoint mLocation1 = new GeoPoint(latitude-.0144927536231884*62, longitude-.0181818181818182*62);
                            // Each corner is offset by 0.0144927536231884 × 62 ≈ 0.8986 degrees of
                            // latitude and 0.0181818181818182 × 62 ≈ 1.1273 degrees of longitude.
                            // For a place at 19.0, 73.0 the corners are about 18.1014, 71.8727 and
                            // 19.8986, 74.1273.
                            GeoPoint mLocation2 = new GeoPoint(latitude+.0144927536231884*62, longitude+.0181818181818182*62);


                            // Firestore compares GeoPoint values by latitude first and longitude
                            // second, so the open range on l is decided mainly by latitude. The
                            // equality filters on status and type_name apply together with it.
                            mCollectionReferenceBeauticianList.whereEqualTo("status",true).whereEqualTo("type_name",typeNameFilter).whereGreaterThan("l",mLocation1).whereLessThan("l",mLocation2).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                @Override
                                public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                    if (task.isSuccessful()) {
                                        for (QueryDocumentSnapshot document : task.getResult()) {
                                            BeauticianDetails mBeauticianDetails = document.toObject(BeauticianDetails.class);
                                            mBeauticianDetailsList.add(mBeauticianDetails);
                                        }
                                        // A new LinearLayoutManager and adapter are set on each
                                        // load. Unlike the filter path, no spacing decoration is
                                        // added here.
                                        mBeauticianListTypeAdapter = new BeauticianListAdapter(mBeauticianDetailsList, getActivity());
                                        mFragmentListOfBeauticianBinding.beauticianList.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        mFragmentListOfBeauticianBinding.beauticianList.setAdapter(mBeauticianListTypeAdapter);
                                        mProgressDialog.dismiss();
                                        // After a completed load, exactly one of the list and the
                                        // empty view is visible.
                                        if (mBeauticianDetailsList.size() > 0) {
                                            mFragmentListOfBeauticianBinding.layoutEmpty.setVisibility(View.GONE);
                                            mFragmentListOfBeauticianBinding.beauticianList.setVisibility(View.VISIBLE);
                                        } else {
                                            mFragmentListOfBeauticianBinding.layoutEmpty.setVisibility(View.VISIBLE);
                                            mFragmentListOfBeauticianBinding.beauticianList.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // A failed query leaves the list detached and is only
                                        // logged.
                                        mProgressDialog.dismiss();
                                        Log.d("list", "Error getting documents: ", task.getException());
                                    }
                                }
                            });
                        } else {
                            // If the last-location task itself fails, the place query is not run.
                            mProgressDialog.dismiss();
                            Toast.makeText(getActivity(), "Unable to get your current Location!", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
            } else {
                mProgressDialog.dismiss();
                Toast.makeText(getContext(), getString(R.string.map_permission), Toast.LENGTH_SHORT).show();
            }

        } catch (SecurityException e) {
            // A SecurityException from getLastLocation is shown as a toast with its message.
            Toast.makeText(getContext(), "err: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Wires the floating menu. The filter item closes the menu and opens the filter dialog 490 ms
     * later; the menu button and the backdrop both toggle the menu.
     */
    private void clickEvent() {
        mFragmentListOfBeauticianBinding.lytFilterBeautician.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragmentListOfBeauticianBinding.backDrop.performClick();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The fragment may be detached by the time the delayed run fires, and then
                        // no dialog opens.
                        if (getActivity() != null) {
                            final Dialog dialog = new Dialog(getActivity());
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // The filter layout is bound anew for each opening, so the field
                            // always refers to the dialog now shown.
                            mFilterLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.filter_layout, null, false);
                            dialog.setContentView(mFilterLayoutBinding.getRoot());
                            dialog.setCancelable(true);
                            // The attributes are applied after show(), so the dialog spans the
                            // screen width and wraps its content height.
                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                            lp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
                            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            dialog.show();
                            dialog.getWindow().setAttributes(lp);

                            // get the shared preferences for getting selected filters
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences(MYPREFERENCE_LIST, Context.MODE_PRIVATE);
                            float prevRating = sharedPreferences.getFloat("rating", 0.0f);
                            int prevSelectedId = sharedPreferences.getInt("selected_id", -1);

                            mFilterLayoutBinding.ratingBar.setRating(prevRating);

                            // get the data for filter layout
                            rdbId = 0;
                            // The radio buttons come from an asynchronous query, so they appear
                            // after the dialog is already showing. Each sub type gets its document
                            // id copied into sub_type_id, is appended to mSubTypesList, and gets a
                            // button with the next rdbId.
                            mCollectionReferenceSubTypeList.whereEqualTo("type_id", typeId).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                @Override
                                public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                    if (task.isSuccessful()) {
                                        for (QueryDocumentSnapshot document : task.getResult()) {
                                            SubType subType = document.toObject(SubType.class);
                                            subType.setSub_type_id(document.getId());
                                            mSubTypesList.add(subType);
                                            rdbtn = new RadioButton(getContext());
                                            rdbtn.setId(rdbId);
                                            rdbtn.setText(subType.getSub_type_name());
                                            Log.d("my_tag", "onComplete: prev id: " + prevSelectedId + " dbid: " + rdbId);
                                            // Restores the saved choice by matching the stored
                                            // index to this button's id. For example, selected_id
                                            // 2 checks the third sub type in query order.
                                            if (prevSelectedId == rdbId) {
                                                rdbtn.setChecked(true);
                                            }
                                            mFilterLayoutBinding.rdgSubCatList.addView(rdbtn);
                                            rdbId++;
                                        }
                                    } else {
                                        // On failure the dialog shows no sub type buttons, so only
                                        // a rating can be applied.
                                        Log.d("list", "Error getting documents: ", task.getException());
                                    }
                                }
                            });


                            // Branches on what is set: both a checked sub type and a non-zero
                            // rating, a sub type alone, or a rating alone. With neither, only the
                            // progress dialog closes and the filter dialog stays open. Only the
                            // values used by the chosen branch are written, so an earlier stored
                            // value for the other key is kept.
                            mFilterLayoutBinding.btnFilter.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    float ratingValue = mFilterLayoutBinding.ratingBar.getRating();
                                    // RadioGroup reports -1 when no button is checked.
                                    int selectedId = mFilterLayoutBinding.rdgSubCatList.getCheckedRadioButtonId();
                                    mProgressDialog.setMessage("Please Wait...");
                                    mProgressDialog.show();
                                    try {
                                        // Internet is checked again before any query; when
                                        // offline, the filter dialog stays open and no preference
                                        // is written.
                                        isInternet = new CheckInternet(getContext()).execute().get();
                                        if (!isInternet) {
                                            mProgressDialog.dismiss();
                                            Toast.makeText(getContext(), R.string.check_your_internet_conne, Toast.LENGTH_SHORT).show();
                                        } else if (selectedId != -1 && ratingValue != 0) {
                                            dialog.dismiss();
                                            editor.putFloat("rating", ratingValue);
                                            editor.putInt("selected_id", selectedId);
                                            // commit() writes synchronously, so the saved rating
                                            // and index are in place before the dialog can be
                                            // opened again.
                                            editor.commit();
                                            mFragmentListOfBeauticianBinding.clearFilterBtn.setVisibility(View.VISIBLE);

                                            // The checked id is used as an index into
                                            // mSubTypesList. The matching sub type's document id
                                            // is what each beautician's sub_type entries are
                                            // compared with.
                                            getDataAndApplyFilter(ratingValue, typeName, mSubTypesList.get(selectedId).getSub_type_id());
                                        } else if (selectedId != -1) {
                                            dialog.dismiss();
                                            editor.putInt("selected_id", selectedId);
                                            editor.commit();
                                            mFragmentListOfBeauticianBinding.clearFilterBtn.setVisibility(View.VISIBLE);

                                            // A rating of 0 makes getDataAndApplyFilter match on
                                            // sub type alone.
                                            getDataAndApplyFilter(0, typeName, mSubTypesList.get(selectedId).getSub_type_id());
                                        } else if (ratingValue != 0) {
                                            dialog.dismiss();
                                            editor.putFloat("rating", ratingValue);
                                            editor.commit();
                                            mFragmentListOfBeauticianBinding.clearFilterBtn.setVisibility(View.VISIBLE);

                                            // A null sub type id makes getDataAndApplyFilter match
                                            // on rating alone.
                                            getDataAndApplyFilter(ratingValue, typeName, null);
                                        } else {
                                            mProgressDialog.dismiss();
                                        }
                                    } catch (ExecutionException e) {
                                        e.printStackTrace();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                        }
                    }
                }, 490);
            }
        });

        mFragmentListOfBeauticianBinding.bottomMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFabMode(v);
            }
        });

        // Tapping the backdrop closes the open menu. Both menu items also click it, so the menu
        // closes before they act.
        mFragmentListOfBeauticianBinding.backDrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFabMode(mFragmentListOfBeauticianBinding.bottomMenuButton);
            }
        });
    }

    /**
     * rotate takes the value ViewAnimation.rotateFab returns, and the menu items, backdrop, label
     * and icon follow it. Open shows both items and the backdrop with a close label and icon;
     * closed hides them with a menu label and icon.
     */
    private void toggleFabMode(View v) {
        rotate = ViewAnimation.rotateFab(v, !rotate);
        if (rotate) {
            ViewAnimation.showIn(mFragmentListOfBeauticianBinding.lytAllBeautician);
            ViewAnimation.showIn(mFragmentListOfBeauticianBinding.lytFilterBeautician);
            mFragmentListOfBeauticianBinding.backDrop.setVisibility(View.VISIBLE);
            mFragmentListOfBeauticianBinding.bottomMenuButton.setText("close");
            mFragmentListOfBeauticianBinding.bottomMenuButton.setIcon(getResources().getDrawable(R.drawable.ic_close_black_24dp));
        } else {
            ViewAnimation.showOut(mFragmentListOfBeauticianBinding.lytAllBeautician);
            ViewAnimation.showOut(mFragmentListOfBeauticianBinding.lytFilterBeautician);
            mFragmentListOfBeauticianBinding.backDrop.setVisibility(View.GONE);
            mFragmentListOfBeauticianBinding.bottomMenuButton.setText("menu");
            mFragmentListOfBeauticianBinding.bottomMenuButton.setIcon(getResources().getDrawable(R.drawable.ic_menu));
        }
    }


    /**
     * Loads beauticians of the type inside the box around the chosen place or the device. It then
     * filters the results on the device by sub type and minimum rating, sorts them and shows them.
     * Callers leave a criterion out by passing a rating of 0 or a null sub type id, and they show
     * the progress dialog beforehand.
     */
    private void getDataAndApplyFilter(final float ratingValue, String typeName, String sub_type_id) {
        final List<BeauticianDetails> mBeauticianDetailsList = new ArrayList<>();
        mFragmentListOfBeauticianBinding.beauticianList.setAdapter(null);
        // The live query of the device's surroundings stops, so it cannot replace the filtered list.
        if (mGeoQuery != null) {
            mGeoQuery.removeAllListeners();
        }

        mFragmentListOfBeauticianBinding.beauticianList.removeItemDecoration(new SpacingItemDecoration(1, Tools.dpToPx(Objects.requireNonNull(getActivity()), 4), true));

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(Objects.requireNonNull(getActivity()));

        try {
            // Without the permission no query runs; the progress dialog closes and a permission
            // toast appears.
            if (mLocationPermissionGranted) {
                Task<Location> locationTask = fusedLocationProviderClient.getLastLocation();
                locationTask.addOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(@NonNull Task task) {
                        if (task.isSuccessful()) {
                            Location location = (Location) task.getResult();
                            if (location != null) {
                                lat = location.getLatitude();
                                lng = location.getLongitude();
                                // A non-zero latitude means a place is chosen. With latitude 19.0
                                // the box centres on the place; after a clear sets it to 0, the
                                // box centres on the device's lat and lng.
                                if (latitude != 0) {
                                    latitudeFilter = latitude;
                                    longitudeFilter = longitude;
                                } else {
                                    latitudeFilter = lat;
                                    longitudeFilter = lng;
                                }

                                // bounding box around the filter point
                                GeoPoint mLocation1 = new GeoPoint(latitudeFilter-.0144927536231884*62, longitudeFilter-.0181818181818182*62);
                                // Uses the same offsets as getListByLocation, so both paths search
                                // boxes of the same size.
                                GeoPoint mLocation2 = new GeoPoint(latitudeFilter+.0144927536231884*62, longitudeFilter+.0181818181818182*62);
                                // All three branches build the same Firestore query, and sub type
                                // and rating are checked on the results below. The three calls
                                // from the filter dialog each satisfy one branch, so mQuery is set
                                // before it runs.
                                if (!TextUtils.isEmpty(sub_type_id) && ratingValue != 0) {
                                    mQuery = mCollectionReferenceBeauticianList.whereEqualTo("status",true).whereEqualTo("type_name", typeName).whereGreaterThan("l",mLocation1).whereLessThan("l",mLocation2);
                                } else if (TextUtils.isEmpty(sub_type_id) && ratingValue != 0) {
                                    mQuery = mCollectionReferenceBeauticianList.whereEqualTo("status",true).whereEqualTo("type_name", typeName).whereGreaterThan("l",mLocation1).whereLessThan("l",mLocation2);
                                } else if (!TextUtils.isEmpty(sub_type_id) && ratingValue == 0) {
                                    mQuery = mCollectionReferenceBeauticianList.whereEqualTo("status",true).whereEqualTo("type_name", typeName).whereGreaterThan("l",mLocation1).whereLessThan("l",mLocation2);
                                }

                                mQuery.get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                    @Override
                                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                        if (task.isSuccessful()) {
                                            for (QueryDocumentSnapshot document : task.getResult()) {
                                                BeauticianDetails mBeauticianDetails = document.toObject(BeauticianDetails.class);
                                                // Rating rule: the chosen rating is a minimum, so a
                                                // beautician stays only if avg_rating >= it. For
                                                // example, a chosen 4.0 keeps 4.0 and 4.5 but drops
                                                // 3.5, and drops 0, which counts as unrated.
                                                final float avgRating = mBeauticianDetails.getAvg_rating();

                                                // Null when a beautician has no sub types. Such a
                                                // beautician can then pass only the rating-only
                                                // rule.
                                                final List<SubType> mSubTypes = mBeauticianDetails.getSub_type();

                                                // With both criteria, a beautician is added once for
                                                // each sub type entry whose id matches, provided the
                                                // rating rule also holds.
                                                if (!TextUtils.isEmpty(sub_type_id) && ratingValue != 0) {
                                                    if (mSubTypes != null) {
                                                        for (int i = 0; i < mSubTypes.size(); i++) {
                                                            SubType mSubType = mSubTypes.get(i);
                                                            Log.d("my_tag", "onComplete: arr " + mSubType.getSub_type_id());
                                                            if (mSubType.getSub_type_id().equals(sub_type_id) && avgRating >= ratingValue && avgRating != 0) {
                                                                mBeauticianDetailsList.add(mBeauticianDetails);
                                                            }
                                                        }
                                                    }
                                                } else if (ratingValue != 0) {
                                                    if (avgRating >= ratingValue && avgRating != 0) {
                                                        mBeauticianDetailsList.add(mBeauticianDetails);
                                                    }
                                                } else {
                                                    Log.d("my_tag", "onComplete: arr " + mSubTypes);
                                                    // With sub type alone, a beautician is added for
                                                    // each matching entry, whatever its rating.
                                                    if (mSubTypes != null) {
                                                        for (int i = 0; i < mSubTypes.size(); i++) {
                                                            SubType mSubType = mSubTypes.get(i);
                                                            Log.d("my_tag", "onComplete: arr " + mSubType.getSub_type_id());
                                                            if (mSubType.getSub_type_id().equals(sub_type_id)) {
                                                                mBeauticianDetailsList.add(mBeauticianDetails);
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            // Collections.sort uses the ordering BeauticianDetails
                                            // defines as a Comparable.
                                            Collections.sort(mBeauticianDetailsList);

                                            mBeauticianListTypeAdapter = new BeauticianListAdapter(mBeauticianDetailsList, getActivity());
                                            mFragmentListOfBeauticianBinding.beauticianList.setLayoutManager(new LinearLayoutManager(getActivity()));
                                            // Each completed filter load adds a 9 dp
                                            // SpacingItemDecoration to the list.
                                            mFragmentListOfBeauticianBinding.beauticianList.addItemDecoration(new SpacingItemDecoration(1, Tools.dpToPx(getActivity(), 9), true));
                                            mFragmentListOfBeauticianBinding.beauticianList.setAdapter(mBeauticianListTypeAdapter);
                                            mProgressDialog.dismiss();
                                            if (mBeauticianDetailsList.size() > 0) {
                                                mFragmentListOfBeauticianBinding.beauticianList.setVisibility(View.VISIBLE);
                                                mFragmentListOfBeauticianBinding.layoutEmpty.setVisibility(View.GONE);
                                            } else {
                                                mFragmentListOfBeauticianBinding.beauticianList.setVisibility(View.GONE);
                                                mFragmentListOfBeauticianBinding.layoutEmpty.setVisibility(View.VISIBLE);
                                            }

                                        } else {
                                            // A failed query leaves the list detached and is only
                                            // logged.
                                            mProgressDialog.dismiss();
                                            Log.d("list", "Error getting documents: ", task.getException());
                                        }
                                    }
                                });
                            } else {
                                // With no last known location, the list stays cleared and only the
                                // progress dialog closes.
                                mProgressDialog.dismiss();
                            }
                        } else {
                            mProgressDialog.dismiss();
                            Toast.makeText(getActivity(), "Unable to get your current Location!", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
            } else {
                mProgressDialog.dismiss();
                Toast.makeText(getContext(), getString(R.string.map_permission), Toast.LENGTH_SHORT).show();
            }

        } catch (SecurityException e) {
            Toast.makeText(getContext(), "err: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the type name and id from the host activity's intent, under the extras
     * type_name_intent and type_id. It creates the Firestore references, progress dialog,
     * preference editor and sub type list that the rest of the fragment shares.
     */
    private void initDb() {
        mCollectionReferenceBeauticianList = FirebaseFirestore.getInstance().collection("beautician_list");
        typeName = Objects.requireNonNull(getActivity()).getIntent().getStringExtra("type_name_intent");
        typeId = getActivity().getIntent().getStringExtra("type_id");
        mCollectionReferenceSubTypeList = FirebaseFirestore.getInstance().collection("sub_type_list");
        mProgressDialog = new ProgressDialog(getContext(), R.style.ProgressDialogTheme);
        sharedpreferences = getActivity().getSharedPreferences(MYPREFERENCE_LIST, Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();
        mSubTypesList = new ArrayList<>();
    }


    /**
     * Sets mLocationPermissionGranted only when fine and coarse location are both already granted.
     * Otherwise it asks the host activity to request both under LOCATION_REQUEST_CODE, and
     * onResume reads the later grant.
     */
    private void getLocationPermission() {
        String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mLocationPermissionGranted = true;
            } else
                ActivityCompat.requestPermissions(getActivity(), permission, LOCATION_REQUEST_CODE);
        } else
            ActivityCompat.requestPermissions(getActivity(), permission, LOCATION_REQUEST_CODE);

        // Places is initialized at most once per process, using the key from resources, before the
        // autocomplete widget is configured.
        String key = getString(R.string.map_api_key);
        if (!Places.isInitialized()) {
            Places.initialize(Objects.requireNonNull(getContext()), key);
        }
    }

    /**
     * Starts a live GeoFirestore query around the device's last known location. It lists each
     * entering beautician whose type_name equals typeName and whose status is true. It shows the
     * progress dialog itself, so callers need not.
     */
    private void getDeviceLocation() {
        mProgressDialog.setMessage("Please Wait...");
        mProgressDialog.show();
        // This list is local to the call and captured by the listener, so entries keep adding to
        // it for as long as this query lives.
        final List<BeauticianDetails> mBeauticianDetailsList = new ArrayList<>();
        mFragmentListOfBeauticianBinding.beauticianList.setAdapter(null);

        mFragmentListOfBeauticianBinding.beauticianList.removeItemDecoration(new SpacingItemDecoration(1, Tools.dpToPx(Objects.requireNonNull(getActivity()), 4), true));
        // The previous live query stops before the list is loaded again.
        if (mGeoQuery != null) {
            mGeoQuery.removeAllListeners();
        }

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(Objects.requireNonNull(getActivity()));

        try {
            if (mLocationPermissionGranted) {
                Task<Location> locationTask = fusedLocationProviderClient.getLastLocation();
                locationTask.addOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(@NonNull Task task) {
                        if (task.isSuccessful()) {
                            Location location = (Location) task.getResult();
                            if (location != null) {
                                lat = location.getLatitude();
                                lng = location.getLongitude();

                                GeoFirestore geoFirestore = new GeoFirestore(mCollectionReferenceBeauticianList);
                                // The query is centred on the device's lat and lng, with 100.00
                                // passed as the radius.
                                mGeoQuery = geoFirestore.queryAtLocation(new GeoPoint(lat, lng), 100.00);
                                mGeoQuery.addGeoQueryDataEventListener(new GeoQueryDataEventListener() {
                                    @Override
                                    public void onDocumentEntered(DocumentSnapshot document, GeoPoint location) {
                                        // toObject can return null, which is why the type is read
                                        // only from a non-null result.
                                        BeauticianDetails beauticianDetails = document.toObject(BeauticianDetails.class);
                                        String type_name = null;
                                        if (beauticianDetails != null) {
                                            type_name = beauticianDetails.getType_name();
                                        }

                                        if (type_name != null && type_name.equals(typeName) && beauticianDetails.isStatus()) {
                                            mBeauticianDetailsList.add(beauticianDetails);
                                        }

                                        // The adapter is rebuilt and the progress dialog dismissed
                                        // on every entry, including rejected ones, so the first
                                        // entry of any kind ends the wait.
                                        mBeauticianListTypeAdapter = new BeauticianListAdapter(mBeauticianDetailsList, getActivity());
                                        mFragmentListOfBeauticianBinding.beauticianList.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        mFragmentListOfBeauticianBinding.beauticianList.setAdapter(mBeauticianListTypeAdapter);
                                        mProgressDialog.dismiss();
                                        if (mBeauticianDetailsList.size() > 0) {
                                            mFragmentListOfBeauticianBinding.beauticianList.setVisibility(View.VISIBLE);
                                            mFragmentListOfBeauticianBinding.layoutEmpty.setVisibility(View.GONE);
                                        } else {
                                            mFragmentListOfBeauticianBinding.beauticianList.setVisibility(View.GONE);
                                            mFragmentListOfBeauticianBinding.layoutEmpty.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    // Exits, moves and changes are not handled, so a listed
                                    // beautician stays listed while this query runs.
                                    @Override
                                    public void onDocumentExited(DocumentSnapshot document) {

                                    }

                                    @Override
                                    public void onDocumentMoved(DocumentSnapshot document, GeoPoint location) {

                                    }

                                    @Override
                                    public void onDocumentChanged(DocumentSnapshot document, GeoPoint location) {

                                    }

                                    @Override
                                    public void onGeoQueryReady() {
                                        // Nobody entered: end the wait and show the empty view.
                                        if (mBeauticianDetailsList.isEmpty()) {
                                            mProgressDialog.dismiss();
                                            mFragmentListOfBeauticianBinding.beauticianList.setVisibility(View.GONE);
                                            mFragmentListOfBeauticianBinding.layoutEmpty.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void onGeoQueryError(Exception e) {
                                        // An error only ends the wait; the list keeps whatever
                                        // entered before it.
                                        mProgressDialog.dismiss();
                                    }
                                });
                            } else {
                                // With no last known location, the empty view is shown at once.
                                mProgressDialog.dismiss();
                                mFragmentListOfBeauticianBinding.beauticianList.setVisibility(View.GONE);
                                mFragmentListOfBeauticianBinding.layoutEmpty.setVisibility(View.VISIBLE);
                            }

                        } else {
                            mProgressDialog.dismiss();
                            Toast.makeText(getActivity(), "Unable to get your current Location!", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
            } else {
                // Without the permission there is nothing to load yet; onResume loads the list
                // once it is granted.
                mProgressDialog.dismiss();
            }
        } catch (SecurityException e) {
            Toast.makeText(getContext(), "err: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A prompt that cannot be cancelled, whose single button opens the system location settings.
     * It is shown from onProviderDisabled.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        alertDialog.setTitle(getString(R.string.gps_error_header));
        alertDialog.setMessage(getString(R.string.gps_error_msg));

        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });


        alertDialog.setCancelable(false);
        alertDialog.setIcon(R.drawable.location);
        alertDialog.show();
    }


    /**
     * Position updates are not used; the list follows the last known location that each loader
     * reads.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    /**
     * Turning the GPS provider back on reloads the nearby list from scratch, with a new live
     * query.
     */
    @Override
    public void onProviderEnabled(String s) {
        getDeviceLocation();
    }

    /**
     * The settings prompt appears only on API 28 (P) and newer; on older versions, disabling the
     * provider has no effect here.
     */
    @Override
    public void onProviderDisabled(String s) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            showSettingsAlert();
        }
    }

    /**
     * No provider status change is handled.
     */
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }
}
