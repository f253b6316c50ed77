/*
 * Runs the home screen: once the layout is bound, each loader fills one part of it from Firebase.
 * Banners and the most popular row are read once, while the user header, the category list, the
 * platform status and the connection presence follow live listeners. The binding must exist before
 * any loader runs, since every callback writes into it, and the category adapter built in onCreate
 * is started in onStart and stopped in onDestroy. The location permission is asked for on demand,
 * and the address lookup runs again once it is granted. The search dialog builds a new paging
 * adapter on each keystroke, and the listener on the connection state is kept in a field so it can
 * be removed.
 */
package com.solvitix.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.MyFavActivity;
import com.solvitix.R;
import com.solvitix.SearchBeauticianActivity;
import com.solvitix.adapter.AllBeauticianListAdapter;
import com.solvitix.adapter.MostPopularAdapter;
import com.solvitix.adapter.ViewPagerForBeauticianImages;
import com.solvitix.databinding.ActivityDashBoardBinding;
import com.solvitix.databinding.BottomSheetBinding;
import com.solvitix.databinding.RowLayoutBeauticianTypeListBinding;
import com.solvitix.databinding.SearchDialogForBeauticianBinding;
import com.solvitix.modal.BannerImg;
import com.solvitix.modal.BeauticianDetails;
import com.solvitix.modal.BeauticianType;
import com.solvitix.modal.OnlineOffline;
import com.solvitix.modal.PlatformList;
import com.solvitix.modal.UserDetails;
import com.solvitix.utils.CheckInternet;
import com.solvitix.utils.CircleTransform;
import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

/**
 * Home screen: the user's header and address, banners, the service categories, the most popular
 * beauticians, a name search, the bottom sheet menu and the bottom navigation.
 */
public class DashBoardActivity extends AppCompatActivity {
    /**
     * Tags the location permission request so that onRequestPermissionsResult can pick out its
     * answer; the value only has to match in both places.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1234;
    // Both paged lists of this screen: 10 items first, then pages of 3.
    private static final PagedList.Config PAGED_LIST_CONFIG = new PagedList.Config.Builder()
            .setInitialLoadSizeHint(10)
            .setPageSize(3)
            .build();
    /**
     * Set by binding() at the very start of onCreate; every loader callback writes into it, so
     * none of them may run before that.
     */
    ActivityDashBoardBinding mActivityDashBoardBinding;
    /**
     * Read once in onCreate; getUserDetails uses its uid directly, so this screen expects a
     * signed-in user, while OnlineOfflineStatus does nothing when it is null.
     */
    FirebaseUser mFirebaseUser;
    /**
     * Built by getTypeList during onCreate; onStart and onDestroy start and stop it, so it must
     * exist before onStart runs.
     */
    TypeListAdapter mTypeListAdapter;
    /**
     * Holds only the adapter of the latest search, since each keystroke replaces it, so the
     * dialog's dismiss listener stops the latest one.
     */
    AllBeauticianListAdapter mAllBeauticianListAdapter;
    /**
     * Handed to every search adapter; nothing on this screen adds to it.
     */
    List<BeauticianDetails> mBeauticianDetailsList = new ArrayList<>();
    /**
     * True while the last platform snapshot said the platform is off; it keeps the blocking screen
     * from opening again on each further off snapshot.
     */
    boolean isPlatformStatusShown;
    /**
     * Kept so that a second registration first removes the earlier listener and so that onDestroy
     * can detach it.
     */
    ValueEventListener mConnectedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        // binding() has to come first, because each loader after it writes into the binding, and
        // getTypeList has to run here because onStart starts the adapter it builds.
        binding();
        getUserDetails();
        getMyAddress();
        getBanners();
        getTypeList();
        getMostPopular();
        checkPlatformStatus();
        OnlineOfflineStatus();

        // get() waits for CheckInternet's result before onCreate goes on; a false result shows a
        // toast, while a failed or interrupted check is only logged and shows nothing.
        try {
            Boolean isConnect = new CheckInternet(this).execute().get();
            if (!isConnect) {
                Toast.makeText(this, R.string.check_your_internet_conne, Toast.LENGTH_SHORT).show();
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the layout through data binding, makes the top bar the action bar so the menu from
     * onCreateOptionsMenu appears on it, and wires the header clicks and the bottom navigation.
     */
    private void binding() {
        mActivityDashBoardBinding = DataBindingUtil.setContentView(this, R.layout.activity_dash_board);
        // setSupportActionBar must come before getSupportActionBar, which returns the bar
        // installed here.
        setSupportActionBar(mActivityDashBoardBinding.topAppBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mActivityDashBoardBinding.topAppBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheet();
            }
        });
        mActivityDashBoardBinding.profileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashBoardActivity.this, ManageProfileActivity.class));
            }
        });
        mActivityDashBoardBinding.layoutServicesTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashBoardActivity.this, BeauticianTypeListActivity.class));
            }
        });
        // Each item other than home starts its own screen; an id that matches none of the
        // branches, home included, starts nothing.
        mActivityDashBoardBinding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.nav_categories) {
                startActivity(new Intent(DashBoardActivity.this, BeauticianTypeListActivity.class));
            } else if (id == R.id.nav_search) {
                startActivity(new Intent(DashBoardActivity.this, SearchBeauticianActivity.class));
            } else if (id == R.id.nav_favourites) {
                startActivity(new Intent(DashBoardActivity.this, MyFavActivity.class));
            } else if (id == R.id.nav_invite_friends) {
                startActivity(new Intent(DashBoardActivity.this, InviteFriendsActivity.class));
            }
            // Home stays selected, since every other item opens its own screen.
            return id == R.id.nav_home;
        });
    }

    /**
     * Builds a new sheet on each tap of the navigation icon; one listener serves all seven rows
     * and picks the action by comparing the clicked view with each row.
     */
    private void showBottomSheet() {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        BottomSheetBinding mBottomSheetBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottom_sheet, null, false);
        mBottomSheetDialog.setContentView(mBottomSheetBinding.getRoot());
        View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is closed before any action, so it is not left open behind the next
                // screen or after sign-out.
                mBottomSheetDialog.dismiss();
                if (v == mBottomSheetBinding.bottomSheetLogout) {
                    FirebaseAuth.getInstance().signOut();
                    // After sign-out, finishAffinity closes this activity and the ones below it
                    // with the same affinity, so no screen of the signed-in session stays on the
                    // back stack.
                    finishAffinity();
                    return;
                }
                // Manage profile is the default, and that is what the my-profile row gets, since
                // none of the branches below matches it.
                Class<?> screen = ManageProfileActivity.class;
                if (v == mBottomSheetBinding.bottomSheetManageBooking) {
                    screen = AppointmentListActivity.class;
                } else if (v == mBottomSheetBinding.bottomSheetChatSystem) {
                    screen = ChatHistoryListActivity.class;
                } else if (v == mBottomSheetBinding.bottomSheetHelp) {
                    screen = HelpActivity.class;
                } else if (v == mBottomSheetBinding.bottomSheetPrivacypolices) {
                    screen = PrivacyPoliciesActivity.class;
                } else if (v == mBottomSheetBinding.bottomSheetTermsconditions) {
                    screen = TermsConditionsActivity.class;
                }
                startActivity(new Intent(DashBoardActivity.this, screen));
            }
        };
        mBottomSheetBinding.bottomSheetMyProfile.setOnClickListener(mOnClickListener);
        mBottomSheetBinding.bottomSheetManageBooking.setOnClickListener(mOnClickListener);
        mBottomSheetBinding.bottomSheetChatSystem.setOnClickListener(mOnClickListener);
        mBottomSheetBinding.bottomSheetHelp.setOnClickListener(mOnClickListener);
        mBottomSheetBinding.bottomSheetPrivacypolices.setOnClickListener(mOnClickListener);
        mBottomSheetBinding.bottomSheetTermsconditions.setOnClickListener(mOnClickListener);
        mBottomSheetBinding.bottomSheetLogout.setOnClickListener(mOnClickListener);
        mBottomSheetDialog.show();
    }

    /**
     * The listener stays live, so later edits to the user's name or photo update the header; a
     * missing document, or an error that leaves the snapshot null, leaves the header as it is.
     */
    private void getUserDetails() {
        FirebaseFirestore.getInstance().collection("user_list").document(mFirebaseUser.getUid())
                .addSnapshotListener(new EventListener<DocumentSnapshot>() {
                    @Override
                    public void onEvent(@Nullable DocumentSnapshot documentSnapshot, @Nullable FirebaseFirestoreException e) {
                        if (documentSnapshot == null || !documentSnapshot.exists()) {
                            return;
                        }
                        UserDetails mUserDetails = documentSnapshot.toObject(UserDetails.class);
                        mActivityDashBoardBinding.txtUserName.setText(mUserDetails.getName());
                        // Without a photo URL the layout's own image stays in place; a URL is
                        // drawn as a circle, with a placeholder shown until it loads.
                        if (mUserDetails.getImg() != null && !mUserDetails.getImg().isEmpty()) {
                            Picasso.get().load(mUserDetails.getImg())
                                    .transform(new CircleTransform())
                                    .placeholder(R.drawable.feign_placeholder)
                                    .into(mActivityDashBoardBinding.imageViewProfile);
                        }
                    }
                });
    }

    /**
     * Only the fine permission is checked; when it is missing, both are requested and the method
     * returns, to be called again from onRequestPermissionsResult on a grant.
     */
    private void getMyAddress() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
            return;
        }
        // getLastLocation can deliver null when no recent fix is cached, and then the address text
        // is left unchanged.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location == null) {
                    return;
                }
                // Geocoder throws IOException when the lookup fails; the error is only logged and
                // the text keeps its old value.
                try {
                    // Same lookup as the booking screen: the first address line of the first match.
                    List<Address> addresses = new Geocoder(DashBoardActivity.this, Locale.getDefault())
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    // A null or empty result, with no address found for the point, also leaves the
                    // text unchanged.
                    if (addresses != null && !addresses.isEmpty()) {
                        mActivityDashBoardBinding.txtMyAddress.setText(addresses.get(0).getAddressLine(0));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, the fine permission, decides; a denial or a cancelled request
        // with empty results does nothing more.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getMyAddress();
        }
    }

    /**
     * Reads the banners once, with no listener and only a success handler, so a failed read
     * changes neither view.
     */
    private void getBanners() {
        FirebaseFirestore.getInstance().collection("banner_list").get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                List<BannerImg> mBannerImgList = new ArrayList<>();
                for (QueryDocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                    mBannerImgList.add(documentSnapshot.toObject(BannerImg.class));
                }
                // A single banner is shown as a plain image instead of the pager.
                if (mBannerImgList.size() == 1) {
                    mActivityDashBoardBinding.viewpagerDashboard.setVisibility(View.GONE);
                    mActivityDashBoardBinding.oneBanner.setVisibility(View.VISIBLE);
                    Picasso.get().load(mBannerImgList.get(0).getImg()).placeholder(R.drawable.feign_viewpager_placeholder)
                            .into(mActivityDashBoardBinding.oneBanner);
                } else {
                    // Every size except 1 takes this path: with 0 documents the pager gets an
                    // empty list, and with 3 it is handed all three.
                    mActivityDashBoardBinding.oneBanner.setVisibility(View.GONE);
                    mActivityDashBoardBinding.viewpagerDashboard.setVisibility(View.VISIBLE);
                    mActivityDashBoardBinding.viewpagerDashboard.setAdapter(new ViewPagerForBeauticianImages(mBannerImgList, DashBoardActivity.this));
                }
            }
        });
    }

    /**
     * Builds the paged category grid with three tiles per row, sized by PAGED_LIST_CONFIG and tied
     * to this activity as lifecycle owner.
     */
    private void getTypeList() {
        FirestorePagingOptions<BeauticianType> options = new FirestorePagingOptions.Builder<BeauticianType>()
                .setLifecycleOwner(this)
                .setQuery(FirebaseFirestore.getInstance().collection("beautician_type_list"), PAGED_LIST_CONFIG, BeauticianType.class)
                .build();
        mTypeListAdapter = new TypeListAdapter(options);
        mActivityDashBoardBinding.recyclerViewTypeList.setLayoutManager(new GridLayoutManager(this, 3));
        mActivityDashBoardBinding.recyclerViewTypeList.setAdapter(mTypeListAdapter);
        // The empty view follows the collection itself, as the other list screens do it.
        FirebaseFirestore.getInstance().collection("beautician_type_list").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                // A failed listen arrives with a null snapshot and counts as empty, so the empty
                // view also shows on an error.
                boolean isEmpty = queryDocumentSnapshots == null || queryDocumentSnapshots.isEmpty();
                mActivityDashBoardBinding.recyclerViewTypeList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                mActivityDashBoardBinding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Read once when the screen is created and not paged, so every matching document is held in
     * memory and shown in one horizontal row.
     */
    private void getMostPopular() {
        // Active beauticians only, the best rated first.
        FirebaseFirestore.getInstance().collection("beautician_list")
                .whereEqualTo("status", true)
                .orderBy("avg_rating", Query.Direction.DESCENDING)
                .get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                        List<BeauticianDetails> mBeauticianDetails = new ArrayList<>();
                        for (QueryDocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                            mBeauticianDetails.add(documentSnapshot.toObject(BeauticianDetails.class));
                        }
                        // With no active beautician the whole mostPopularLayout section is hidden,
                        // rather than an empty row being shown.
                        mActivityDashBoardBinding.mostPopularLayout.setVisibility(mBeauticianDetails.isEmpty() ? View.GONE : View.VISIBLE);
                        mActivityDashBoardBinding.mostPopular.setLayoutManager(new LinearLayoutManager(DashBoardActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        mActivityDashBoardBinding.mostPopular.setAdapter(new MostPopularAdapter(mBeauticianDetails, DashBoardActivity.this));
                    }
                });
    }

    private void checkPlatformStatus() {
        // While the platform is switched off, the blocking screen is shown once; it closes itself
        // when the status turns true again.
        FirebaseFirestore.getInstance().collection("platform_status").document("android_side_user")
                .addSnapshotListener(new EventListener<DocumentSnapshot>() {
                    @Override
                    public void onEvent(@Nullable DocumentSnapshot documentSnapshot, @Nullable FirebaseFirestoreException e) {
                        if (documentSnapshot == null || !documentSnapshot.exists()) {
                            return;
                        }
                        PlatformList mPlatformList = documentSnapshot.toObject(PlatformList.class);
                        // Trace: an off snapshot with the flag false opens the screen and sets the
                        // flag; a second off snapshot only keeps the flag true; an on snapshot
                        // clears it, so the next off snapshot opens the screen again.
                        if (!mPlatformList.isStatus() && !isPlatformStatusShown) {
                            startActivity(new Intent(DashBoardActivity.this, CheckPlatformStatusActivity.class));
                        }
                        isPlatformStatusShown = !mPlatformList.isStatus();
                    }
                });
    }

    /**
     * Adds the menu whose search item onOptionsItemSelected answers with the search dialog.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Any other item goes to the default handling.
        if (item.getItemId() == R.id.item_search) {
            showSearchDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The dialog starts with no adapter: the first keystroke runs the first search, and dismissing
     * the dialog stops whichever adapter the last keystroke built.
     */
    private void showSearchDialog() {
        final Dialog mDialog = new Dialog(this);
        final SearchDialogForBeauticianBinding mSearchDialogForBeauticianBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.search_dialog_for_beautician, null, false);
        mDialog.setContentView(mSearchDialogForBeauticianBinding.getRoot());
        mSearchDialogForBeauticianBinding.beauticianList.setLayoutManager(new LinearLayoutManager(this));
        mSearchDialogForBeauticianBinding.searchBeautician.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, deletions included, so each character typed or removed
                // builds a new query and a new adapter.
                searchBeautician(mSearchDialogForBeauticianBinding, s.toString());
            }
        });
        mDialog.setOnDismissListener(dialog -> {
            if (mAllBeauticianListAdapter != null) {
                mAllBeauticianListAdapter.stopListening();
            }
        });
        // Full screen width, and only as tall as its content.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
    }

    /**
     * Builds a paged adapter over the name range, plus a separate one-time read of the same query
     * that only chooses between the list and the empty view.
     */
    private void searchBeautician(SearchDialogForBeauticianBinding mSearchDialogForBeauticianBinding, String text) {
        // Prefix search on the name, as the search screen does it.
        Query mQuery = FirebaseFirestore.getInstance()
                .collection("beautician_list")
                .orderBy("beautician_name")
                .startAt(text)
                .endAt(text + "\uf8ff");
        FirestorePagingOptions<BeauticianDetails> options = new FirestorePagingOptions.Builder<BeauticianDetails>()
                .setLifecycleOwner(this)
                .setQuery(mQuery, PAGED_LIST_CONFIG, BeauticianDetails.class)
                .build();
        // The shared mBeauticianDetailsList goes to every new adapter; the field now points at
        // this one, so the previous adapter can no longer be reached from here.
        mAllBeauticianListAdapter = new AllBeauticianListAdapter(options, mBeauticianDetailsList, this);
        mSearchDialogForBeauticianBinding.beauticianList.setAdapter(mAllBeauticianListAdapter);
        mAllBeauticianListAdapter.startListening();
        mQuery.get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                // Zero matches show layoutEmpty in place of the list, and any match shows the list
                // again.
                boolean isEmpty = queryDocumentSnapshots.isEmpty();
                mSearchDialogForBeauticianBinding.beauticianList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                mSearchDialogForBeauticianBinding.layoutEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Mirrors this client's connection into user_status/<uid> as a time plus an online or offline
     * word, and arms a server-side offline write for when the connection drops.
     */
    private void OnlineOfflineStatus() {
        // ".info/connected" reports this client's connection state; user_status/<uid> follows it.
        final DatabaseReference connectedRef = FirebaseDatabase.getInstance().getReference(".info/connected");
        if (mFirebaseUser != null) {
            DatabaseReference mDatabaseReferenceStatus = FirebaseDatabase.getInstance().getReference().child("user_status").child(mFirebaseUser.getUid());
            // Removing any earlier listener keeps repeated calls from stacking several writers on
            // the same node.
            if (mConnectedListener != null) {
                connectedRef.removeEventListener(mConnectedListener);
            }
            mConnectedListener = connectedRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // The value is unboxed directly, so this relies on .info/connected holding a
                    // boolean.
                    boolean connected = snapshot.getValue(Boolean.class);
                    if (connected) {
                        Log.d("Ref", "connected");
                        mDatabaseReferenceStatus.setValue(new OnlineOffline(System.currentTimeMillis(), "online"));
                    } else {
                        Log.d("Ref", "not connected");
                        mDatabaseReferenceStatus.setValue(new OnlineOffline(System.currentTimeMillis(), "offline"));
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    Log.w("Ref", "Listener was cancelled");
                }
            });
            // onDisconnect stores this write on the server, which performs it when this client's
            // connection ends; the time in it is the one taken here, not the time of the drop.
            mDatabaseReferenceStatus.onDisconnect().setValue(new OnlineOffline(System.currentTimeMillis(), "offline"));
        }
    }

    /**
     * Relies on the adapter built by getTypeList in onCreate.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mTypeListAdapter.startListening();
    }

    @Override
    protected void onDestroy() {
        // Stops the category adapter and detaches the connection listener, so no more status
        // writes come from this activity once it is gone.
        super.onDestroy();
        mTypeListAdapter.stopListening();
        if (mConnectedListener != null) {
            FirebaseDatabase.getInstance().getReference(".info/connected").removeEventListener(mConnectedListener);
        }
    }

    /**
     * Category tiles of the home screen. A tile opens the category's list and map screen.
     */
    class TypeListAdapter extends FirestorePagingAdapter<BeauticianType, TypeListHolder> {

        TypeListAdapter(@NonNull FirestorePagingOptions<BeauticianType> options) {
            super(options);
        }

        /**
         * Inflates one tile per view holder through data binding without attaching it, because
         * RecyclerView adds the view itself.
         */
        @NonNull
        @Override
        public TypeListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RowLayoutBeauticianTypeListBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_layout_beautician_type_list, parent, false);
            return new TypeListHolder(itemBinding);
        }

        /**
         * The text, the image and the click are set again on every bind, so a recycled tile never
         * keeps the previous category's target.
         */
        @Override
        protected void onBindViewHolder(@NonNull TypeListHolder holder, int position, @NonNull BeauticianType mBeauticianType) {
            holder.mRowLayoutBeauticianTypeListBinding.txtBeauticianTypeName.setText(mBeauticianType.getType_name());
            Picasso.get().load(mBeauticianType.getImg()).fit().placeholder(R.drawable.feign_placeholder)
                    .into(holder.mRowLayoutBeauticianTypeListBinding.typeImg);
            // getItem returns this position's Firestore snapshot, and its id is the document id
            // rather than a field of BeauticianType; that id is what the click passes on as
            // type_id.
            String typeId = getItem(position).getId();
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(DashBoardActivity.this, DesignerListOnMapActivity.class);
                    intent.putExtra("type_name_intent", mBeauticianType.getType_name());
                    intent.putExtra("type_id", typeId);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Keeps the row binding, so binds reach the tile's views without looking them up.
     */
    static class TypeListHolder extends RecyclerView.ViewHolder {
        RowLayoutBeauticianTypeListBinding mRowLayoutBeauticianTypeListBinding;

        TypeListHolder(@NonNull RowLayoutBeauticianTypeListBinding rowLayoutBeauticianTypeListBinding) {
            super(rowLayoutBeauticianTypeListBinding.getRoot());
            mRowLayoutBeauticianTypeListBinding = rowLayoutBeauticianTypeListBinding;
        }
    }
}
