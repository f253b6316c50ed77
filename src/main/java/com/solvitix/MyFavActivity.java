/*
 * Lists the signed-in user's favourite documents from Firestore and keeps the list updated live.
 * onCreate binds the layout, builds the query filtered on the current user id, then attaches the
 * adapter and a snapshot listener. That order matters because getData uses both the binding and
 * the query. Each snapshot replaces the contents of the shared document list and switches between
 * the list and an empty-state layout. The listener registration is removed in onDestroy so updates
 * stop with the screen.
 */
package com.solvitix;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvitix.adapter.MyFavAdapter;
import com.solvitix.databinding.ActivityMyFavBinding;
import com.solvitix.modal.BeauticianDetails;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public class MyFavActivity extends AppCompatActivity {
    ActivityMyFavBinding mActivityMyFavBinding;
    FirebaseAuth mFirebaseAuth;
    Query mQuery;
    List<DocumentSnapshot> mFavDocumentList;
    MyFavAdapter mMyFavAdapter;
    List<BeauticianDetails> mBeauticianDetailsList;
    ListenerRegistration mFavRegistration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding();
        initDB();
        getData();
    }

    private void initDB() {
        mFirebaseAuth = FirebaseAuth.getInstance();
        // getUid() returns null when nobody is signed in, and the filter then compares user_id
        // against null.
        mQuery = FirebaseFirestore.getInstance().collection("beautician_favourite").whereEqualTo("user_id", mFirebaseAuth.getUid());
    }

    private void binding() {
        mActivityMyFavBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_fav);
    }

    private void getData() {
        mBeauticianDetailsList = new ArrayList<>();
        mFavDocumentList = new ArrayList<>();
        // The adapter shares this list. The listener edits the list in place, so the adapter sees
        // every change.
        mMyFavAdapter = new MyFavAdapter(mFavDocumentList, MyFavActivity.this);

        mActivityMyFavBinding.recyclerViewMyFav.setLayoutManager(new LinearLayoutManager(MyFavActivity.this));
        mActivityMyFavBinding.recyclerViewMyFav.setAdapter(mMyFavAdapter);
        // Fires once with the current result, then again after every change to the matching
        // documents, until the screen is destroyed.
        mFavRegistration = mQuery.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                // A null snapshot arrives together with an error and is ignored, so the previous
                // list and visibility stay as they were.
                if (queryDocumentSnapshots != null) {
                    // Clearing first keeps documents from one snapshot from piling onto the last,
                    // so an empty result leaves the list empty.
                    mFavDocumentList.clear();
                    mFavDocumentList.addAll(queryDocumentSnapshots.getDocuments());
                    mMyFavAdapter.notifyDataSetChanged();
                    // Example: zero matching documents hide the list and show the empty layout,
                    // while one or more do the reverse.
                    if (mFavDocumentList.size() > 0) {
                        mActivityMyFavBinding.recyclerViewMyFav.setVisibility(View.VISIBLE);
                        mActivityMyFavBinding.layoutEmpty.setVisibility(View.GONE);
                    } else {
                        mActivityMyFavBinding.recyclerViewMyFav.setVisibility(View.GONE);
                        mActivityMyFavBinding.layoutEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // The back arrow in the layout behaves like the system back button.
        mActivityMyFavBinding.backPressed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if onCreate ended before getData registered the listener.
        if (mFavRegistration != null) {
            mFavRegistration.remove();
        }
    }
}
