/*
 * Shows a paged Firestore list of BeauticianDetails as rows with name, address, rating, a photo
 * passed through CircleTransform, a scrolling list of the beautician's types, a favourite toggle
 * and a chat button. onBindViewHolder fills each row and wires its listeners, then hands the type
 * list to setTypeList. The favourite state is read from the "beautician_favourite" collection
 * under the key current user id + "_" + beautician id; for user "u1" and beautician "b7" that is
 * document "u1_b7". The chat button sends that same key as join_id. Binding needs a signed-in
 * Firebase user, because the key is built from getCurrentUser().
 */
package com.solvitix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solvitix.R;
import com.solvitix.SearchBeauticianActivity;
import com.solvitix.activity.AllBeauticianListActivity;
import com.solvitix.activity.BeauticianDetailsActivity;
import com.solvitix.activity.ChatMsgListActivity;
import com.solvitix.activity.DashBoardActivity;
import com.solvitix.databinding.RowLayoutBeauticianListBinding;
import com.solvitix.modal.BeauticianDetails;
import com.solvitix.modal.FavBeautician;
import com.solvitix.utils.CircleTransform;
import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.firebase.ui.firestore.paging.LoadingState;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AllBeauticianListAdapter extends FirestorePagingAdapter<BeauticianDetails, AllBeauticianListAdapter.AllBeauticianListHolder> {

    private LayoutInflater mLayoutInflater;
    /**
     * Set by each constructor to the hosting activity. It starts the details and chat activities
     * and builds the type list's layout manager.
     */
    private Context mContext;
    private List<BeauticianDetails> mBeauticianDetailsList;
    /**
     * Replaced on every setTypeList call, so it only refers to the adapter of the row bound last.
     */
    BeauticianSelectedTypeListAdapterForAllBeautician mBeauticianSelectedTypeListAdapter;
    FirebaseAuth mFirebaseAuth;
    /**
     * Reassigned on every bind to the favourite document of the row being bound.
     */
    DocumentReference mDocumentReferenceBeauticianFav;
    ViewpagerAdapterTWO viewpagerAdapterTWO;
    ArrayList<String> passArrayListToViewPager;
    ViewPager viewPagerNew;
    Timer timer;
    String ids;

    /**
     * The three constructors differ only in the type of the hosting activity. Each passes the
     * paging options to the base class and keeps the list and the activity.
     */
    public AllBeauticianListAdapter(@NonNull FirestorePagingOptions<BeauticianDetails> options, List<BeauticianDetails> mBeauticianDetailsList, AllBeauticianListActivity allBeauticianListActivity) {
        super(options);
        this.mBeauticianDetailsList = mBeauticianDetailsList;
        this.mContext = allBeauticianListActivity;
    }

    public AllBeauticianListAdapter(@NonNull FirestorePagingOptions<BeauticianDetails> options, List<BeauticianDetails> mBeauticianDetailsList, DashBoardActivity dashBoardActivity) {
        super(options);
        this.mBeauticianDetailsList = mBeauticianDetailsList;
        this.mContext = dashBoardActivity;

    }

    public AllBeauticianListAdapter(@NonNull FirestorePagingOptions<BeauticianDetails> options, List<BeauticianDetails> mBeauticianDetailsList, SearchBeauticianActivity searchBeauticianActivity) {
        super(options);
        this.mBeauticianDetailsList = mBeauticianDetailsList;
        this.mContext = searchBeauticianActivity;
    }

    /**
     * Forwards the state to the base class, then logs it under one tag. On LOADED the count shows
     * how many items the pager holds so far.
     */
    @Override
    protected void onLoadingStateChanged(@NonNull LoadingState state) {
        super.onLoadingStateChanged(state);

        switch (state) {

            case LOADING_INITIAL:
                Log.d("PAGING_LOG_AllBeauticianListAdapter", "Loading Initial Data");
                break;

            case LOADING_MORE:
                Log.d("PAGING_LOG_AllBeauticianListAdapter", "Loading Next Page");
                break;

            case FINISHED:
                Log.d("PAGING_LOG_AllBeauticianListAdapter", "All Data Loaded");
                break;

            case ERROR:
                Log.d("PAGING_LOG_AllBeauticianListAdapter", "Error Loading Data");
                break;

            case LOADED:
                Log.d("PAGING_LOG_AllBeauticianListAdapter", "Total Items Loaded : " + getItemCount());
                break;
        }
    }

    /**
     * Inflates one row per holder from row_layout_beautician_list. The inflater is created from
     * the first parent's context and reused. attachToRoot is false because RecyclerView adds the
     * row view itself.
     */
    @NonNull
    @Override
    public AllBeauticianListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        RowLayoutBeauticianListBinding itemBinding = DataBindingUtil.inflate(mLayoutInflater,
                R.layout.row_layout_beautician_list, parent, false);
        return new AllBeauticianListHolder(itemBinding);
    }

    /**
     * The row's model arrives already resolved by the paging adapter, so no list lookup is done
     * here. Text, rating and photo are set at once, while the favourite icon is set later, when a
     * Firestore read returns.
     */
    @Override
    protected void onBindViewHolder(@NonNull AllBeauticianListHolder allBeauticianListHolder, int position, @NonNull BeauticianDetails mBeauticianDetails) {
        allBeauticianListHolder.mRowLayoutBeauticianListBinding.address.setText(mBeauticianDetails.getAddress());
        // The like click also uses this field, to build the document key and the FavBeautician
        // owner id.
        mFirebaseAuth = FirebaseAuth.getInstance();
        allBeauticianListHolder.mRowLayoutBeauticianListBinding.name.setText(mBeauticianDetails.getName());
        mDocumentReferenceBeauticianFav = FirebaseFirestore.getInstance().collection("beautician_favourite").document(mFirebaseAuth.getCurrentUser().getUid() + "_" + mBeauticianDetails.getId());
        // Only a success listener is attached, so if the read fails the icon keeps its current
        // drawable.
        mDocumentReferenceBeauticianFav.get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                // A missing document means "not a favourite" and shows the border icon. A null
                // snapshot leaves the icon unchanged.
                if (documentSnapshot != null) {
                    if (documentSnapshot.exists()) {
                        allBeauticianListHolder.mRowLayoutBeauticianListBinding.likeBtn.setImageResource(R.drawable.like_btn_fill_up);
                    } else {
                        allBeauticianListHolder.mRowLayoutBeauticianListBinding.likeBtn.setImageResource(R.drawable.favourite_border);
                    }
                }

            }
        });

        allBeauticianListHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details screen gets the beautician id under "uid" and the photo URL under
                // "img".
                Intent intent = new Intent(mContext, BeauticianDetailsActivity.class);
                intent.putExtra("uid", mBeauticianDetails.getId());
                intent.putExtra("img", mBeauticianDetails.getImg());
                mContext.startActivity(intent);
            }
        });
        allBeauticianListHolder.mRowLayoutBeauticianListBinding.ratingBar.setRating(mBeauticianDetails.getAvg_rating());
        Log.d("my_tag", "onBindViewHolder: " + mBeauticianDetails.getImg());
        // Any exception thrown while starting the Picasso request is ignored, so the type list and
        // the buttons below are still bound.
        try {
            Picasso.get().load(mBeauticianDetails.getImg())
                    .transform(new CircleTransform())
                    .placeholder(R.drawable.feign_placeholder)
                    .into(allBeauticianListHolder.mRowLayoutBeauticianListBinding.imageViewProfile);
        } catch (Exception e) {

        }
        // The horizontal type list is set up only when the beautician has a non-null type list;
        // otherwise the row's list is emptied.
        setTypeList(allBeauticianListHolder, position, mBeauticianDetails);

        allBeauticianListHolder.mRowLayoutBeauticianListBinding.likeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click keeps its own reference to this row's favourite, so a bind or another
                // tap before the read returns cannot change which document is toggled.
                DocumentReference mDocumentReferenceBeauticianFav = FirebaseFirestore.getInstance().collection("beautician_favourite").document(mFirebaseAuth.getCurrentUser().getUid() + "_" + mBeauticianDetails.getId());
                // Reads the stored state before writing, so the toggle follows Firestore rather
                // than the icon currently shown.
                mDocumentReferenceBeauticianFav.get()
                        .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                            @Override
                            public void onSuccess(DocumentSnapshot documentSnapshot) {
                                boolean isAlreadyInFavorites = documentSnapshot.exists();
                                // The delete or the write is started without waiting for its
                                // result, and the icon is switched right away.
                                if (isAlreadyInFavorites) {
                                    mDocumentReferenceBeauticianFav.delete();
                                    allBeauticianListHolder.mRowLayoutBeauticianListBinding.likeBtn.setImageResource(R.drawable.favourite_border);
                                } else {
                                    // The stored record holds the beautician id, the user id, the
                                    // same composite key, the current time in milliseconds and the
                                    // whole BeauticianDetails.
                                    FavBeautician mFavBeautician = new FavBeautician(mBeauticianDetails.getId(), mFirebaseAuth.getUid(), mFirebaseAuth.getUid() + "_" + mBeauticianDetails.getId(), System.currentTimeMillis(), mBeauticianDetails);
                                    mDocumentReferenceBeauticianFav.set(mFavBeautician);
                                    allBeauticianListHolder.mRowLayoutBeauticianListBinding.likeBtn.setImageResource(R.drawable.like_btn_fill_up);
                                }
                            }
                        });
            }
        });
        allBeauticianListHolder.mRowLayoutBeauticianListBinding.btnStartChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseAuth mFirebaseAuth = FirebaseAuth.getInstance();
                Intent mIntent = new Intent(mContext, ChatMsgListActivity.class);
                // Same user id + "_" + beautician id key as the favourite document, for example
                // "u1_b7".
                String join_id = mFirebaseAuth.getCurrentUser().getUid() + "_" + mBeauticianDetails.getId();
                // The name is read from the row's TextView, which holds getName() from this bind.
                String beautician_name = allBeauticianListHolder.mRowLayoutBeauticianListBinding.name.getText().toString();
                mIntent.putExtra("beautician_name", beautician_name);
                mIntent.putExtra("join_id", join_id);
                mIntent.putExtra("uid", mBeauticianDetails.getId());
                mIntent.putExtra("img", mBeauticianDetails.getImg());
                mContext.startActivity(mIntent);
            }
        });
    }

    /**
     * Creates a new LinearLayoutManager and adapter on every bind, so a recycled row shows only
     * the current beautician's types. A null type list clears the adapter instead.
     */
    private void setTypeList(@NonNull AllBeauticianListHolder allBeauticianListHolder, int position, BeauticianDetails mBeauticianDetails) {
        if (mBeauticianDetails.getType() != null) {
            if (mBeauticianDetails != null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                // The Handler uses the binding thread's looper. The posted runnable therefore runs
                // only after this bind returns, and by then the layout manager and adapter below
                // are set.
                final Handler handler = new Handler();
                // Scrolls the type list forward, one position a run, until its last type
                final Runnable runnable = new Runnable() {
                    // Last position scrolled to; each run moves it forward by one.
                    int count = 0;

                    @Override
                    public void run() {
                        allBeauticianListHolder.mRowLayoutBeauticianListBinding.typeList.smoothScrollToPosition(++count);
                        // Reposts with no delay until count reaches the last index. With 4 types
                        // it scrolls to 1, 2 and 3, then stops; with 1 type it scrolls to 1 once
                        // and stops.
                        if (count < mBeauticianDetails.getType().size() - 1) {
                            handler.postDelayed(this, 0);
                        }
                    }
                };

                handler.postDelayed(runnable, 0);
                // The adapter receives the type list together with its size.
                mBeauticianSelectedTypeListAdapter = new BeauticianSelectedTypeListAdapterForAllBeautician(mBeauticianDetails.getType(), mContext, mBeauticianDetails.getType().size());
                allBeauticianListHolder.mRowLayoutBeauticianListBinding.typeList.setLayoutManager(linearLayoutManager);
                allBeauticianListHolder.mRowLayoutBeauticianListBinding.typeList.setAdapter(mBeauticianSelectedTypeListAdapter);
            }
        } else {
            allBeauticianListHolder.mRowLayoutBeauticianListBinding.typeList.setAdapter(null);
        }

    }

    /**
     * Replaces the stored list and asks the RecyclerView to rebind every row. onBindViewHolder
     * takes each model from the paging data it is given, not from this list.
     */
    public void filterList(ArrayList<BeauticianDetails> filteredList) {
        mBeauticianDetailsList = filteredList;
        notifyDataSetChanged();
    }

    /**
     * Keeps the generated binding so the bind code reaches the row's views directly.
     */
    class AllBeauticianListHolder extends RecyclerView.ViewHolder {

        RowLayoutBeauticianListBinding mRowLayoutBeauticianListBinding;

        AllBeauticianListHolder(@NonNull RowLayoutBeauticianListBinding rowLayoutBeauticianListBinding) {
            super(rowLayoutBeauticianListBinding.getRoot());
            mRowLayoutBeauticianListBinding = rowLayoutBeauticianListBinding;
        }
    }

    /**
     * Moves viewPagerNew forward one page every three seconds, starting one second after the call,
     * and wraps from the last page back to page 0. The Timer thread only posts Update to a Handler
     * on the calling thread, so the ViewPager is changed on that thread. viewPagerNew and
     * viewpagerAdapterTWO must be assigned before the first tick.
     */
    private void automateViewPagerSwiping() {
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                if (viewPagerNew.getCurrentItem() == viewpagerAdapterTWO.getCount() - 1) {
                    viewPagerNew.setCurrentItem(0);
                } else {
                    viewPagerNew.setCurrentItem(viewPagerNew.getCurrentItem() + 1, true);
                }
            }
        };
        timer = new Timer(); // This will create a new Thread
        timer.schedule(new TimerTask() { // task to be scheduled

            @Override
            public void run() {
                handler.post(Update);
            }
        }, 1000, 3000);
    }
}
