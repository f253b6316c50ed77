/*
 * Shows one beautician's profile, chosen by the "uid" intent extra, and lets the signed-in user
 * browse services, book, chat, open the gallery, share a link and toggle a favourite. onCreate
 * first inflates the data-binding layout, then builds the Firestore and Realtime Database
 * references and empty lists in initDb, and only then attaches listeners, because each listener
 * writes into those lists and bound views. Profile fields, the image pager, the service sheet and
 * the online badge update live from snapshot and value listeners, whose handles are kept in fields
 * so onDestroy can detach them. The activity also writes the current user's own presence record,
 * with an onDisconnect fallback to offline. Selected services reach the booking screen through a
 * list object shared with the service adapter.
 */
package com.solvitix.activity;

import static android.content.ContentValues.TAG;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvitix.R;
import com.solvitix.adapter.DisplayProductImagesAdapter;
import com.solvitix.adapter.ServiceListAdapter;
import com.solvitix.databinding.ActivityBeauticianDetailsBinding;
import com.solvitix.modal.BannerImg;
import com.solvitix.modal.BeauticianDetails;
import com.solvitix.modal.BeauticianService;
import com.solvitix.modal.BeauticianType;
import com.solvitix.modal.FavBeautician;
import com.solvitix.modal.ImgList;
import com.solvitix.modal.OnlineOffline;
import com.solvitix.utils.CheckInternet;
import com.solvitix.utils.CircleTransform;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

/**
 * The service sheet's expanded state is read by the service button, the back key and touch
 * dispatch alike, so all three paths collapse or expand the same BottomSheetBehavior and must stay
 * consistent.
 */
public class BeauticianDetailsActivity extends AppCompatActivity {
    /**
     * Pager images gathered from the img_list subcollection; only ADDED changes are appended, so
     * the list grows and never shrinks while the activity lives.
     */
    ArrayList<ImgList> mImgLists;
    BeauticianDetails mBeauticianDetails;

    FirebaseUser mFirebaseUser;
    CollectionReference mCollectionReferenceAppointmentBookingListUserSide, mCollectionReferenceAppointmentBookingListBeauticianSide,
            mCollectionReferenceServiceList;
    DocumentReference mDocumentReferenceUserDetails;
    /**
     * mBeauticianServiceList holds the services read from service_list;
     * mBeauticianServiceListCheckBox is the selection list handed to ServiceListAdapter and later
     * sent to the booking screen, so both must stay the same instances the adapter was given.
     */
    List<BeauticianService> mBeauticianServiceListCheckBox, mBeauticianServiceList;
    private BottomSheetBehavior bottomSheetBehavior;
    ServiceListAdapter mServiceListAdapter;
    DisplayProductImagesAdapter mDisplayProductImagesAdapter;
    CollectionReference mCollectionReferenceImgList, mCollectionReferenceBannerImages;

    ActivityBeauticianDetailsBinding mActivityBeauticianDetailsBinding;
    String date;
    /**
     * The first points at the beautician's own document; the second at a favourite document whose
     * id joins the current user's uid and the beautician uid with an underscore, e.g. u1 and b7
     * give u1_b7.
     */
    DocumentReference mDocReferenceBeauticicanList, mDocReferenceMyFav;
    /**
     * beauticianUid comes from the "uid" extra and roots every path in initDb; imgUrl comes from
     * the "img" extra and is only forwarded to the chat screen.
     */
    String beauticianUid, imgUrl;

    ProgressDialog mProgressDialog;
    Menu menuIcon;
    /**
     * Points at beautician_status/<beautician uid>, which is read to show the beautician's badge;
     * it is a different node from the user_status record this activity writes for the current
     * user.
     */
    DatabaseReference mDatabaseReferenceOnlineOffline;
    List<BannerImg> mBannerImgList;
    DocumentReference mDocumentReferenceBeauticianDetails;
    String beauticianName;
    /**
     * Kept so onDestroy can detach the same listener objects that were registered.
     */
    ValueEventListener mConnectedListener, mBeauticianStatusListener;
    /**
     * Firestore listener handles, each removed in onDestroy.
     */
    ListenerRegistration mServiceListRegistration, mImgListRegistration, mDetailsRegistration, mFavRegistration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must run first: initDb sets the toolbar from the binding, and every later
        // listener writes into bound views.
        binding();
        // initDb creates the references and lists the following calls use; calling any of them
        // earlier would hit null fields.
        initDb();
        getBeauticianDetails();
        clickEvent();
        getImgList();
        OnlineOfflineStatusOfBeautician();
        OnlineOfflineStatus();
        getServiceList();

        // Waits on the CheckInternet task's result with get(), so onCreate does not continue until
        // it finishes; only a false result shows the toast, and either exception is just printed.
        try {
            boolean isInternetAvailable = new CheckInternet(this).execute().get();
            if (!isInternetAvailable) {
                Toast.makeText(this, R.string.check_your_internet_conne, Toast.LENGTH_SHORT).show();
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void getServiceList() {
        // Live listener on the beautician's service_list subcollection that fills
        // mBeauticianServiceList and rebuilds the sheet's list and empty state on each event.
        mServiceListRegistration = mCollectionReferenceServiceList.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                if (queryDocumentSnapshots != null) {
                    // Only ADDED changes are handled; on the first event every stored document
                    // arrives as ADDED, so three stored services give a list of three, while later
                    // MODIFIED or REMOVED changes leave the list as it was.
                    for (DocumentChange documentChanges : queryDocumentSnapshots.getDocumentChanges()) {
                        switch (documentChanges.getType()) {
                            case ADDED:
                                BeauticianService beauticianService = documentChanges.getDocument().toObject(BeauticianService.class);
                                mBeauticianServiceList.add(beauticianService);
                                break;
                        }
                    }

                    // A new adapter is built on every event over the same two list objects, so the
                    // current selection list is passed again to each rebuilt adapter.
                    mServiceListAdapter = new ServiceListAdapter(BeauticianDetailsActivity.this,
                            mBeauticianServiceList, mBeauticianServiceListCheckBox, mActivityBeauticianDetailsBinding.serviceLayout);
                    mActivityBeauticianDetailsBinding.serviceLayout.recyclerViewServiceList.setLayoutManager(new LinearLayoutManager(BeauticianDetailsActivity.this));
                    mActivityBeauticianDetailsBinding.serviceLayout.recyclerViewServiceList.setAdapter(mServiceListAdapter);

                    // With at least one service the list and the bottom bar show; with none the
                    // empty layout shows and the bar, with its book button, is hidden.
                    if (mBeauticianServiceList.size() > 0) {
                        mActivityBeauticianDetailsBinding.serviceLayout.layoutEmpty.setVisibility(View.GONE);
                        mActivityBeauticianDetailsBinding.serviceLayout.serviceLayoutBottom.setVisibility(View.VISIBLE);
                    } else {
                        mActivityBeauticianDetailsBinding.serviceLayout.layoutEmpty.setVisibility(View.VISIBLE);
                        mActivityBeauticianDetailsBinding.serviceLayout.serviceLayoutBottom.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void OnlineOfflineStatusOfBeautician() {
        // Live listener on the beautician's status node that switches between the online and
        // offline layouts whenever the stored state changes.
        mBeauticianStatusListener = mDatabaseReferenceOnlineOffline.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing node, or any state other than the exact string online, shows the
                // offline layout; a present node that maps to null leaves both layouts as they
                // were.
                if (dataSnapshot.exists()) {
                    OnlineOffline onlineOffline = dataSnapshot.getValue(OnlineOffline.class);
                    if (null != onlineOffline) {
                        String state = onlineOffline.getState();
                        if (state.equals("online")) {
                            mActivityBeauticianDetailsBinding.onlineLayout.setVisibility(View.VISIBLE);
                            mActivityBeauticianDetailsBinding.offlineLayout.setVisibility(View.GONE);
                        } else {
                            mActivityBeauticianDetailsBinding.onlineLayout.setVisibility(View.GONE);
                            mActivityBeauticianDetailsBinding.offlineLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    mActivityBeauticianDetailsBinding.onlineLayout.setVisibility(View.GONE);
                    mActivityBeauticianDetailsBinding.offlineLayout.setVisibility(View.VISIBLE);
                }
            }

            // Errors are ignored, so the badge keeps its last state.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    private void OnlineOfflineStatus() {
        // .info/connected is the Realtime Database's built-in boolean that reports whether this
        // client is connected to the server.
        final DatabaseReference databaseRef = FirebaseDatabase.getInstance().getReference(".info/connected");
        final FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        // Runs only when a user is signed in; the record lives at user_status/<current uid>.
        if (null != firebaseUser) {
            final DatabaseReference mDatabaseReferenceStatus = FirebaseDatabase.getInstance().getReference()
                    .child("user_status").child(firebaseUser.getUid());

            // Mark the user offline when the connection drops
            mDatabaseReferenceStatus.onDisconnect().setValue(new OnlineOffline(System.currentTimeMillis(), "offline"));

            // Removing the previous listener first keeps a single connection listener however
            // often onCreate, onResume and onPause call this method.
            if (mConnectedListener != null) {
                databaseRef.removeEventListener(mConnectedListener);
            }
            mConnectedListener = databaseRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // The value is unboxed to a primitive, and each change writes a fresh record
                    // with the current time, online when connected and offline otherwise; the
                    // onDisconnect registration above covers a drop where the client can no longer
                    // write.
                    boolean connected = snapshot.getValue(Boolean.class);
                    if (connected) {
                        Log.d("Ref", "connected");
                        OnlineOffline onlineOffline = new OnlineOffline(System.currentTimeMillis(), "online");
                        mDatabaseReferenceStatus.setValue(onlineOffline);
                    } else {
                        Log.d("Ref", "not connected");
                        OnlineOffline onlineOffline = new OnlineOffline(System.currentTimeMillis(), "offline");
                        mDatabaseReferenceStatus.setValue(onlineOffline);
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    Log.w("Ref", "Listener was cancelled");
                }
            });
        }
    }

    /**
     * Re-registers the connection listener and the onDisconnect fallback each time the screen
     * comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        OnlineOfflineStatus();
    }

    /**
     * Calls the same method as onResume, so on pause the record is rewritten from the current
     * connection state rather than set to offline.
     */
    @Override
    protected void onPause() {
        super.onPause();
        OnlineOfflineStatus();
    }

    @Override
    protected void onDestroy() {
        // Detaches each listener whose handle was saved; the null checks cover handles whose
        // registering code never ran, e.g. the favourite listener before the options menu exists,
        // or the connection listener with no signed-in user.
        super.onDestroy();
        if (mConnectedListener != null) {
            FirebaseDatabase.getInstance().getReference(".info/connected").removeEventListener(mConnectedListener);
        }
        if (mBeauticianStatusListener != null) {
            mDatabaseReferenceOnlineOffline.removeEventListener(mBeauticianStatusListener);
        }
        if (mServiceListRegistration != null) {
            mServiceListRegistration.remove();
        }
        if (mImgListRegistration != null) {
            mImgListRegistration.remove();
        }
        if (mDetailsRegistration != null) {
            mDetailsRegistration.remove();
        }
        if (mFavRegistration != null) {
            mFavRegistration.remove();
        }
    }

    private void getImgList() {
        // Live listener on img_list that reads each new document's img field into an ImgList and
        // shows the gathered list in the image pager.
        mImgListRegistration = mCollectionReferenceImgList.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                if (queryDocumentSnapshots != null) {
                    for (DocumentChange documentChanges : queryDocumentSnapshots.getDocumentChanges()) {
                        switch (documentChanges.getType()) {
                            case ADDED:
                                String imgUrl = documentChanges.getDocument().getString("img");
                                ImgList imgList = new ImgList(imgUrl);
                                mImgLists.add(imgList);
                                break;
                        }
                    }
                    // The pager adapter is rebuilt over the whole accumulated list on every event,
                    // even when the event added nothing.
                    mDisplayProductImagesAdapter = new DisplayProductImagesAdapter(BeauticianDetailsActivity.this, mImgLists);
                    mActivityBeauticianDetailsBinding.viewPagerImages.setAdapter(mDisplayProductImagesAdapter);
                }
            }
        });
    }

    private void clickEvent() {
        mActivityBeauticianDetailsBinding.btnService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the sheet: any state other than expanded expands it, and expanded
                // collapses it.
                if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });

        mActivityBeauticianDetailsBinding.serviceLayout.btnBookAppointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Booking needs at least one selected service; with an empty selection only a
                // toast is shown.
                if (mBeauticianServiceListCheckBox.size() == 0) {
                    Toast.makeText(BeauticianDetailsActivity.this, R.string.sele_any_service, Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(BeauticianDetailsActivity.this, BookAppointmentActivity.class);

                    // Name and total are read from what the views currently display, so they
                    // follow the latest profile snapshot and whatever total the service sheet
                    // shows.
                    String beauticianName = mActivityBeauticianDetailsBinding.txtName.getText().toString();
                    String price = mActivityBeauticianDetailsBinding.serviceLayout.totalPrice.getText().toString();
                    String uid = beauticianUid;

                    intent.putExtra("name", beauticianName);
                    intent.putExtra("price", price);
                    // The cast works because initDb created this list as an ArrayList, which is
                    // Serializable.
                    intent.putExtra("service_array", (Serializable)mBeauticianServiceListCheckBox);
                    intent.putExtra("uid", uid);

                    startActivity(intent);
                }
            }
        });

        mActivityBeauticianDetailsBinding.btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BeauticianDetailsActivity.this, BeauticianGalleryActivity.class);
                intent.putExtra("uid", beauticianUid);
                startActivity(intent);
            }
        });

        mActivityBeauticianDetailsBinding.btnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BeauticianDetailsActivity.this, ChatMsgListActivity.class);
                // The chat id joins the current user's uid and the beautician uid, the same form
                // as the favourite document id, e.g. u1_b7.
                String joinId = mFirebaseUser.getUid() + "_" + beauticianUid;

                // Taken from the displayed text at tap time rather than from mBeauticianDetails.
                beauticianName = mActivityBeauticianDetailsBinding.txtName.getText().toString();

                intent.putExtra("beautician_name", beauticianName);
                intent.putExtra("join_id", joinId);
                intent.putExtra("uid", beauticianUid);
                intent.putExtra("img", imgUrl);

                startActivity(intent);
            }
        });


        // Routes the toolbar back button through onBackPressed so an expanded sheet collapses
        // before the screen closes.
        mActivityBeauticianDetailsBinding.backPressed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void getBeauticianDetails() {
        // One-time read of the beautician document used only to turn its type ids into readable
        // names; the live listener below fills the other profile views.
        mDocReferenceBeauticicanList.get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                mBeauticianDetails = documentSnapshot.toObject(BeauticianDetails.class);
                if (mBeauticianDetails != null) {
                    if (mBeauticianDetails.getType() != null) {
                        // Each type id is fetched separately from beautician_type_list and the
                        // callbacks may finish in any order, so the joined text follows completion
                        // order, not the order of the ids.
                        for (int i = 0; i < mBeauticianDetails.getType().size(); i++) {
                            DocumentReference documentReference = FirebaseFirestore.getInstance().collection("beautician_type_list").document(mBeauticianDetails.getType().get(i));
                            documentReference.get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                                @Override
                                public void onSuccess(DocumentSnapshot documentSnapshot) {
                                    BeauticianType beauticianType = documentSnapshot.toObject(BeauticianType.class);
                                    if (beauticianType != null) {
                                        // Each callback appends its name and rebuilds the whole
                                        // text; with types resolving as A then B the view shows A,
                                        // then A,B.
                                        mBeauticianTypeName.add(beauticianType.getType_name());

                                        StringBuilder builder = new StringBuilder();
                                        if(mBeauticianTypeName != null) {
                                            for (int i1 = 0; i1 < mBeauticianTypeName.size(); i1++) {
                                                // The last name gets no trailing comma; names are
                                                // joined with a bare comma and no space.
                                                if(i1 == mBeauticianTypeName.size() - 1) {
                                                    builder.append(mBeauticianTypeName.get(i1));
                                                }else{
                                                    builder.append(mBeauticianTypeName.get(i1) + ",");
                                                }
                                            }

                                            mActivityBeauticianDetailsBinding.beauticianType.setText(builder.toString());
                                            mActivityBeauticianDetailsBinding.beauticianType.setSelected(true);
                                            Log.d("my_tag", "onSuccess: " + builder.toString());

                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });


        // Live listener on the same document; each change refills the text fields, rating and
        // photo, and updates the name used when sharing.
        mDetailsRegistration = mDocReferenceBeauticicanList.addSnapshotListener(new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(@Nullable DocumentSnapshot documentSnapshot, @Nullable FirebaseFirestoreException e) {
                if (documentSnapshot != null) {
                    mBeauticianDetails = documentSnapshot.toObject(BeauticianDetails.class);

                    if (mBeauticianDetails != null) {
                        mActivityBeauticianDetailsBinding.txtName.setText(mBeauticianDetails.getName());
                        mActivityBeauticianDetailsBinding.txtAddress.setText(mBeauticianDetails.getAddress());
                        mActivityBeauticianDetailsBinding.txtEmail.setText(mBeauticianDetails.getEmail_id());
                        mActivityBeauticianDetailsBinding.txtProfileDescription.setText(mBeauticianDetails.getProfile_description());
                        mActivityBeauticianDetailsBinding.ratingBar.setRating(mBeauticianDetails.getAvg_rating());

                        // An empty or null mobile number shows a dash placeholder instead.
                        if (!TextUtils.isEmpty(mBeauticianDetails.getMobile_number())) {
                            mActivityBeauticianDetailsBinding.txtPhoneNumber.setText(mBeauticianDetails.getMobile_number());
                        } else {
                            mActivityBeauticianDetailsBinding.txtPhoneNumber.setText("- - - -");
                        }

                        mActivityBeauticianDetailsBinding.beauticianTypeCategoryTitle.setText(mBeauticianDetails.getName());
                        beauticianNameForShareProfile = mBeauticianDetails.getName();

                        // With no image URL the placeholder drawable itself is loaded, so both
                        // branches show a circular image through CircleTransform.
                        if (!TextUtils.isEmpty(mBeauticianDetails.getImg())) {
                            Log.d(TAG, "onEvent: " + mBeauticianDetails.getImg());
                            Picasso.get().load(mBeauticianDetails.getImg()).placeholder(R.drawable.feign_placeholder).transform(new CircleTransform()).into(mActivityBeauticianDetailsBinding.roundedUserImage);
                        } else {
                            Picasso.get().load(R.drawable.feign_placeholder).placeholder(R.drawable.feign_placeholder).transform(new CircleTransform()).into(mActivityBeauticianDetailsBinding.roundedUserImage);
                        }
                    }
                }
            }
        });
    }

    private void initDb() {
        // The "uid" extra must be present and a user must be signed in, since both values are used
        // to build document paths below.
        beauticianUid = getIntent().getStringExtra("uid");

        mDocReferenceBeauticicanList = FirebaseFirestore.getInstance().collection("beautician_list").document(beauticianUid);
        mCollectionReferenceAppointmentBookingListUserSide = FirebaseFirestore.getInstance().collection("booking_list_user_side");
        mCollectionReferenceAppointmentBookingListBeauticianSide = FirebaseFirestore.getInstance().collection("booking_list_beautician_side");
        mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        mDocumentReferenceUserDetails = FirebaseFirestore.getInstance().collection("user_list").document(mFirebaseUser.getUid());
        mCollectionReferenceImgList = FirebaseFirestore.getInstance().collection("beautician_list").document(beauticianUid).collection("img_list");

        // Same composite id as the chat join id, so one user has at most one favourite document
        // per beautician.
        mDocReferenceMyFav = FirebaseFirestore.getInstance().collection("beautician_favourite").document(mFirebaseUser.getUid() + "_" + beauticianUid);

        mImgLists = new ArrayList<>();

        mBeauticianServiceListCheckBox = new ArrayList<>();
        mBeauticianServiceList = new ArrayList<>();
        mBeauticianTypeName = new ArrayList<>();

        imgUrl = getIntent().getStringExtra("img");

        mDatabaseReferenceOnlineOffline = FirebaseDatabase.getInstance().getReference().child("beautician_status").child(beauticianUid);
        mBannerImgList = new ArrayList<>();
        mDocumentReferenceBeauticianDetails = FirebaseFirestore.getInstance().collection("beautician_list").document(beauticianUid);
        mCollectionReferenceServiceList = FirebaseFirestore.getInstance().collection("beautician_list").document(beauticianUid).collection("service_list");

        // Uses the binding from binding(), so initDb can only run after it.
        setSupportActionBar(mActivityBeauticianDetailsBinding.topAppBar);
    }

    /**
     * Type names resolved in getBeauticianDetails, appended in the order their reads complete.
     */
    List<String> mBeauticianTypeName;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menuIcon = menu;
        getMenuInflater().inflate(R.menu.fav_icon, menu);

        mFavRegistration = mDocReferenceMyFav.addSnapshotListener(new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(@Nullable DocumentSnapshot documentSnapshot, @Nullable FirebaseFirestoreException e) {
                if (documentSnapshot != null) {
                    if (!documentSnapshot.exists()) {
                        menuIcon.getItem(1).setIcon(R.drawable.favorite_border_white_color);
                    } else {
                        menuIcon.getItem(1).setIcon(R.drawable.favourite_fill_up);
                    }
                }
            }
        });
        return true;
    }

    /**
     * Set by the profile listener and used in the shared text; it stays null until the first
     * snapshot arrives.
     */
    String beauticianNameForShareProfile;

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.item_share) {

            // Needs the beautician details to have loaded already; until then the tap does
            // nothing.
            if (mBeauticianDetails == null) {
                return true;
            }
            // The id is concatenated onto the parsed base, then type=0 is appended as a second
            // query value.
            String beauticianId = mBeauticianDetails.getId();

            Uri uri = Uri.parse("https://links.example/?beauticianId=");
            Uri deepLink = Uri.parse(uri + beauticianId + "&type=0");

            // The short link is requested asynchronously; the share chooser opens only when the
            // request succeeds, and a failure shows nothing. Passing this activity ties the
            // callback to its lifecycle.
            FirebaseDynamicLinks.getInstance()
                    .createDynamicLink()
                    .setLink(deepLink)
                    .setDomainUriPrefix("https://links.example")
                    .setAndroidParameters(
                            new DynamicLink.AndroidParameters.Builder("com.solvitix")
                                    .build())
                    .setIosParameters(
                            new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID")
                                    .build())
                    .buildShortDynamicLink()
                    .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                        @Override
                        public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                            if (task.isSuccessful()) {
                                Uri shareLink = Objects.requireNonNull(task.getResult()).getShortLink();
                                Log.d(TAG, "shareImage: " + shareLink);

                                Intent share = new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                // Shared text is a fixed label with the beautician's name on the
                                // first line and the short link on the second.
                                share.putExtra(Intent.EXTRA_TEXT, "Feign" + " Beautician: " + beauticianNameForShareProfile + "\n" + shareLink);

                                startActivity(Intent.createChooser(share, "link"));
                            }
                        }
                    });

            return true;
        } else if (id == R.id.item_fav) {
            // Reads the favourite document first: if absent it is created with both uids, the
            // composite id, the current time and the loaded details; if present it is deleted. The
            // icon is set at once, and the snapshot listener from onCreateOptionsMenu then sets it
            // again from the stored result.
            mDocReferenceMyFav.get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                @Override
                public void onSuccess(DocumentSnapshot documentSnapshot) {
                    if (!documentSnapshot.exists()) {
                        menuIcon.getItem(1).setIcon(R.drawable.favourite_fill_up);

                        FavBeautician favBeautician = new FavBeautician(beauticianUid, mFirebaseUser.getUid(),
                                mFirebaseUser.getUid() + "_" + beauticianUid, System.currentTimeMillis(), mBeauticianDetails);
                        mDocReferenceMyFav.set(favBeautician).addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {

                            }
                        });
                    } else {
                        menuIcon.getItem(1).setIcon(R.drawable.favourite_border);

                        mDocReferenceMyFav.delete().addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {

                            }
                        });
                    }
                }
            });
            menuIcon.getItem(1).setIcon(R.drawable.favourite_fill_up);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void binding() {
        // Inflates the layout through data binding and attaches the bottom sheet behaviour to the
        // service sheet view; the rest of the activity reads these two fields, so this runs first.
        mActivityBeauticianDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_beautician_details);
        bottomSheetBehavior = BottomSheetBehavior.from(mActivityBeauticianDetailsBinding.serviceLayout.bottomSheetServiceList);
        mProgressDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);
    }

    @Override
    public void onBackPressed() {
        // Back collapses an expanded sheet first; only a second press, with the sheet not
        // expanded, finishes the activity.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            finish();
        }
    }

    // Collapses the expanded service sheet when the user touches outside of it
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, against the sheet's visible rectangle in raw screen
        // coordinates; e.g. with that area starting at y=1200, a touch at y=400 collapses the
        // sheet and is consumed, so views beneath never get it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                Rect outRect = new Rect();
                mActivityBeauticianDetailsBinding.serviceLayout.bottomSheetServiceList.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    return true;
                }
            }
        }

        // Touches inside the sheet, or any touch while it is not expanded, are dispatched
        // normally.
        return super.dispatchTouchEvent(event);
    }
}
