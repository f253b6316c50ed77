/*
 * Shows one beautician's profile header and photo gallery; the beautician's ID comes from the
 * "uid" intent extra. A document listener fills in the picture, name and rating. A listener on the
 * img_list subcollection collects images, sorts them and rebuilds a three-column staggered grid on
 * each event, toggling the empty view. binding must run before initDb, which sets the back button,
 * and initDb must run before getData and getImgList, which use the references it builds. Both
 * listeners are removed in onDestroy.
 */
package com.solvitix.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.solvitix.R;
import com.solvitix.adapter.BeauticianGalleryListAdapter;
import com.solvitix.databinding.ActivityBeauticianGalleryBinding;
import com.solvitix.modal.BeauticianDetails;
import com.solvitix.modal.ImgList;
import com.solvitix.utils.CheckInternet;
import com.solvitix.utils.CircleTransform;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class BeauticianGalleryActivity extends AppCompatActivity {


    ActivityBeauticianGalleryBinding mActivityBeauticianGalleryBinding;
    CollectionReference mCollectionReferenceImgList;
    /**
     * Grows across snapshot events; only ADDED changes are appended, so modified or removed
     * documents leave it unchanged.
     */
    List<ImgList> mImgLists;
    /**
     * Shown when the gallery listener is registered and dismissed on the first non-null snapshot;
     * a null snapshot leaves it showing.
     */
    ProgressDialog mProgressDialog;
    /**
     * Taken from the "uid" extra; it builds both Firestore paths and is passed to the gallery
     * adapter.
     */
    String beauticianId;
    DocumentReference mDocumentReferenceBeauticianDetails;

    BeauticianGalleryListAdapter mBeauticianGalleryListAdapter;
    /**
     * Held so that onDestroy can detach both Firestore listeners.
     */
    ListenerRegistration mImgListRegistration, mDetailsRegistration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding();
        initDb();
        getData();
        getImgList();
        try {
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
     * Listens to the beautician's img_list subcollection. The first event reports every existing
     * document as ADDED, so the initial load fills the list, and later events append new images.
     */
    private void getImgList() {

        mProgressDialog.setMessage("Please Wait...");
        mProgressDialog.show();

        mImgListRegistration = mCollectionReferenceImgList
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                        if (queryDocumentSnapshots != null) {

                            for (DocumentChange change : queryDocumentSnapshots.getDocumentChanges()) {
                                switch (change.getType()) {
                                    case ADDED:
                                        ImgList mImg = change.getDocument().toObject(ImgList.class);
                                        mImgLists.add(mImg);
                                        break;
                                    case MODIFIED:
                                        break;
                                    case REMOVED:
                                        break;
                                }
                            }
                            // Sorting uses ImgList's own compareTo, so the grid order is set by
                            // that class, not by arrival order.
                            Collections.sort(mImgLists);

                            // A new adapter is built over the whole accumulated list on every
                            // event, instead of notifying the old one.
                            mBeauticianGalleryListAdapter = new BeauticianGalleryListAdapter(mImgLists, BeauticianGalleryActivity.this, beauticianId);
                            // Three columns, scrolling vertically, with staggered item heights.
                            mActivityBeauticianGalleryBinding.recyclerViewImgs.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                            mActivityBeauticianGalleryBinding.recyclerViewImgs.setHasFixedSize(true);
                            mActivityBeauticianGalleryBinding.recyclerViewImgs.setAdapter(mBeauticianGalleryListAdapter);

                            Log.d("my_tag", "onEvent: " + mImgLists.size());
                            // With nothing collected, the whole list layout is hidden and the
                            // empty view is shown.
                            if (mImgLists.size() > 0) {
                                mActivityBeauticianGalleryBinding.recyclerViewLayout.setVisibility(View.VISIBLE);
                                mActivityBeauticianGalleryBinding.emptyView.setVisibility(View.GONE);
                            } else {
                                mActivityBeauticianGalleryBinding.recyclerViewLayout.setVisibility(View.GONE);
                                mActivityBeauticianGalleryBinding.emptyView.setVisibility(View.VISIBLE);
                            }

                            mProgressDialog.dismiss();
                        }
                    }
                });
    }

    private void getData() {
        // Updates the header each time the beautician document changes. toObject returns null for
        // a missing document, and then the header is left untouched.
        mDetailsRegistration = mDocumentReferenceBeauticianDetails.addSnapshotListener(new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(@Nullable DocumentSnapshot documentSnapshot, @Nullable FirebaseFirestoreException e) {

                if (documentSnapshot != null) {
                    BeauticianDetails mBeauticianDetails = documentSnapshot.toObject(BeauticianDetails.class);
                    if (mBeauticianDetails != null) {
                        // An empty img string loads the bundled placeholder instead of a URL; both
                        // images are cropped by CircleTransform.
                        if (mBeauticianDetails.getImg().isEmpty()) {
                            Picasso.get()
                                    .load(R.drawable.feign_placeholder)
                                    .transform(new CircleTransform())
                                    .into(mActivityBeauticianGalleryBinding.roundedUserImage);
                        } else {
                            Picasso.get()
                                    .load(mBeauticianDetails.getImg())
                                    .transform(new CircleTransform())
                                    .into(mActivityBeauticianGalleryBinding.roundedUserImage);
                        }

                        mActivityBeauticianGalleryBinding.beauticianName.setText(mBeauticianDetails.getName());
                        // The rating bar shows the stored average rating as it is.
                        mActivityBeauticianGalleryBinding.ratingBar.setRating(mBeauticianDetails.getAvg_rating());
                    }
                }

            }
        });
    }



    /**
     * Builds the beautician document reference and its img_list subcollection from the "uid"
     * extra, then creates the image list and progress dialog that getImgList uses.
     */
    private void initDb() {

        beauticianId = getIntent().getStringExtra("uid");
        mCollectionReferenceImgList = FirebaseFirestore.getInstance()
                .collection("beautician_list")
                .document(beauticianId)
                .collection("img_list");

        mDocumentReferenceBeauticianDetails = FirebaseFirestore.getInstance()
                .collection("beautician_list")
                .document(beauticianId);


        mImgLists = new ArrayList<>();
        mProgressDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);

        // Registering this listener here needs the binding, so binding must run before initDb.
        mActivityBeauticianGalleryBinding.backPressed.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Removes both snapshot registrations so no events arrive after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImgListRegistration != null) {
            mImgListRegistration.remove();
        }
        if (mDetailsRegistration != null) {
            mDetailsRegistration.remove();
        }
    }

    private void binding() {
        mActivityBeauticianGalleryBinding = DataBindingUtil.setContentView(this, R.layout.activity_beautician_gallery);
    }
}
