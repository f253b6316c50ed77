/*
 * Shows the signed-in user's bookings from the Firestore "booking_list" collection in a paged
 * list, newest first by time_stamp, and lets the user narrow it to one typed order ID or to one
 * picked date. Each filter builds a new query, wraps it in FirestorePagingOptions, replaces the
 * adapter and starts it, and swaps the one empty-view listener held in mEmptyViewRegistration so
 * that only the latest query toggles the empty state. Clearing a filter relaunches the activity,
 * and onCreate then rebuilds the unfiltered list. Separately, it keeps an online/offline record
 * for the user in the Realtime Database, re-registered on resume and pause. Listeners are detached
 * in onDestroy.
 */
package com.solvitix.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvitix.R;
import com.solvitix.adapter.AppointmentListAdapter;
import com.solvitix.databinding.ActivityAppointmentListBinding;
import com.solvitix.modal.AppointmentDetails;
import com.solvitix.modal.OnlineOffline;
import com.solvitix.utils.CheckInternet;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class AppointmentListActivity extends AppCompatActivity {

    ActivityAppointmentListBinding mActivityAppointmentListBinding;
    /**
     * Set in initDb; getData and getDataBookingWise call getUid on it, so both assume a user is
     * signed in.
     */
    FirebaseUser mFirebaseUser;
    CollectionReference mColleReferenceAppointmentList;

    /**
     * Base query built by getData: the user's bookings, newest time_stamp first. The order-ID
     * search adds its filter on top of it.
     */
    Query mQuery;
    /**
     * Replaced every time a filter is applied; onStart and onDestroy act on whichever adapter is
     * current.
     */
    AppointmentListAdapter mAppointmentListAdapter;
    List<String> mList;
    ArrayAdapter<String> adapter;
    /**
     * Set to today each time the date button is clicked, and used as the picker's starting date.
     */
    private int mYear, mMonth, mDay;
    /**
     * Picked date as dd/MM/yyyy text; for example, day 5 of the third month becomes "05/03/"
     * followed by the year.
     */
    String currentDate;
    /**
     * Kept so that a repeat call to OnlineOfflineStatus, and onDestroy, can detach the previous
     * presence listener.
     */
    ValueEventListener mConnectedListener;
    /**
     * Holds the single empty-view listener for whichever query is shown; each new filter removes
     * the old one before adding its own.
     */
    ListenerRegistration mEmptyViewRegistration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: binding inflates the views that getData puts the adapter into, and initDb
        // sets the user and collection that getData's query uses.
        binding();
        initDb();
        getData();

        //online offline
        OnlineOfflineStatus();

        // These only register click and text listeners; no filtered query runs until the user
        // acts.
        dateWiseBookingShow();
        clearDateClickEvent();
        searchByOrderId();

        try {
            // Waits for the CheckInternet task's result. A false result only shows a toast; the
            // list setup above has already run either way.
            if (new CheckInternet(this).execute().get()) {

            } else {
                Toast.makeText(this, R.string.check_your_internet_conne, Toast.LENGTH_SHORT).show();
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


    }


    /**
     * Touching the search box reveals the close button. Every text change reruns an order-ID
     * query. Close hides the keyboard and relaunches the activity to bring back the full list.
     */
    private void searchByOrderId() {
        mActivityAppointmentListBinding.autoCompleteText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mActivityAppointmentListBinding.close.setVisibility(View.VISIBLE);
                // Returning false lets the touch reach the text field, so it still takes focus and
                // opens the keyboard.
                return false;
            }
        });

        mActivityAppointmentListBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first, so it does not stay open across the relaunch.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Starting a fresh instance and finishing this one resets every filter, because
                // onCreate rebuilds the unfiltered query.
                Intent intent = new Intent(AppointmentListActivity.this, AppointmentListActivity.class);
                // Zero enter and exit animations make the relaunch look like an in-place refresh.
                AppointmentListActivity.this.overridePendingTransition(0, 0);
                AppointmentListActivity.this.overridePendingTransition(0, 0);
                AppointmentListActivity.this.overridePendingTransition(0, 0);
                AppointmentListActivity.this.overridePendingTransition(0, 0);
                startActivity(intent);
                finish();
            }
        });

        mActivityAppointmentListBinding.autoCompleteText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Upper-casing makes lower-case input match an upper-case order_id. The match is
                // exact equality, so a partial ID shows no rows.
                String mBookingText = s.toString().toUpperCase();

                // Filtering on top of mQuery keeps the results limited to this user and sorted by
                // time_stamp.
                Query orderIdQuery = mQuery.whereEqualTo("order_id", mBookingText);
                // The first load asks for about 10 items, and later pages add 3 at a time as the
                // list scrolls.
                PagedList.Config config = new PagedList.Config.Builder()
                        .setInitialLoadSizeHint(10)
                        .setPageSize(3)
                        .build();

                // With a lifecycle owner set, FirebaseUI starts and stops this adapter along with
                // the activity.
                FirestorePagingOptions<AppointmentDetails> options = new FirestorePagingOptions.Builder<AppointmentDetails>()
                        .setLifecycleOwner(AppointmentListActivity.this)
                        .setQuery(orderIdQuery, config, AppointmentDetails.class)
                        .build();


                // A new adapter is built on every keystroke, replacing the one from the previous
                // text.
                mAppointmentListAdapter = new AppointmentListAdapter(options, AppointmentListActivity.this);
                mActivityAppointmentListBinding.recyclerViewAppointmentList.setLayoutManager(new LinearLayoutManager(AppointmentListActivity.this));
                mActivityAppointmentListBinding.recyclerViewAppointmentList.setAdapter(mAppointmentListAdapter);

                // onStart is called directly so the new adapter's startListening runs now, rather
                // than at the next lifecycle start.
                onStart();

                //empty view show
                if (mEmptyViewRegistration != null) {
                    // The previous query's listener is removed so that stale results can't flip
                    // the empty view back.
                    mEmptyViewRegistration.remove();
                }
                // Shows the list when the order-ID query has at least one document. It shows the
                // empty view when there are none, or when the snapshot is null because of an
                // error.
                mEmptyViewRegistration = orderIdQuery.addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                        if (queryDocumentSnapshots != null) {

                            if (queryDocumentSnapshots.size() > 0) {
                                mActivityAppointmentListBinding.recyclerViewAppointmentList.setVisibility(View.VISIBLE);
                                mActivityAppointmentListBinding.emptyView.setVisibility(View.GONE);
                            } else {
                                mActivityAppointmentListBinding.recyclerViewAppointmentList.setVisibility(View.GONE);
                                mActivityAppointmentListBinding.emptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mActivityAppointmentListBinding.recyclerViewAppointmentList.setVisibility(View.GONE);
                            mActivityAppointmentListBinding.emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                });

                onStart();


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * Clearing the date relaunches the activity without animation, so the date label and buttons
     * return to their initial state and the full list reloads.
     */
    private void clearDateClickEvent() {

        mActivityAppointmentListBinding.clearDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AppointmentListActivity.this, AppointmentListActivity.class);
                startActivity(intent);
                AppointmentListActivity.this.overridePendingTransition(0, 0);
                AppointmentListActivity.this.overridePendingTransition(0, 0);
                AppointmentListActivity.this.overridePendingTransition(0, 0);
                finish();
            }
        });
    }

    /**
     * Clicking the date button swaps it for the clear button and opens a picker set to today.
     * Choosing a date formats it, shows it in the label and runs the date query.
     */
    private void dateWiseBookingShow() {

        mActivityAppointmentListBinding.date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mActivityAppointmentListBinding.date.setVisibility(View.GONE);
                mActivityAppointmentListBinding.clearDate.setVisibility(View.VISIBLE);


                // Today's date is read fresh on each click, so the picker always opens on the
                // current day.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR); // current year
                mMonth = c.get(Calendar.MONTH); // current month
                mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                // date picker dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(AppointmentListActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // DatePicker months start at 0, so one is added; for example,
                                // index 2 becomes 3.
                                monthOfYear = monthOfYear + 1;
                                String month = "" + monthOfYear;
                                // Month and day are padded to two digits: month 3 becomes "03",
                                // while day 12 stays "12".
                                if (monthOfYear < 10) {
                                    month = "0" + month;
                                }
                                String date = "" + dayOfMonth;
                                if (dayOfMonth < 10) {
                                    date = "0" + date;
                                }

                                // dd/MM/yyyy
                                currentDate = date + "/"
                                        + month + "/" + year;

                                mActivityAppointmentListBinding.searchDate.setVisibility(View.VISIBLE);
                                mActivityAppointmentListBinding.searchDate.setText("Date : " + currentDate);
                                // Runs only after a date is chosen; cancelling the dialog leaves
                                // the current list as it is.
                                getDataBookingWise();

                            }

                        }, mYear, mMonth, mDay);
                datePickerDialog.show();


            }
        });
    }

    private void getDataBookingWise() {
        Query dateQuery = FirebaseFirestore
                .getInstance().collection("booking_list")
                .whereEqualTo("user_id", mFirebaseUser.getUid())
                .orderBy("booking_date")
                .startAt(currentDate.toString())
                .endAt(currentDate.toString() + "\uf8ff");


        // Same paging sizes as the other lists: about 10 items first, then 3 per page.
        PagedList.Config config = new PagedList.Config.Builder()
                .setInitialLoadSizeHint(10)
                .setPageSize(3)
                .build();

        FirestorePagingOptions<AppointmentDetails> options = new FirestorePagingOptions.Builder<AppointmentDetails>()
                .setLifecycleOwner(this)
                .setQuery(dateQuery, config, AppointmentDetails.class)
                .build();


        // The date-filtered adapter replaces whatever list was shown, including an order-ID search
        // result.
        mAppointmentListAdapter = new AppointmentListAdapter(options, this);
        mActivityAppointmentListBinding.recyclerViewAppointmentList.setLayoutManager(new LinearLayoutManager(this));
        mActivityAppointmentListBinding.recyclerViewAppointmentList.setAdapter(mAppointmentListAdapter);

        // Starts the new adapter at once, the same way the order-ID search does.
        onStart();

        //empty view show
        if (mEmptyViewRegistration != null) {
            mEmptyViewRegistration.remove();
        }
        // Drives the empty view from the date query alone, showing it for zero documents or a null
        // snapshot.
        mEmptyViewRegistration = dateQuery.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                if (queryDocumentSnapshots != null) {

                    if (queryDocumentSnapshots.size() > 0) {
                        mActivityAppointmentListBinding.recyclerViewAppointmentList.setVisibility(View.VISIBLE);
                        mActivityAppointmentListBinding.emptyView.setVisibility(View.GONE);
                    } else {
                        mActivityAppointmentListBinding.recyclerViewAppointmentList.setVisibility(View.GONE);
                        mActivityAppointmentListBinding.emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    mActivityAppointmentListBinding.recyclerViewAppointmentList.setVisibility(View.GONE);
                    mActivityAppointmentListBinding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Presence tracking. First it registers a server-side onDisconnect write of an offline record.
     * Then it listens to ".info/connected" and writes "online" when connected and "offline" when
     * not. It does nothing if no user is signed in.
     */
    private void OnlineOfflineStatus() {
        final DatabaseReference mDatabaseReference = FirebaseDatabase.getInstance().getReference(".info/connected");
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser != null) {
            final DatabaseReference mDatabaseReferenceStatus = FirebaseDatabase.getInstance().getReference().child("user_status").child(firebaseUser.getUid());

            // The timestamp is taken now, when the onDisconnect write is registered, not at the
            // moment the connection drops.
            OnlineOffline mOnlineOffline = new OnlineOffline(System.currentTimeMillis(), "offline");
            mDatabaseReferenceStatus.onDisconnect().setValue(mOnlineOffline);


            // Removing the old listener on the same path keeps only one active, even though
            // onResume and onPause each call this method.
            if (mConnectedListener != null) {
                mDatabaseReference.removeEventListener(mConnectedListener);
            }
            mConnectedListener = mDatabaseReference.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    boolean connected = snapshot.getValue(Boolean.class);
                    if (connected) {
                        Log.d("Ref", "connected");
                        OnlineOffline mOnlineOffline = new OnlineOffline(System.currentTimeMillis(), "online");
                        mDatabaseReferenceStatus.setValue(mOnlineOffline).addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {

                            }
                        });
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
        // Pausing re-registers presence, as resuming does; it doesn't write an offline record
        // itself.
        OnlineOfflineStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        OnlineOfflineStatus();
    }

    /**
     * Builds the default list, the user's bookings newest time_stamp first, and keeps the query in
     * mQuery for the order-ID search.
     */
    private void getData() {

        mQuery = mColleReferenceAppointmentList.whereEqualTo("user_id",
                mFirebaseUser.getUid()).orderBy("time_stamp", Query.Direction.DESCENDING);

        PagedList.Config config = new PagedList.Config.Builder()
                .setInitialLoadSizeHint(10)
                .setPageSize(3)
                .build();


        // No lifecycle owner is set on this adapter, so it runs only while onStart starts it and
        // onDestroy stops it.
        FirestorePagingOptions<AppointmentDetails> options = new FirestorePagingOptions.Builder<AppointmentDetails>()
                .setQuery(mQuery, config, AppointmentDetails.class)
                .build();


        mAppointmentListAdapter = new AppointmentListAdapter(options, this);
        mActivityAppointmentListBinding.recyclerViewAppointmentList.setLayoutManager(new LinearLayoutManager(this));
        mActivityAppointmentListBinding.recyclerViewAppointmentList.setAdapter(mAppointmentListAdapter);

        checkEmptyView(mQuery);
    }


    /**
     * The parameter shadows the field. This registration is made once, from getData, so there is
     * no earlier one to remove.
     */
    private void checkEmptyView(Query mQuery) {
        mEmptyViewRegistration = mQuery.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                if (queryDocumentSnapshots != null) {

                    if (queryDocumentSnapshots.size() > 0) {
                        mActivityAppointmentListBinding.recyclerViewAppointmentList.setVisibility(View.VISIBLE);
                        mActivityAppointmentListBinding.emptyView.setVisibility(View.GONE);
                    } else {
                        mActivityAppointmentListBinding.recyclerViewAppointmentList.setVisibility(View.GONE);
                        mActivityAppointmentListBinding.emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    mActivityAppointmentListBinding.recyclerViewAppointmentList.setVisibility(View.GONE);
                    mActivityAppointmentListBinding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Starts whichever adapter is current. getData in onCreate has always set one by the time the
     * lifecycle reaches onStart.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mAppointmentListAdapter.startListening();
    }

    /**
     * Stops the current adapter, detaches the presence listener and removes the active empty-view
     * listener.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAppointmentListAdapter.stopListening();
        if (mConnectedListener != null) {
            FirebaseDatabase.getInstance().getReference(".info/connected").removeEventListener(mConnectedListener);
        }
        if (mEmptyViewRegistration != null) {
            mEmptyViewRegistration.remove();
        }
    }

    /**
     * The current user may be null if nobody is signed in; getData then calls getUid on it.
     */
    private void initDb() {
        mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();

        //CollectionReference
        mColleReferenceAppointmentList = FirebaseFirestore.getInstance().collection("booking_list");
    }

    /**
     * Inflates the layout through data binding and makes the back button behave like system back.
     */
    private void binding() {
        mActivityAppointmentListBinding = DataBindingUtil.setContentView(this, R.layout.activity_appointment_list);

        mActivityAppointmentListBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
