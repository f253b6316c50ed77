/*
 * Shows one beautician's images in a full-screen pager, loaded live from that beautician's
 * img_list subcollection, with the id and starting position taken from the launching intent.
 * onCreate sets up the window and layout, then initDb reads the extras and builds the collection
 * reference. getData then attaches a snapshot listener that fills the shared mImgLists and
 * rebuilds the pager adapter, and onDestroy removes that listener. A network check runs last and
 * only shows a toast.
 */
package com.solvitix.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.solvitix.R;
import com.solvitix.adapter.ViewPagerFullImgs;
import com.solvitix.databinding.ActivityFullImageDisplayBinding;
import com.solvitix.modal.ImgList;
import com.solvitix.utils.CheckInternet;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class FullImageDisplayActivity extends AppCompatActivity {
    ActivityFullImageDisplayBinding mActivityFullImageDisplayBinding;
    ViewPagerFullImgs mViewPagerFullImgs;

    CollectionReference mCollectionReferenceImgList;

    String beauticianId;
    int imgPosition;
    /**
     * Grows across snapshot events and is never cleared, so images added later are appended after
     * those already shown.
     */
    List<ImgList> mImgLists;
    ListenerRegistration mImgListRegistration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding();
        initDb();
        getData();
        try {
            // The result only decides whether to warn the user; the listener registered above
            // stays attached either way.
            boolean isNetworkAvilableOrNo = new CheckInternet(this).execute().get();
            if (!isNetworkAvilableOrNo) {
                Toast.makeText(this, R.string.check_your_internet_conne, Toast.LENGTH_SHORT).show();
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    /**
     * Must run after initDb, which creates the collection reference and the list this listener
     * writes into.
     */
    private void getData() {

        // The first snapshot reports every existing document as ADDED, and later snapshots report
        // only changes. Modified or removed images leave the list as it is. Each event rebuilds
        // the adapter and jumps back to imgPosition.
        mImgListRegistration = mCollectionReferenceImgList.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                if (queryDocumentSnapshots != null) {
                    for (DocumentChange dc : queryDocumentSnapshots.getDocumentChanges()) {
                        switch (dc.getType()) {
                            case ADDED:

                                // The document id is not one of the mapped fields, so it is copied
                                // onto the object by hand.
                                ImgList imgList = dc.getDocument().toObject(ImgList.class);
                                imgList.setImg_id(dc.getDocument().getId());
                                mImgLists.add(imgList);
                                break;

                        }
                    }
                    // Replacing the adapter on every event resets the pager, so when a new image
                    // arrives the view returns to imgPosition instead of staying on the page the
                    // user swiped to.
                    mViewPagerFullImgs = new ViewPagerFullImgs(mImgLists, FullImageDisplayActivity.this);
                    mActivityFullImageDisplayBinding.viewPagetFullImg.setAdapter(mViewPagerFullImgs);
                    mActivityFullImageDisplayBinding.viewPagetFullImg.setCurrentItem(imgPosition);

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the registration stops Firestore from calling back into this activity after it
        // is destroyed.
        if (mImgListRegistration != null) {
            mImgListRegistration.remove();
        }
    }

    private void initDb() {
        mImgLists = new ArrayList<>();
        beauticianId = getIntent().getStringExtra("uid");
        // Defaults to 0, the first image, when the extra is absent.
        imgPosition = getIntent().getIntExtra("img", 0);
        // The intent must carry "uid"; images are read from beautician_list/{uid}/img_list.
        mCollectionReferenceImgList = FirebaseFirestore.getInstance().collection("beautician_list").document(beauticianId).collection("img_list");

    }

    private void binding() {
        // requestWindowFeature has to be called before any content is added, so the title and
        // fullscreen setup comes before setContentView below.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        mActivityFullImageDisplayBinding = DataBindingUtil.setContentView(this, R.layout.activity_full_image_display);
    }


}
