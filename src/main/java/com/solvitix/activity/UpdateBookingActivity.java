/*
 * Lets the signed-in user change an existing booking with a beautician: the date, time and stored
 * map point arrive as intent extras and prefill the form. The map opens on that stored point with
 * a draggable marker. The user can move the chosen point by dragging the marker, by picking a
 * place in the search box or by pressing the my-location button. All three write the shared
 * lattitude/longttiude fields, which the submit button reads. The beautician's services stream in
 * from Firestore into a checkbox list. Submit writes an AppointmentDetails document to
 * change_request_list under the booking's id and flags update_status 0 there and on the
 * booking_list entry. While the activity lives it also keeps the user's online/offline status in
 * the Realtime Database.
 */
package com.solvitix.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvitix.DisplayGpsPermissionActivity;
import com.solvitix.R;
import com.solvitix.adapter.ServiceListAdapterUpdate;
import com.solvitix.databinding.ActivityUpdateBookingBinding;
import com.solvitix.modal.AppointmentDetails;
import com.solvitix.modal.BeauticianService;
import com.solvitix.modal.OnlineOffline;
import com.solvitix.modal.UserDetails;
import com.solvitix.utils.CheckInternet;
import com.solvitix.utils.DialogGpsPermission;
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
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

/**
 * Implements OnMapReadyCallback so initMap's getMapAsync delivers the map to onMapReady here.
 * Implements LocationListener so the GPS registration made in getLocation reports provider changes
 * to onProviderEnabled and onProviderDisabled.
 */
public class UpdateBookingActivity extends AppCompatActivity implements OnMapReadyCallback, LocationListener {

    private static final String FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    /**
     * Sent with requestPermissions and matched in onRequestPermissionsResult; other request codes
     * are ignored there.
     */
    private static final int LOCATION_REQUEST_CODE = 1234;
    /**
     * Set true only when fine location is granted, either already in getLocationPermission or in
     * the permission result; getDeviceLocation and onMapReady read it before touching the device
     * location.
     */
    private Boolean mLocationPermissionGranted = false;
    /**
     * Zoom level 15 is used both for the booking's stored point and for a place picked in the
     * search box.
     */
    private static final float DEFAULT_ZOOM = 15f;
    private GoogleMap mMap;
    Marker markerSearch;
    /**
     * getDeviceLocation creates a new client on each call before asking for the last known
     * location.
     */
    private FusedLocationProviderClient fusedLocationProviderClient;
    LocationManager locationManager;
    /**
     * Together with longttiude this is the point saved as the GeoPoint on submit. binding seeds it
     * from the booking; marker drag end, place selection and the my-location button overwrite it.
     */
    double lattitude;
    ActivityUpdateBookingBinding mActivityUpdateBookingBinding;
    String beauticianName, beauticianUid;
    String name;
    DocumentReference mDocReferenceBeauticicanList;
    CollectionReference mCollectionReferenceAppointmentBookingListBeauticianSide;
    CollectionReference mCollectionReferenceAppointmentBookingListUserSide;
    /**
     * The first list gathers every service added to the beautician's service_list. The second
     * starts empty in binding and is handed to the adapter. Submit refuses to continue while it is
     * empty and stores it in AppointmentDetails.
     */
    List<BeauticianService> mBeauticianServiceList, mBeauticianServiceListCheckBox;
    /**
     * Shown with "Please Wait..." just before the user details read on submit, and dismissed when
     * the change request write fails.
     */
    ProgressDialog mProgressDialog;
    FirebaseUser mFirebaseUser;
    String price;
    ServiceListAdapterUpdate mServiceListAdapterUpdate;
    DatePickerDialog picker;
    DocumentReference mDocumentReferenceUserDetails, mChangeRequestRef, mBookingListColleRef;
    /**
     * myAddress keeps the last address the geocoder found; getAddress returns it, so a failed
     * lookup yields the previous address, or null before any success.
     */
    String myAddress, date;
    double longttiude;
    /**
     * Holds the most recently added draggable marker; drag end retitles it and each addMarker call
     * replaces the reference.
     */
    Marker marker;
    boolean isInternet = false;
    /**
     * Filled from the "service_array" extra by getIntentArray.
     */
    List<BeauticianService> mDetailsCheckBoxList;
    /**
     * Read from intent extras in binding. update_docID_id names the document touched in both
     * change_request_list and booking_list on submit.
     */
    String update_address, update_date, update_time, update_docID_id;
    /**
     * Each defaults to 0 when its extra is missing, which puts the initial point at latitude 0,
     * longitude 0.
     */
    double update_latitude, update_longitude;
    /**
     * Names of the services already in the booking, passed to the adapter together with the
     * service lists.
     */
    ArrayList<String> update_service_name_intent;
    /**
     * Kept so a later OnlineOfflineStatus call or onDestroy can remove exactly this listener from
     * ".info/connected".
     */
    ValueEventListener mConnectedListener;
    /**
     * Handle for the service_list snapshot listener, removed in onDestroy.
     */
    ListenerRegistration mServiceListRegistration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding() must run first: it sets the content view and reads every intent extra
        // (beauticianUid, update_*, the current user) that the later steps use.
        // getLocationPermission() sets mLocationPermissionGranted and starts the map, whose
        // onMapReady runs getDeviceLocation().
        binding();
        // Reads the serialized service list extra; null if the caller did not put one.
        getIntentArray();
        // The place-selection handler wired here uses mMap, which is only assigned once onMapReady
        // runs, so a pick before the map is ready has no map to draw on.
        initAutoComplete();
        getLocationPermission();
        // Fills the date and time fields from update_date/update_time and wires the pickers and
        // the submit button.
        bookAppointment();
        // Starts with the scroll view told not to intercept; the overlay touch handler in
        // mapscrollcustomlogic toggles this flag per gesture afterwards.
        mActivityUpdateBookingBinding.mainScrollview.requestDisallowInterceptTouchEvent(true);
        OnlineOfflineStatus();
        // Registers for GPS provider events; if permission is still missing the call is caught and
        // repeated after a grant in onRequestPermissionsResult.
        getLocation();
        // Needs beauticianUid from binding to build the beautician_list/{uid}/service_list path.
        getServiceList();
        mapscrollcustomlogic();
    }

    /**
     * The transparentImage view takes touches over the map. Returning false lets the event fall
     * through to the map beneath, and toggling the scroll view's intercept flag decides whether a
     * drag pans the map or scrolls the page.
     */
    private void mapscrollcustomlogic() {
        mActivityUpdateBookingBinding.transparentImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Down and move keep the scroll view from stealing the gesture. Up releases it and
                // consumes the event.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Keep the scroll view from intercepting touches meant for the map
                        mActivityUpdateBookingBinding.mainScrollview.requestDisallowInterceptTouchEvent(true);

                        // Let the touch pass through to the map
                        return false;

                    case MotionEvent.ACTION_UP:
                        // Let the scroll view intercept touches again
                        mActivityUpdateBookingBinding.mainScrollview.requestDisallowInterceptTouchEvent(false);

                        return true;

                    // Each move re-asserts the flag, so the scroll view cannot take over part way
                    // through a map pan.
                    case MotionEvent.ACTION_MOVE:
                        mActivityUpdateBookingBinding.mainScrollview.requestDisallowInterceptTouchEvent(true);
                        return false;

                    // Any other action, such as a cancel, is consumed and leaves the intercept
                    // flag as it was.
                    default:
                        return true;
                }
            }
        });
    }

    /**
     * Listens live on the beautician's service_list collection. The first snapshot reports every
     * existing document as ADDED, later snapshots only the changes. Each snapshot appends ADDED
     * documents to mBeauticianServiceList and then builds a fresh adapter over the whole
     * accumulated list.
     */
    private void getServiceList() {
        CollectionReference collectionReference = FirebaseFirestore.getInstance()
                .collection("beautician_list")
                .document(beauticianUid)
                .collection("service_list");

        mBeauticianServiceList = new ArrayList<>();
        mServiceListRegistration = collectionReference.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                // On an error Firestore passes a null snapshot with the exception; that case is
                // skipped with no message.
                if (queryDocumentSnapshots != null) {
                    for (DocumentChange change : queryDocumentSnapshots.getDocumentChanges()) {
                        switch (change.getType()) {
                            // Only additions are handled; modified or removed service documents
                            // leave the list unchanged.
                            case ADDED:
                                BeauticianService beauticianService = change.getDocument().toObject(BeauticianService.class);
                                mBeauticianServiceList.add(beauticianService);
                        }
                    }
                    // A new adapter is created on every snapshot, receiving the shared checkbox
                    // list and the booking's service names each time.
                    mServiceListAdapterUpdate = new ServiceListAdapterUpdate(UpdateBookingActivity.this, mBeauticianServiceList, mBeauticianServiceListCheckBox, mActivityUpdateBookingBinding.serviceLayout, update_service_name_intent);
                    mActivityUpdateBookingBinding.serviceLayout.recyclerViewServiceList.setLayoutManager(new LinearLayoutManager(UpdateBookingActivity.this));
                    mActivityUpdateBookingBinding.serviceLayout.recyclerViewServiceList.setAdapter(mServiceListAdapterUpdate);
                    // Toggles between the empty layout and the list; with zero services only
                    // layoutEmpty is visible.
                    if (mBeauticianServiceList.size() > 0) {
                        mActivityUpdateBookingBinding.serviceLayout.layoutEmpty.setVisibility(View.GONE);
                        mActivityUpdateBookingBinding.serviceLayout.recyclerViewServiceList.setVisibility(View.VISIBLE);
                    } else {
                        mActivityUpdateBookingBinding.serviceLayout.layoutEmpty.setVisibility(View.VISIBLE);
                        mActivityUpdateBookingBinding.serviceLayout.recyclerViewServiceList.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    /**
     * Asks for GPS updates at most every 5000 ms or 5 metres. onLocationChanged does nothing, so
     * the registration matters only for the provider enabled/disabled callbacks.
     */
    private void getLocation() {
        try {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            if (locationManager != null) {
                // Throws SecurityException when location permission is not yet granted; the catch
                // below just logs it.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 5, this);
            }

        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    private void getIntentArray() {
        // Unchecked cast of the Serializable extra; a missing extra gives null.
        mDetailsCheckBoxList = (List<BeauticianService>) getIntent().getSerializableExtra("service_array");
    }

    /**
     * Each call replaces the listener on ".info/connected" and re-arms onDisconnect. onCreate,
     * onResume and onPause all call it; onDestroy removes the listener.
     */
    private void OnlineOfflineStatus() {
        // ".info/connected" is the Realtime Database location that reports whether this client
        // currently has a connection to the server.
        final DatabaseReference connectedRef = FirebaseDatabase.getInstance().getReference(".info/connected");
        final FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        if (currentUser != null) {
            final DatabaseReference mDatabaseReferenceStatus = FirebaseDatabase.getInstance().getReference()
                    .child("user_status").child(currentUser.getUid());
            // The onDisconnect write is held by the server and applied when the connection drops,
            // so the status becomes "offline" even if the app does not get to run again.
            mDatabaseReferenceStatus.onDisconnect()
                    .setValue(new OnlineOffline(System.currentTimeMillis(), "offline"));

            // Removing the previous listener first keeps at most one connection listener alive
            // across the repeated calls from onCreate, onResume and onPause.
            if (mConnectedListener != null) {
                connectedRef.removeEventListener(mConnectedListener);
            }
            mConnectedListener = connectedRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // The snapshot value is unboxed straight to boolean; ".info/connected" holds
                    // true or false.
                    boolean connected = snapshot.getValue(Boolean.class);
                    // Both branches stamp the status with the device clock in milliseconds.
                    if (connected) {
                        Log.d("Ref", "connected");
                        OnlineOffline onlineOfflineConnected = new OnlineOffline(System.currentTimeMillis(), "online");
                        mDatabaseReferenceStatus.setValue(onlineOfflineConnected);
                    } else {
                        Log.d("Ref", "not connected");
                        OnlineOffline onlineOfflineDisconnected = new OnlineOffline(System.currentTimeMillis(), "offline");
                        mDatabaseReferenceStatus.setValue(onlineOfflineDisconnected);
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    Log.w("Ref", "Listener was cancelled");
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing re-registers the listener rather than marking the user offline, so the status
        // stays "online" while the connection holds.
        OnlineOfflineStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        OnlineOfflineStatus();
    }

    @Override
    protected void onDestroy() {
        // Drops the connection listener, the service_list listener and the GPS registration so
        // none of them call back into a destroyed activity.
        super.onDestroy();
        if (mConnectedListener != null) {
            FirebaseDatabase.getInstance().getReference(".info/connected").removeEventListener(mConnectedListener);
        }
        if (mServiceListRegistration != null) {
            mServiceListRegistration.remove();
        }
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Runs from onMapReady and onProviderEnabled. It needs update_address and fine permission,
     * then asks for the last known device location. Only when one exists does it show the
     * booking's stored point, address and draggable marker and wire the drag and my-location
     * listeners. The device position itself is used only by the my-location button.
     */
    private void getDeviceLocation() {

        if (update_address != null) {
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
            try {
                if (mLocationPermissionGranted) {
                    fusedLocationProviderClient.getLastLocation().addOnCompleteListener(new OnCompleteListener() {
                        @Override
                        public void onComplete(@NonNull Task task) {
                            // A failed task shows a toast. A successful task with a null location,
                            // as when the device has no recent fix, adds no marker and no
                            // listeners.
                            if (task.isSuccessful()) {
                                Location currentLocation = (Location) task.getResult();
                                if (currentLocation != null) {
                                    // These reassert the values binding already set; for a booking
                                    // stored at 12.9, 77.6 the selection stays 12.9, 77.6 until
                                    // the user moves it.
                                    lattitude = update_latitude;
                                    longttiude = update_longitude;
                                    // The address text, camera and marker use the booking's
                                    // stored update_latitude/update_longitude too.
                                    mActivityUpdateBookingBinding.edtAddress.setText(getAddress(update_latitude, update_longitude));
                                    moveCamera(new LatLng(update_latitude, update_longitude), DEFAULT_ZOOM, "You are here");
                                    // onMapReady assigned mMap before it asked for the last
                                    // location.
                                    marker = mMap.addMarker(new MarkerOptions()
                                            .position(new LatLng(update_latitude, update_longitude)).title("Draggable Marker")
                                            .icon(bitmapDescriptorFromVector(UpdateBookingActivity.this, R.drawable.custom_map_icon))
                                            .snippet("Long press and move the marker if needed.")
                                            .draggable(true));

                                    // On drag end the new position is geocoded into the address
                                    // field, stored as the selection for submit and used as the
                                    // marker title; that is two geocoder lookups per drag.
                                    mMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
                                        @Override
                                        public void onMarkerDrag(Marker arg0) {
                                        }

                                        @Override
                                        public void onMarkerDragEnd(Marker arg0) {
                                            mActivityUpdateBookingBinding.edtAddress.setText(getAddress(arg0.getPosition().latitude, arg0.getPosition().longitude));
                                            lattitude = arg0.getPosition().latitude;
                                            longttiude = arg0.getPosition().longitude;
                                            marker.setTitle(getAddress(arg0.getPosition().latitude, arg0.getPosition().longitude));
                                        }

                                        @Override
                                        public void onMarkerDragStart(Marker arg0) {
                                        }
                                    });

                                    // The button clears the whole map, including the booking
                                    // marker, and moves the selection to currentLocation. That is
                                    // the fix captured when this listener was set, not a fresh
                                    // reading.
                                    mMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
                                        @Override
                                        public boolean onMyLocationButtonClick() {
                                            mMap.clear();
                                            lattitude = currentLocation.getLatitude();
                                            longttiude = currentLocation.getLongitude();
                                            mActivityUpdateBookingBinding.edtAddress.setText(getAddress(lattitude, longttiude));
                                            marker = mMap.addMarker(new MarkerOptions()
                                                    .position(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude())).title("Draggable Marker")
                                                    .icon(bitmapDescriptorFromVector(UpdateBookingActivity.this, R.drawable.custom_map_icon))
                                                    .snippet("Long press and move the marker if needed.")
                                                    .draggable(true));
                                            // Returning false lets the map also run its default
                                            // action of centring on the user's location.
                                            return false;
                                        }
                                    });
                                }
                            } else {
                                Toast.makeText(UpdateBookingActivity.this, "Unable to get your current Location!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    // The permission-denied path dismisses the progress dialog even though it
                    // need not be showing.
                    mProgressDialog.dismiss();
                    Toast.makeText(this, "Getting Problem with location service", Toast.LENGTH_SHORT).show();
                }
            } catch (SecurityException e) {
                Log.d("my_tag", "getDeviceLocation: " + e.getLocalizedMessage());
                Toast.makeText(this, "Location: " + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Reached when the caller supplied no "update_address" extra; the map then shows no
            // booking marker.
            Toast.makeText(this, "something wrong!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Wires the time field, the date field and the submit button; the fields are prefilled and
     * their pickers attached only when the matching extra is present.
     */
    private void bookAppointment() {

        if (update_time != null) {
            mActivityUpdateBookingBinding.edtTime.setText(update_time);
            mActivityUpdateBookingBinding.edtTime.setOnClickListener(new View.OnClickListener() {
                @TargetApi(Build.VERSION_CODES.N)
                @Override
                public void onClick(View view) {
                    TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            // Formatting the time to 12 hour format with AM or PM ending.
                            int hour = hourOfDay % 12;
                            mActivityUpdateBookingBinding.edtTime.setText(String.format("%02d:%02d %s", hour == 0 ? 12 : hour,
                                    minute, hourOfDay < 12 ? "AM" : "PM"));
                        }
                    };

                    Calendar calendar = Calendar.getInstance();
                    // The picker opens at the current hour with the minute set five ahead, in
                    // 12-hour mode because the last argument is false.
                    TimePickerDialog timePickerDialog = new TimePickerDialog(UpdateBookingActivity.this, timeSetListener, calendar.get(Calendar.HOUR_OF_DAY),
                            (calendar.get(Calendar.MINUTE) + 5), false);
                    timePickerDialog.show();
                }
            });
        } else {
            Toast.makeText(this, "some thing wrong!", Toast.LENGTH_SHORT).show();
        }

        if (update_date != null) {
            mActivityUpdateBookingBinding.edtDate.setText(update_date);
            mActivityUpdateBookingBinding.edtDate.setOnClickListener(new View.OnClickListener() {
                @TargetApi(Build.VERSION_CODES.N)
                @Override
                public void onClick(View view) {
                    final Calendar cldr = Calendar.getInstance();
                    int day = cldr.get(Calendar.DAY_OF_MONTH);
                    int month = cldr.get(Calendar.MONTH);
                    int year = cldr.get(Calendar.YEAR);
                    // date picker dialog
                    picker = new DatePickerDialog(UpdateBookingActivity.this,
                            new DatePickerDialog.OnDateSetListener() {
                                @TargetApi(Build.VERSION_CODES.N)
                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    // monthOfYear is zero-based, hence the +1, and nothing is
                                    // zero-padded: day 5 of month index 2 becomes "5/3/" plus the
                                    // year.
                                    mActivityUpdateBookingBinding.edtDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                                }
                            }, year, month, day);
                    // Sets the minimum to one second before now, so today can still be picked but
                    // earlier days cannot.
                    picker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                    picker.show();
                }
            });
        } else {
            Toast.makeText(this, "some thing wrong!", Toast.LENGTH_SHORT).show();
        }

        // Flow on submit: require a checked service, check connectivity, validate the fields, read
        // the user_list document, write the change request, then flag update_status and close.
        mActivityUpdateBookingBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View view) {

                // mBeauticianServiceListCheckBox is only read here; its contents depend on what
                // the adapter puts in it.
                if (mBeauticianServiceListCheckBox.size() == 0) {
                    Toast.makeText(UpdateBookingActivity.this, R.string.sele_any_service, Toast.LENGTH_SHORT).show();
                } else {
                    date = mActivityUpdateBookingBinding.edtDate.getText().toString();
                    String time = mActivityUpdateBookingBinding.edtTime.getText().toString();
                    String comment = mActivityUpdateBookingBinding.edtComment.getText().toString();
                    String address = mActivityUpdateBookingBinding.edtAddress.getText().toString();
                    try {

                        // get() makes the click wait for the connectivity result; its
                        // InterruptedException and ExecutionException are caught and only logged
                        // below.
                        if (new CheckInternet(UpdateBookingActivity.this).execute().get()) {
                            // Only the first empty field, checked in the order address, date,
                            // time, gets the error and focus; later fields are not checked on that
                            // click.
                            if (TextUtils.isEmpty(address)) {
                                mActivityUpdateBookingBinding.edtAddress.setError(getString(R.string.this_field_is_required));
                                mActivityUpdateBookingBinding.edtAddress.requestFocus();
                            } else if (TextUtils.isEmpty(date)) {
                                mActivityUpdateBookingBinding.edtDate.setError(getString(R.string.this_field_is_required));
                                mActivityUpdateBookingBinding.edtDate.requestFocus();
                            } else if (TextUtils.isEmpty(time)) {
                                mActivityUpdateBookingBinding.edtTime.setError(getString(R.string.this_field_is_required));
                                mActivityUpdateBookingBinding.edtTime.requestFocus();
                            } else {
                                // The GeoPoint is captured when the button is clicked, from
                                // whatever the last drag, search or my-location press left in
                                // lattitude/longttiude.
                                GeoPoint geoPoint = new GeoPoint(lattitude, longttiude);
                                mProgressDialog.setMessage("Please Wait...");
                                mProgressDialog.show();
                                // The change request is written only inside this success callback,
                                // after the user_list document has been read.
                                mDocumentReferenceUserDetails.get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                                    @Override
                                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                                        UserDetails userDetails = documentSnapshot.toObject(UserDetails.class);
                                        // Get Current user
                                        String currentUserId = mFirebaseUser.getUid();
                                        String id = beauticianUid;
                                        Date c = Calendar.getInstance().getTime();
                                        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                                        String formattedDate = df.format(c);

                                        // Apart from the form fields, the booking's data comes
                                        // from the "_u" intent extras rather than from this
                                        // screen.
                                        String commentsend = getIntent().getStringExtra("comment_u");
                                        String uId = getIntent().getStringExtra("userid_u");
                                        // Built from the user id and the beautician uid joined by
                                        // an underscore: "u1" and "b7" give "u1_b7". It is passed
                                        // twice to AppointmentDetails.
                                        String docId = uId + "_" + beauticianUid;
                                        String bookingPrice = getIntent().getStringExtra("price_u");
                                        String beatiName = getIntent().getStringExtra("beati_name_u");
                                        String UserName = getIntent().getStringExtra("username_u");
                                        String allegirs = getIntent().getStringExtra("allergies_u");
                                        // A missing timestamp extra defaults to 0 and is cast to
                                        // long when the details are built.
                                        double timeStamp = getIntent().getDoubleExtra("time_stamp_u",0);
                                        String addres = getIntent().getStringExtra("address_u");
                                        String orderId = getIntent().getStringExtra("order_id_u");
                                        int appointmentStatus = getIntent().getIntExtra("appointment_status_u",0);
                                        Log.d("orderId", "orderId : " + orderId);
                                        // The adapter-maintained total is parsed and
                                        // re-stringified: "450" becomes 450.0f and then "450.0".
                                        // Text that is not a number makes Float.valueOf throw
                                        // NumberFormatException.
                                        String totalPriceServices = mActivityUpdateBookingBinding.serviceLayout.totalPrice.getText().toString();
                                        float priceValue = Float.valueOf(totalPriceServices);
                                        String finalPrice = String.valueOf(priceValue);

                                        // The stored GeoPoint is the point of the address
                                        // shown: the booking's own until dragging, search or the
                                        // my-location button set lattitude/longttiude.
                                        AppointmentDetails appointmentDetails = new AppointmentDetails(id, mActivityUpdateBookingBinding.edtComment.getText().toString(), "Pending", mActivityUpdateBookingBinding.edtTime.getText().toString(), mActivityUpdateBookingBinding.edtDate.getText().toString(), uId, docId, finalPrice, beatiName, docId, UserName, allegirs, appointmentStatus, false, (long) timeStamp, geoPoint, mActivityUpdateBookingBinding.edtAddress.getText().toString(), formattedDate, mBeauticianServiceListCheckBox, orderId);
                                        Log.d("asdasdassdasdasdasdasd", "onClick: " + mBeauticianServiceListCheckBox);
                                        // The change request document takes the booking's own id,
                                        // so a second request for the same booking lands on the
                                        // same document.
                                        mChangeRequestRef = FirebaseFirestore.getInstance()
                                                .collection("change_request_list")
                                                .document(update_docID_id);
                                        // set() replaces the whole document with the new
                                        // AppointmentDetails; the dialog is dismissed and a toast
                                        // shown only when this write fails.
                                        mChangeRequestRef.set(appointmentDetails)
                                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                    @Override
                                                    public void onComplete(@NonNull Task<Void> task) {
                                                        if (!task.isSuccessful()) {
                                                            mProgressDialog.dismiss();
                                                            Toast.makeText(UpdateBookingActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                                                            return;
                                                        }
                                                        DocumentReference ref = FirebaseFirestore.getInstance()
                                                                .collection("change_request_list")
                                                                .document(update_docID_id);
                                                        // Adds update_status 0 and booking_id after the set
                                                        // succeeds. Neither this update nor the booking_list
                                                        // one is awaited, so the toast and finish() follow
                                                        // at once.
                                                        ref.update("update_status", 0, "booking_id", update_docID_id);
                                                        // Firestore's update() fails when the document does
                                                        // not exist, so this only flags a booking_list entry
                                                        // that is already there.
                                                        FirebaseFirestore.getInstance()
                                                                .collection("booking_list")
                                                                .document(update_docID_id)
                                                                .update("update_status", 0);
                                                        Toast.makeText(UpdateBookingActivity.this, getString(R.string.succ_book_a_appointment), Toast.LENGTH_SHORT).show();
                                                        finish();
                                                    }
                                                });
                                    }
                                });
                            }
                        } else {
                            Toast.makeText(UpdateBookingActivity.this, getString(R.string.check_your_internet_conne), Toast.LENGTH_SHORT).show();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Log.d("my_tag", "onClick: ERR: " + e.getLocalizedMessage());
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                        Log.d("my_tag", "onClick: 2 ERR: " + e.getLocalizedMessage());
                    }
                }
            }
        });
    }

    private void initAutoComplete() {

        // Places is initialized once per process with the key string resource; later activities
        // reuse that initialization.
        String apiKey = getString(R.string.map_api_key);
        if (!Places.isInitialized()) {
            Places.initialize(this, apiKey);
        }


        // Initialize the AutocompleteSupportFragment.
        AutocompleteSupportFragment autocompleteFragment = (AutocompleteSupportFragment)
                getSupportFragmentManager().findFragmentById(R.id.autocomplete_fragment_appointment_side);
        // findFragmentById returns null when the layout has no autocomplete fragment, and then no
        // search is wired at all.
        if (autocompleteFragment != null) {
            // LAT_LNG must be among the requested fields, or place.getLatLng() is null and
            // requireNonNull in the listener throws.
            autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG));
            autocompleteFragment.setHint("Search location...");

            // Get the EditText of the AutocompleteSupportFragment.
            View autoCompleteView = autocompleteFragment.getView();
            if (autoCompleteView != null) {
                // These ids belong to the Places widget's own layout, letting the screen restyle
                // its text size and icons.
                EditText editText = autoCompleteView.findViewById(R.id.places_autocomplete_search_input);
                editText.setTextSize(16.8f); // set text size

                // Set the search button icon
                ImageView searchButton = autoCompleteView.findViewById(R.id.places_autocomplete_search_button);
                searchButton.setImageResource(R.drawable.ic_search_icon);

                // Set the clear button icon
                ImageView clearButton = autoCompleteView.findViewById(R.id.places_autocomplete_clear_button);
                clearButton.setImageResource(R.drawable.ic_close);
            }

            // Set a listener to handle the selected place
            autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
                @Override
                public void onPlaceSelected(@NonNull Place place) {
                    // A selection sets the address field to the place's address, moves the camera
                    // there, redraws the marker and makes the place the point saved on submit.
                    mActivityUpdateBookingBinding.edtAddress.setText(place.getAddress());
                    moveCamera(new LatLng(Objects.requireNonNull(place.getLatLng()).latitude, place.getLatLng().longitude), DEFAULT_ZOOM, place.getAddress());
                    // clear() removes every marker, including the booking's marker, before the new
                    // one is added.
                    mMap.clear();
                    marker = mMap.addMarker(new MarkerOptions().position(place.getLatLng())
                            .title(place.getAddress())
                            .icon(bitmapDescriptorFromVector(UpdateBookingActivity.this, R.drawable.custom_map_icon))
                            .snippet("Long press and move the marker if needed.")
                            .draggable(true));
                    lattitude = place.getLatLng().latitude;
                    longttiude = place.getLatLng().longitude;
                    // This drag listener replaces any earlier one.
                    mMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
                        @Override
                        public void onMarkerDrag(Marker arg0) {
                        }

                        @Override
                        public void onMarkerDragEnd(Marker arg0) {
                            mActivityUpdateBookingBinding.edtAddress.setText(getAddress(arg0.getPosition().latitude, arg0.getPosition().longitude));
                            lattitude = arg0.getPosition().latitude;
                            longttiude = arg0.getPosition().longitude;
                            marker.setTitle(getAddress(arg0.getPosition().latitude, arg0.getPosition().longitude));
                        }

                        @Override
                        public void onMarkerDragStart(Marker arg0) {
                        }
                    });
                }

                @Override
                public void onError(@NonNull Status status) {
                    Log.d("ERR", "onError: " + status.getStatusMessage());
                }
            });
        }
    }

    /**
     * Map markers take bitmaps, so the vector drawable is drawn onto an ARGB_8888 bitmap at its
     * intrinsic size. setBounds makes the drawing fill that bitmap exactly. A resource id that
     * resolves to no drawable makes getDrawable return null.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResID) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResID);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Jumps to latLng at the given zoom with no animation; it needs mMap, so it can only run after
     * onMapReady.
     */
    private void moveCamera(LatLng latLng, float zoom, String title) {
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    /**
     * Three outcomes: with fine location granted it starts the map. When a rationale is due it
     * hands off to DisplayGpsPermissionActivity and finishes this screen. Otherwise it asks for
     * both permissions, and the answer arrives in onRequestPermissionsResult.
     */
    private void getLocationPermission() {
        String[] permissions = {FINE_LOCATION, COARSE_LOCATION};
        DialogGpsPermission mDialogGpsPermission = new DialogGpsPermission(this);
        // Only FINE_LOCATION is checked, so a coarse-only grant takes the other branches and the
        // device location is not used.
        if (ContextCompat.checkSelfPermission(this, FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = true;
            Log.d("my_tag", "getLocationPermission: ");
            initMap();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, FINE_LOCATION)) {
            startActivity(new Intent(this, DisplayGpsPermissionActivity.class));
            finish();
        } else {
            ActivityCompat.requestPermissions(this, permissions, LOCATION_REQUEST_CODE);
            // The map needs no permission, so place search works whatever the answer.
            initMap();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, fine location, is checked. On a grant the map is requested again,
        // which calls onMapReady and getDeviceLocation once more, and GPS registration is retried.
        if (requestCode == LOCATION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = true;
            initMap();
            getLocation();
        }
    }

    /**
     * getMapAsync calls onMapReady on the main thread when the map is ready; each call to initMap
     * produces another onMapReady call.
     */
    private void initMap() {
        SupportMapFragment mapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.map_appo);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    private void binding() {
        // Must run before any mActivityUpdateBookingBinding access, since it inflates the layout
        // and creates the binding.
        mActivityUpdateBookingBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_booking);
        beauticianUid = getIntent().getStringExtra("uid");
        beauticianName = getIntent().getStringExtra("name");
        price = getIntent().getStringExtra("price");
        mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        mProgressDialog = new ProgressDialog(UpdateBookingActivity.this, R.style.ProgressDialogTheme);
        // A missing "uid" extra leaves beauticianUid null, and document() throws on a null path.
        mDocReferenceBeauticicanList = FirebaseFirestore.getInstance().collection("beautician_list").document(beauticianUid);
        mCollectionReferenceAppointmentBookingListBeauticianSide = FirebaseFirestore.getInstance().collection("booking_list_beautician_side");
        mCollectionReferenceAppointmentBookingListUserSide = FirebaseFirestore.getInstance().collection("booking_list_user_side");
        // Get Current user ID
        mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        mDocumentReferenceUserDetails = FirebaseFirestore.getInstance()
                .collection("user_list")
                .document(mFirebaseUser.getUid());
        update_address = getIntent().getStringExtra("update_address");
        update_date = getIntent().getStringExtra("update_date");
        update_time = getIntent().getStringExtra("update_time");
        update_latitude = getIntent().getDoubleExtra("update_latitude", 0);
        update_longitude = getIntent().getDoubleExtra("update_longitude", 0);
        // Seeding the selection from the stored point means a submit with no drag, search or
        // my-location press keeps the booking's original coordinates.
        lattitude = update_latitude;
        longttiude = update_longitude;
        update_docID_id = getIntent().getStringExtra("update_docID_id");
        update_service_name_intent = getIntent().getStringArrayListExtra("update_service_name");
        Log.d("asdasd", "updateBookingActivity: "+update_service_name_intent);
        // Starts empty and is handed to each adapter built in getServiceList.
        mBeauticianServiceListCheckBox = new ArrayList<>();
    }


    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // mMap must be assigned before getDeviceLocation, whose callback draws the marker on it.
        mMap = googleMap;
        getDeviceLocation();
        if (mLocationPermissionGranted) {
            // The permission is re-checked here for the map's my-location layer; if neither fine
            // nor coarse is granted it returns before enabling it.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(final Marker marker) {
                    if (marker.getTitle().equals(getString(R.string.you_are_here))) {
                    }
                    // Tapping any marker animates the camera to it. Returning false keeps the
                    // map's default behaviour of showing the marker's info window.
                    mMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                    return false;
                }
            });
        }
    }

    /**
     * Blocking reverse geocode asking for at most one result and taking its first address line. On
     * an IOException or an empty result it returns the previous myAddress, or null if none was
     * ever found.
     */
    public String getAddress(double lattitude, double longitude) {
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(this, Locale.getDefault());
        try {
            addresses = geocoder.getFromLocation(lattitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                myAddress = addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return myAddress;
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

        // When GPS is switched back on, the last known location is requested again so the booking
        // marker and listeners can be set up.
        getDeviceLocation();
    }

    @Override
    public void onProviderDisabled(String provider) {

        // The settings prompt appears only on API 28 (P) and above; on older versions switching
        // GPS off gives no prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            showSettingsAlert();
        }
    }

    /**
     * Non-cancelable dialog whose only button opens the system location settings screen; this
     * activity stays underneath.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(UpdateBookingActivity.this);
        alertDialog.setTitle(getString(R.string.gps_error_header));
        alertDialog.setMessage(getString(R.string.gps_error_msg));
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.setIcon(R.drawable.location);
        alertDialog.show();
    }

}
