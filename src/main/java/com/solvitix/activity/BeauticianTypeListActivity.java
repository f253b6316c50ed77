/*
 * Shows the documents of the Firestore collection "beautician_type_list" as a three-column grid
 * that loads in pages. onCreate inflates the layout, then points at the collection, then builds
 * the paging adapter. That order matters because the adapter's query needs the collection
 * reference and the grid lives in the bound layout. The adapter listens for data from onStart and
 * stops in onDestroy. The connectivity check afterwards only warns with a toast, and the list is
 * set up either way.
 */
package com.solvitix.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.solvitix.R;
import com.solvitix.adapter.BeauticianListTypeAdapter;
import com.solvitix.databinding.ActivityBeauticianTypeListBinding;
import com.solvitix.modal.BeauticianType;
import com.solvitix.utils.CheckInternet;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.concurrent.ExecutionException;

public class BeauticianTypeListActivity extends AppCompatActivity {
    ActivityBeauticianTypeListBinding mActivityBeauticianTypeListBinding;
    CollectionReference mCollectionReferenceBeaticianTypeList;
    BeauticianListTypeAdapter mBeauticianListTypeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding();
        initDb();
        getBeauticianTypeLis();

        try {
            // get() makes onCreate wait for the check's result; either exception is only printed,
            // so no warning is shown in that case.
            Boolean isConnect=new CheckInternet(this).execute().get();
            if (!isConnect){
                Toast.makeText(this, R.string.check_your_internet_conne, Toast.LENGTH_SHORT).show();
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void getBeauticianTypeLis() {
        // The first load asks for 10 items and each later load asks for 3, which fills exactly one
        // row of the three-column grid.
        PagedList.Config mConfig = new PagedList.Config.Builder()
                .setInitialLoadSizeHint(10)
                .setPageSize(3)
                .build();

        FirestorePagingOptions<BeauticianType> options = new FirestorePagingOptions.Builder<BeauticianType>()
                .setQuery(mCollectionReferenceBeaticianTypeList, mConfig, BeauticianType.class)
                .build();

        mBeauticianListTypeAdapter=new BeauticianListTypeAdapter(options,this);
        mActivityBeauticianTypeListBinding.recyclerViewTypeList.setLayoutManager(new GridLayoutManager(this, 3));
        mActivityBeauticianTypeListBinding.recyclerViewTypeList.setAdapter(mBeauticianListTypeAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mBeauticianListTypeAdapter.startListening();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBeauticianListTypeAdapter.stopListening();
    }

    private void initDb() {
        mCollectionReferenceBeaticianTypeList = FirebaseFirestore.getInstance().collection("beautician_type_list");
    }

    private void binding() {
        mActivityBeauticianTypeListBinding = DataBindingUtil.setContentView(this, R.layout.activity_beautician_type_list);
    }
}
