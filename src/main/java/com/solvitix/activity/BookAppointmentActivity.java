/*
 * Lets a signed-in user book an appointment with the provider whose uid, name and price arrive as
 * intent extras, along with the chosen service list. The user sets a place in one of three ways:
 * the device's last-known location, a draggable map marker, or a Places autocomplete search. Each
 * of these writes the shared lattitude/longttiude fields and the address box, and submit reads
 * them back. Submit checks connectivity and the required fields, reads the user's profile, then
 * writes the appointment to last_booking and then to booking_list, one after the other. Alongside
 * this, a Realtime Database listener keeps an online/offline status for the user.
 */
package com.solvitix.activity;

import android.Manifest;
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
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.solvitix.DisplayGpsPermissionActivity;
import com.solvitix.R;
import com.solvitix.databinding.ActivityBookAppointmentBinding;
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
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutionException;

/**
 * Acts as its own map-ready callback and GPS location listener. The listener's location callback
 * is empty, so GPS registration matters only for the provider enable/disable callbacks.
 */
public class BookAppointmentActivity extends AppCompatActivity implements OnMapReadyCallback, LocationListener {

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult ignores results
     * carrying any other code.
     */
    private static final int LOCATION_REQUEST_CODE = 1234;
    private static final String FINE_LOCATION = android.Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String COARSE_LOCATION = android.Manifest.permission.ACCESS_COARSE_LOCATION;
    /**
     * Set only by getLocationPermission or by a granted permission result. Both getDeviceLocation
     * and onMapReady gate their location work on it.
     */
    private Boolean mLocationPermissionGranted = false;
    private static final float DEFAULT_ZOOM = 15f;
    private FusedLocationProviderClient fusedLocationProviderClient;
    private GoogleMap mMap;
    ActivityBookAppointmentBinding mActivityBookAppointmentBinding;
    DatePickerDialog picker;
    /**
     * date is rewritten on submit with the normalised dd/MM/yyyy text. generateAlphaNum holds the
     * most recent human-readable booking code.
     */
    String beauticianUid, beauticianName,  date, myAddress, generateAlphaNum;
    String update_date, update_time, update_address;
    String price;
    /**
     * Chosen coordinates, shared by every way of picking a place and read by submit to build the
     * GeoPoint. They stay 0.0 until one of those paths assigns them.
     */
    double lattitude, longttiude;
    DocumentReference mDocReferenceBeauticicanList, mBookingListColleRef, mLastBookingRef;
    CollectionReference mCollectionReferenceAppointmentBookingListUserSide, mCollectionReferenceAppointmentBookingListBeauticianSide;
    FirebaseUser mFirebaseUser;
    DocumentReference mDocumentReferenceUserDetails;
    ProgressDialog mProgressDialog;
    boolean isInternet = false;
    /**
     * The current draggable marker. Each path that places a marker replaces it, and drag-end
     * handlers retitle it.
     */
    Marker marker;
    Marker markerSearch;
    LocationManager locationManager;
    /**
     * Services chosen before this screen, taken from the "service_array" extra and stored
     * unchanged in the appointment record.
     */
    List<BeauticianService> mDetailsCheckBoxList;
    /**
     * Kept so the ".info/connected" listener can be removed before re-registering and again in
     * onDestroy.
     */
    ValueEventListener mConnectedListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding() must run first, because it sets the content view, the Firestore references and
        // mProgressDialog, and the later steps use all of them.
        binding();
        getIntentArray();
        initAutoComplete();
        getLocationPermission();
        bookAppointment();
        mActivityBookAppointmentBinding.scrollView.requestDisallowInterceptTouchEvent(true);
        OnlineOfflineStatus();
        getLocation();

    }

    //this is for generate key
    private String generateString(int length) {
        // Builds a string of random uppercase letters. With length 2, for example, it returns two
        // letters such as "QZ"; a length of 0 returns "".
        String CHAR_UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        char[] possibleCharacters = (CHAR_UPPER).toCharArray();
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            char c = possibleCharacters[random.nextInt(possibleCharacters.length)];
            sb.append(c);
        }

        return sb.toString();
    }

    private String generateNumber(int length) {
        // Same as generateString, but it draws from the ten digits, so length 6 gives six digits,
        // leading zeros included.
        String NUMBER = "0123456789";
        char[] possibleCharacters = (NUMBER).toCharArray();
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            char c = possibleCharacters[random.nextInt(possibleCharacters.length)];
            sb.append(c);
        }

        return sb.toString();
    }

    private void getLocation() {
        try {
            // Registers for GPS updates at most every 5000 ms or 5 m of movement. If location
            // permission is not yet held, the SecurityException is caught and logged, and this
            // runs again from onRequestPermissionsResult once permission is granted.
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 5, this);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    private void getIntentArray() {
        // Unchecked cast of the serialized extra; if the caller sent no "service_array", the list
        // is null.
        mDetailsCheckBoxList = (List<BeauticianService>) getIntent().getSerializableExtra("service_array");
    }

    private void OnlineOfflineStatus() {
        // ".info/connected" is the Realtime Database client's own connection flag. It reports true
        // or false as the link to the server comes and goes.
        final DatabaseReference reference = FirebaseDatabase.getInstance().getReference(".info/connected");
        final FirebaseUser mUser = FirebaseAuth.getInstance().getCurrentUser();
        if (mUser != null) {
            // Status lives under user_status/<uid>. Nothing is registered when no user is signed
            // in.
            final DatabaseReference mDatabaseReferenceStatus = FirebaseDatabase.getInstance().getReference().child("user_status").child(mUser.getUid());

            // Mark the user offline as soon as the connection drops
            mDatabaseReferenceStatus.onDisconnect().setValue(new OnlineOffline(System.currentTimeMillis(), "offline"));
            // Removes the previous listener so that repeated calls from onResume and onPause keep
            // only one listener active.
            if (mConnectedListener != null) {
                reference.removeEventListener(mConnectedListener);
            }
            mConnectedListener = reference.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // Unboxes the snapshot value into a primitive boolean. Each change writes a
                    // fresh OnlineOffline with the current time and the matching state.
                    boolean connected = snapshot.getValue(Boolean.class);

                    if (connected) {
                        Log.d("Ref", "connected");
                        OnlineOffline mOnlineOffline = new OnlineOffline(System.currentTimeMillis(), "online");
                        mDatabaseReferenceStatus.setValue(mOnlineOffline);
                    } else {
                        Log.d("Ref", "not connected");
                        OnlineOffline mOnlineOffline = new OnlineOffline(System.currentTimeMillis(), "offline");
                        mDatabaseReferenceStatus.setValue(mOnlineOffline);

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
        // Each call replaces the listener on ".info/connected" and registers the onDisconnect
        // write again.
        OnlineOfflineStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        OnlineOfflineStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the connection listener and the GPS updates tied to this activity, so neither
        // keeps calling back after destruction.
        if (mConnectedListener != null) {
            FirebaseDatabase.getInstance().getReference(".info/connected").removeEventListener(mConnectedListener);
        }
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    private void getDeviceLocation() {
        // Runs from onMapReady and from onProviderEnabled. Each call creates a new client and asks
        // for a single last-known location.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(BookAppointmentActivity.this);
        try {
            // The flag is true only if getLocationPermission found fine location already granted
            // during this onCreate, or the user granted it in the prompt.
            if (mLocationPermissionGranted) {
                fusedLocationProviderClient.getLastLocation().addOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(@NonNull Task task) {
                        if (task.isSuccessful()) {
                            // The result can be null when the device has no cached fix, so the
                            // block below runs only for a real location.
                            final Location currentLocation = (Location) task.getResult();
                            if (currentLocation!=null) {
                                // Seeds the shared coordinates and address box from the fix, so
                                // the user can submit without touching the map.
                                lattitude = currentLocation.getLatitude();
                                longttiude = currentLocation.getLongitude();
                                mActivityBookAppointmentBinding.edtAddress.setText(getAddress(lattitude, longttiude));
                                moveCamera(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), DEFAULT_ZOOM, "You are here");
                                // onMapReady assigned mMap before it asked for the last-known
                                // location.
                                marker = mMap.addMarker(new MarkerOptions()
                                        .position(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()))
                                        .title("Draggable Marker")
                                        .icon(bitmapDescriptorFromVector(BookAppointmentActivity.this, R.drawable.custom_map_icon))
                                        .snippet("Long press and move the marker if needed.")
                                        .draggable(true));

                                // Drag-end is the only point where a moved marker updates the
                                // booking. It reverse-geocodes the new position into the address
                                // box and the marker title, and overwrites the shared coordinates.
                                mMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
                                    @Override
                                    public void onMarkerDragStart(Marker draggedMarker) {
                                    }

                                    @Override
                                    public void onMarkerDrag(Marker arg0) {
                                    }

                                    @Override
                                    public void onMarkerDragEnd(Marker draggedMarker) {
                                        mActivityBookAppointmentBinding.edtAddress.setText(getAddress(draggedMarker.getPosition().latitude, draggedMarker.getPosition().longitude));
                                        lattitude = draggedMarker.getPosition().latitude;
                                        longttiude = draggedMarker.getPosition().longitude;
                                        marker.setTitle(getAddress(draggedMarker.getPosition().latitude, draggedMarker.getPosition().longitude));
                                    }
                                });
                                // The callback captures this call's currentLocation. Pressing the
                                // button later therefore resets to that first fix, not to a newer
                                // one.
                                mMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
                                    @Override
                                    public boolean onMyLocationButtonClick() {
                                        // Clearing removes any search or dragged marker before the
                                        // single marker is re-added at the captured fix.
                                        mMap.clear();
                                        lattitude = currentLocation.getLatitude();
                                        longttiude = currentLocation.getLongitude();
                                        mActivityBookAppointmentBinding.edtAddress.setText(getAddress(lattitude, longttiude));
                                        marker = mMap.addMarker(new MarkerOptions()
                                                .position(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()))
                                                .title("Draggable Marker")
                                                .icon(bitmapDescriptorFromVector(BookAppointmentActivity.this, R.drawable.custom_map_icon))
                                                .snippet("Long press and move the marker if needed.")
                                                .draggable(true));
                                        // Returning false lets the map also run its default
                                        // my-location behaviour of centring the camera.
                                        return false;
                                    }
                                });
                            }

                        } else {
                            // Reached when the last-location task itself fails; a successful task
                            // with a null location shows nothing.
                            Toast.makeText(BookAppointmentActivity.this, "Unable to get your current Location!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                // mProgressDialog already exists here because binding() ran in onCreate.
                mProgressDialog.dismiss();
                Toast.makeText(this, "Getting Problem with location service", Toast.LENGTH_SHORT).show();
            }

        } catch (SecurityException e) {
            Log.d("my_tag", "getDeviceLocation: " + e.getLocalizedMessage());
            Toast.makeText(this, "Location: " + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void bookAppointment() {
        // Registers three click handlers: time field, date field and submit. The pickers only fill
        // the text fields, and submit reads those fields back.
        mActivityBookAppointmentBinding.edtTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerDialog.OnTimeSetListener mOnTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Converts to a 12-hour clock. For example, 13:07 gives hour 1 and "01:07
                        // PM", 0:30 gives hour 0, shown as "12:30 AM", and 12:15 gives "12:15 PM".
                        int hour = hourOfDay % 12;
                        mActivityBookAppointmentBinding.edtTime.setText(String.format("%02d:%02d %s", hour == 0 ? 12 : hour,
                                minute, hourOfDay < 12 ? "AM" : "PM"));
                    }
                };
                Calendar mCalendar = Calendar.getInstance();
                // The dialog opens at the current hour with the minute offset by five. The last
                // argument, false, selects the 12-hour picker layout.
                TimePickerDialog timePickerDialog = new TimePickerDialog(BookAppointmentActivity.this, mOnTimeSetListener,
                        mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE) + 5, false);
                timePickerDialog.show();
            }
        });


        mActivityBookAppointmentBinding.edtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // calender class's instance and get current date , month and year from calender
                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // date picker dialog
                picker = new DatePickerDialog(BookAppointmentActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based, so 1 is added. Day and month have no
                                // padding here, for example "5/3/" followed by the year.
                                mActivityBookAppointmentBinding.edtDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);

                            }
                        }, year, month, day);
                // One second before now sets the earliest selectable day to today, so past days
                // are disabled but today can still be chosen.
                picker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                picker.show();
            }
        });

        mActivityBookAppointmentBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click reads the fields afresh, so whatever the pickers, map or search last
                // wrote is what gets submitted.
                date = mActivityBookAppointmentBinding.edtDate.getText().toString();
                final String time = mActivityBookAppointmentBinding.edtTime.getText().toString();
                final String comment = mActivityBookAppointmentBinding.edtComment.getText().toString();
                final String address = mActivityBookAppointmentBinding.edtAddress.getText().toString();
                try {
                    // Runs the connectivity check and blocks the click handler in get() until it
                    // returns. Interrupted and execution failures are only logged below.
                    AsyncTask<Void, Void, Boolean> result = new CheckInternet(BookAppointmentActivity.this).execute();
                    try {
                        // Checks run in order: connectivity, then address, date and time. Only the
                        // first failing check shows an error and takes focus.
                        if (!result.get()) {
                            Toast.makeText(BookAppointmentActivity.this, getString(R.string.check_your_internet_conne), Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(address)) {
                            mActivityBookAppointmentBinding.edtAddress.setError(getString(R.string.this_field_is_required));
                            mActivityBookAppointmentBinding.edtAddress.requestFocus();
                        } else if (TextUtils.isEmpty(date)) {
                            mActivityBookAppointmentBinding.edtDate.setError(getString(R.string.this_field_is_required));
                            mActivityBookAppointmentBinding.edtDate.requestFocus();
                        } else if (TextUtils.isEmpty(time)) {
                            mActivityBookAppointmentBinding.edtTime.setError(getString(R.string.this_field_is_required));
                            mActivityBookAppointmentBinding.edtTime.requestFocus();
                        } else {

                            // Captures the coordinates at click time. If no place was ever picked,
                            // this is (0.0, 0.0).
                            final GeoPoint mGeoPoint = new GeoPoint(lattitude, longttiude);
                            String str_date = date;
                            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                            try {
                                // Normalise the picked date to dd/MM/yyyy
                                Date dt;
                                // Parsing and reformatting adds zero padding, so "5/3/" plus the
                                // year becomes "05/03/" plus that year. If the text does not
                                // parse, it is kept as typed.
                                if ((dt = formatter.parse(str_date)) != null) {
                                    formatter = new SimpleDateFormat("dd/MM/yyyy");
                                    str_date = formatter.format(dt);
                                }

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            date = str_date;

                            final String  orderDBID = mCollectionReferenceAppointmentBookingListUserSide.document().getId();
                            Log.d("my_tag", "onClick: ORDER ID:"+orderDBID);


                            // for booking list with id begin node
                            mBookingListColleRef = FirebaseFirestore.getInstance()
                                    .collection("booking_list").document(orderDBID);
                            // for booking list with id end node
                            mProgressDialog.setMessage("Please Wait...");
                            // The dialog stays up through both writes. It is dismissed when either
                            // write fails, or after the second write completes.
                            mProgressDialog.show();
                            // The user's profile gives the name and allergies copied into the
                            // appointment. Only success is handled here.
                            mDocumentReferenceUserDetails.get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                                @Override
                                public void onSuccess(final DocumentSnapshot documentSnapshot) {
                                    UserDetails mUserDetails = documentSnapshot.toObject(UserDetails.class);
                                    // joinId pairs user uid and provider uid. Because last_booking
                                    // is keyed by it, each new booking for the same pair
                                    // overwrites that pair's last_booking document.
                                    final String joinId = mFirebaseUser.getUid() + "_" + beauticianUid;
                                    final Date currentTime = Calendar.getInstance().getTime();
                                    // Booking creation day as dd/MM/yyyy, stored beside the
                                    // appointment date the user picked.
                                    String strDate = new SimpleDateFormat("dd/MM/yyyy").format(currentTime);
                                    Log.d("my_tag", "onSuccess: " + beauticianUid + " " + comment + " " + time + " " + date + " " + mFirebaseUser.getUid() + " " + joinId + " " + price + " " + beauticianName + " " + mUserDetails.getName() + " " + strDate);
                                    // One letter, six digits and two letters, nine characters in
                                    // all, for example "K482913QZ". It is random, and nothing here
                                    // checks it against earlier codes.
                                    generateAlphaNum = generateString(1)+generateNumber(6)+generateString(2);

                                    // The status starts as "Pending". joinId fills two constructor
                                    // slots, and the current millisecond time is recorded
                                    // alongside the GeoPoint, typed address and service list.
                                    AppointmentDetails mAppointmentDetails = new AppointmentDetails(beauticianUid, comment, "Pending"
                                            , time, date, mFirebaseUser.getUid(), joinId, price, beauticianName
                                            , joinId, mUserDetails.getName(), mUserDetails.getAllergies(),
                                            0, false, System.currentTimeMillis(), mGeoPoint, address,
                                            strDate, mDetailsCheckBoxList,generateAlphaNum);

                                    //for last appointment ref begin node
                                    mLastBookingRef = FirebaseFirestore.getInstance()
                                            .collection("last_booking").document(joinId);
                                    // for last appointment ref end node

                                    mLastBookingRef.set(mAppointmentDetails).addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            // The writes are chained. booking_list is written only
                                            // after last_booking succeeds, so a failure here
                                            // leaves no booking_list document.
                                            if (!task.isSuccessful()) {
                                                mProgressDialog.dismiss();
                                                Toast.makeText(BookAppointmentActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                            // set with id
                                            mBookingListColleRef.set(mAppointmentDetails).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                @Override
                                                public void onComplete(@NonNull Task<Void> task) {
                                                    // Dismissed before the result check so that both
                                                    // outcomes close the dialog.
                                                    mProgressDialog.dismiss();
                                                    if (!task.isSuccessful()) {
                                                        Toast.makeText(BookAppointmentActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                                                        return;
                                                    }
                                                    Log.d("my_tag", "asdasdasd joinid: " +  joinId);
                                                    Log.d("my_tag", "asdasdasd docid: " +documentSnapshot.getId());
                                                    Log.d("my_tag", "asdasdasd orderIdgenerateAlphaNum: " +generateAlphaNum);
                                                    Log.d("my_tag", "asdasdasd check: " +orderDBID);

                                                    // store the booking document id on both records
                                                    FirebaseFirestore.getInstance().collection("last_booking").document(joinId).update("booking_id",orderDBID);
                                                    // These two updates are not awaited. The success
                                                    // toast and the navigation to
                                                    // AppointmentListActivity happen whatever their
                                                    // outcome.
                                                    mBookingListColleRef.update("booking_id", orderDBID);

                                                    Toast.makeText(BookAppointmentActivity.this, BookAppointmentActivity.this.getString(R.string.succ_book_a_appointment), Toast.LENGTH_SHORT).show();
                                                    // finish() takes this screen off the back stack, so
                                                    // Back from the list does not return to a submitted
                                                    // form.
                                                    startActivity(new Intent(BookAppointmentActivity.this, AppointmentListActivity.class));
                                                    finish();
                                                }
                                            });

                                        }
                                    });

                                }
                            });

                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Log.d("my_tag", "onClick: ERR: " + e.getLocalizedMessage());
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    Log.d("my_tag", "onClick: 2 ERR: " + e.getLocalizedMessage());
                }
            }
        });
    }

    private void initAutoComplete() {
        // Places must be initialised once per process before the autocomplete fragment can query.
        // The check skips this when another screen already did it.
        String api_key = getString(R.string.map_api_key);
        if (!Places.isInitialized()) {
            Places.initialize(this, api_key);
        }
        // Initialize the AutocompleteSupportFragment.
        final AutocompleteSupportFragment autocompleteFragment = (AutocompleteSupportFragment) getSupportFragmentManager().findFragmentById(R.id.autocomplete_fragment_appointment_side);
        if (autocompleteFragment != null) {
            // Requests only id, name, address and coordinates; the selection handler below reads
            // just the address and the coordinates.
            autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG));
            autocompleteFragment.setHint("Search location...");
            // Restyles the fragment's own search input, search icon and clear button by their
            // library view ids. This is skipped if the fragment has no view yet.
            View mView = autocompleteFragment.getView();
            if (mView != null) {
                EditText etPlace = mView.findViewById(R.id.places_autocomplete_search_input);
                etPlace.setTextSize(16.8f);
                ImageView ivSearch = mView.findViewById(R.id.places_autocomplete_search_button);
                ivSearch.setImageResource(R.drawable.ic_search_icon);
                ImageView ivGo = mView.findViewById(R.id.places_autocomplete_clear_button);
                ivGo.setImageResource(R.drawable.ic_close);
            }
            // Set up a PlaceSelectionListener to handle the response.
            autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
                @Override
                public void onPlaceSelected(@NonNull Place place) {
                    // Picking a place overrides any map location. The address box, camera, marker
                    // and shared coordinates all move to the result.
                    mActivityBookAppointmentBinding.edtAddress.setText(place.getAddress());
                    moveCamera(new LatLng(place.getLatLng().latitude, place.getLatLng().longitude), DEFAULT_ZOOM, place.getAddress());
                    // Clears the old marker before adding the search marker, so only one draggable
                    // marker remains on the map.
                    mMap.clear();
                    marker = mMap.addMarker(new MarkerOptions().position(place.getLatLng()).title(place.getAddress())
                            .icon(bitmapDescriptorFromVector(BookAppointmentActivity.this, R.drawable.custom_map_icon))
                            .snippet("Long press and move the marker if needed.")
                            .draggable(true));
                    lattitude = place.getLatLng().latitude;
                    longttiude = place.getLatLng().longitude;
                    // Replaces any drag listener set in getDeviceLocation. The handler behaves the
                    // same way, keeping the address, coordinates and title in step with the
                    // dropped marker.
                    mMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
                        @Override
                        public void onMarkerDragStart(Marker draggedMarker) {
                        }

                        @Override
                        public void onMarkerDrag(Marker arg0) {
                        }

                        @Override
                        public void onMarkerDragEnd(Marker draggedMarker) {
                            mActivityBookAppointmentBinding.edtAddress.setText(getAddress(draggedMarker.getPosition().latitude, draggedMarker.getPosition().longitude));
                            lattitude = draggedMarker.getPosition().latitude;
                            longttiude = draggedMarker.getPosition().longitude;
                            marker.setTitle(getAddress(draggedMarker.getPosition().latitude, draggedMarker.getPosition().longitude));
                        }
                    });
                }

                @Override
                public void onError(@NonNull Status status) {
                    // A failed or cancelled search is only logged, and the previous location stays
                    // in effect.
                    Log.d("ERR", "onError: " + status.getStatusMessage());
                }
            });
        }
    }

    /**
     * Draws a vector drawable into a bitmap usable as a marker icon.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        // Vector drawables have no bitmap form, so the drawable is sized to its intrinsic
        // dimensions and drawn onto a same-sized ARGB_8888 bitmap.
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    private void moveCamera(LatLng latLng, float zoom, String address_line) {
        // Jumps the camera without animation. The third parameter is not used by the body.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    private void getLocationPermission() {
        // Fine and coarse are requested together, but only the fine permission is checked, here
        // and in the result callback.
        String[] permissions = {FINE_LOCATION, COARSE_LOCATION};
        new DialogGpsPermission(this);
        // Already granted: the flag is set before initMap, so the coming onMapReady goes on to
        // fetch the device location.
        if (ContextCompat.checkSelfPermission(this, FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = true;
            Log.d("my_tag", "getLocationPermission: ");
            initMap();
        } else {
            // Previously denied: instead of asking again, the app opens
            // DisplayGpsPermissionActivity and closes this screen.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, FINE_LOCATION)) {
                Intent mIntent = new Intent(this, DisplayGpsPermissionActivity.class);
                startActivity(mIntent);
                this.finish();

            } else {
                // First request: the prompt is shown and initMap runs at once with the flag still
                // false, so onMapReady skips device location until a grant arrives.
                ActivityCompat.requestPermissions(this, permissions, LOCATION_REQUEST_CODE);
                // The map needs no permission, so place search works whatever the answer.
                initMap();
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults[0] corresponds to FINE_LOCATION, the first entry of the requested array. A
        // denial or an empty result changes nothing.
        if (requestCode == LOCATION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = true;
            // getMapAsync is called again so that onMapReady runs with the flag now true, fetches
            // the location, enables the my-location layer and restarts GPS registration.
            initMap();
            getLocation();
        }
    }

    private void initMap() {
        // getMapAsync delivers the map later through onMapReady. If the layout has no fragment
        // with this id, nothing happens.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_appo);

        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    private void binding() {
        // Sets the layout through data binding. Every view access in this class goes through the
        // returned binding.
        mActivityBookAppointmentBinding = DataBindingUtil.setContentView(BookAppointmentActivity.this, R.layout.activity_book_appointment);
        beauticianUid = getIntent().getStringExtra("uid");
        beauticianName = getIntent().getStringExtra("name");
        price = getIntent().getStringExtra("price");
        mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        mProgressDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);
        // Expects the "uid" extra and a signed-in user. Their values key the Firestore references
        // built here, including user_list/<uid> for the profile read on submit.
        mDocReferenceBeauticicanList = FirebaseFirestore.getInstance().collection("beautician_list").document(beauticianUid);
        mCollectionReferenceAppointmentBookingListUserSide = FirebaseFirestore.getInstance().collection("booking_list_user_side");
        mCollectionReferenceAppointmentBookingListBeauticianSide = FirebaseFirestore.getInstance().collection("booking_list_beautician_side");
        mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        mDocumentReferenceUserDetails = FirebaseFirestore.getInstance().collection("user_list").document(mFirebaseUser.getUid());
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // mMap must be assigned before getDeviceLocation, whose completion adds markers to it.
        mMap = googleMap;
        getDeviceLocation();
        if (mLocationPermissionGranted) {
            // Re-checks at runtime because setMyLocationEnabled requires location permission. If
            // neither permission is held, the layer and marker-click handling are skipped.
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(final Marker marker) {
                    marker.getTitle().equals(getString(R.string.you_are_here));
                    // Tapping any marker pans the camera to it. Returning false lets the default
                    // info-window behaviour run as well.
                    mMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                    return false;
                }
            });
        }
    }

    /**
     * Reverse-geocodes a point to the first line of the best match. It is called for device fixes
     * and dragged markers, and its result fills the address box and marker titles.
     */
    public String getAddress(double latitude, double longitude) {
        Geocoder geocoder;
        List<Address> addresses;

        // Uses the device locale, so the returned address text follows the user's language
        // setting.
        geocoder = new Geocoder(this, Locale.getDefault());

        try {
            // address is written in index 0
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
            // The result goes into the shared myAddress field. An empty list or an IOException
            // therefore leaves the previous address in place, or null before any success.
            if (addresses != null && !addresses.isEmpty()) {
                myAddress = addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs synchronously on the caller's thread; every caller in this class runs on the UI
        // thread.
        return myAddress;
    }

    /**
     * Intentionally empty: the booking location comes from the last-known fix, markers or search,
     * not from GPS updates.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
    }

    @Override
    public void onProviderEnabled(String provider) {
        // Turning GPS back on repeats the last-known lookup, which re-centres and re-adds the
        // current-location marker.
        getDeviceLocation();
    }

    @Override
    public void onProviderDisabled(String provider) {
        // The settings prompt is shown only on API 28 (Android P) and above; on older versions a
        // disabled provider is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            showSettingsAlert();
        }
    }

    /**
     * Offers a single button, which opens the system location settings so the user can turn GPS
     * back on.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(BookAppointmentActivity.this);
        alertDialog.setTitle(getString(R.string.gps_error_header));
        alertDialog.setMessage(getString(R.string.gps_error_msg));
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });
        // Not cancellable, so the dialog closes only through its button.
        alertDialog.setCancelable(false);
        alertDialog.setIcon(R.drawable.location);
        alertDialog.show();
    }
}
