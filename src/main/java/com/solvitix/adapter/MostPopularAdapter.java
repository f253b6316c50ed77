/*
 * Lists beauticians as cards showing name, rating, a round profile image, a two-column grid of
 * their types and a favourite button. Favourites are Firestore documents in "beautician_favourite"
 * keyed "<uid>_<beauticianId>". Each bind reads that document to choose the heart icon, and a tap
 * on the heart reads it again, then deletes it if present or writes a FavBeautician if absent.
 * Tapping the card opens BeauticianDetailsActivity, and the chat button opens ChatMsgListActivity
 * with a join_id built from the same key form. Every bind and click reads the current user's uid,
 * so a signed-in user is required. The fields holding Firebase references and the type adapter are
 * overwritten on each bind and end up holding the last row bound.
 */
package com.solvitix.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;
import com.solvitix.activity.BeauticianDetailsActivity;
import com.solvitix.activity.ChatMsgListActivity;
import com.solvitix.databinding.RowLayoutMostPopularBinding;
import com.solvitix.modal.BeauticianDetails;
import com.solvitix.modal.FavBeautician;
import com.solvitix.utils.CircleTransform;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MostPopularAdapter extends RecyclerView.Adapter<MostPopularAdapter.MostPopularListHolder> {

    /**
     * Kept by reference, so positions index straight into the caller's list.
     */
    private List<BeauticianDetails> mBeauticianDetailsList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Replaced on every bind by setTypeList; each row's grid keeps its own adapter instance, so
     * this field only refers to the last one built.
     */
    BeauticianSelectedTypeListAdapter mBeauticianSelectedTypeListAdapter;
    FirebaseAuth mFirebaseAuth;
    Query mQuery;
    CollectionReference mCollectionReferenceBeauticianFav;
    DocumentReference mDocumentReferenceBeauticianFav,mDocumentReferenceTypeList;

    public MostPopularAdapter(List<BeauticianDetails> mBeauticianDetailsList, Context mContext) {
        this.mBeauticianDetailsList = mBeauticianDetailsList;
        this.mContext = mContext;

    }

    @NonNull
    @Override
    public MostPopularAdapter.MostPopularListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for every row.
        if(mLayoutInflater == null)
            mLayoutInflater = LayoutInflater.from(parent.getContext());


        RowLayoutMostPopularBinding mRowLayoutMostPopularBinding = DataBindingUtil.inflate(mLayoutInflater,
                R.layout.row_layout_most_popular,parent,false);
        MostPopularAdapter.MostPopularListHolder mMostPopularListHolder = new MostPopularAdapter.MostPopularListHolder(mRowLayoutMostPopularBinding);
        return  mMostPopularListHolder;
    }

    @Override
    public void onBindViewHolder(final MostPopularAdapter.MostPopularListHolder holder, int position) {

        final BeauticianDetails mBeauticianDetails = mBeauticianDetailsList.get(position);

        mFirebaseAuth = FirebaseAuth.getInstance();
        // The favourite document id joins the signed-in uid and the beautician id with "_", so
        // each user has at most one favourite document per beautician.
        mDocumentReferenceBeauticianFav = FirebaseFirestore.getInstance().collection("beautician_favourite").
                document(mFirebaseAuth.getCurrentUser().getUid()+"_"+mBeauticianDetails.getId());

        holder.mRowLayoutMostPopularBinding.txtName.setText(mBeauticianDetails.getName());
        // Show the filled like button if this beautician is already a favourite
        mDocumentReferenceBeauticianFav.get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            // Runs asynchronously after the bind returns and writes to the holder captured at bind
            // time.
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                // A missing document means not a favourite, so the outlined icon is shown; only an
                // existing document gets the filled icon.
                if(documentSnapshot != null){
                    if (documentSnapshot.exists()) {
                        holder.mRowLayoutMostPopularBinding.likeBtn.setImageResource(R.drawable.like_btn_fill_up);
                    } else {
                        holder.mRowLayoutMostPopularBinding.likeBtn.setImageResource(R.drawable.favourite_border);
                    }
                }
            }
        });

        // Builds this row's type grid from the beautician's type list.
        setTypeList(holder,position,mBeauticianDetails);


        // The card passes the beautician id and image URL to the details screen under "uid" and
        // "img".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BeauticianDetailsActivity.class);
                intent.putExtra("uid", mBeauticianDetails.getId());
                intent.putExtra("img", mBeauticianDetails.getImg());
                mContext.startActivity(intent);


            }
        });


        // The chat screen receives the name shown in this row, the join_id "<uid>_<beauticianId>",
        // and the beautician's id and image.
        holder.mRowLayoutMostPopularBinding.btnStartChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAuth fb = FirebaseAuth.getInstance();
                Intent intent = new Intent(mContext, ChatMsgListActivity.class);
                String join_id = fb.getCurrentUser().getUid()+"_"+mBeauticianDetails.getId();
                intent.putExtra("beautician_name",holder.mRowLayoutMostPopularBinding.txtName.getText().toString());
                intent.putExtra("join_id", join_id);
                intent.putExtra("uid", mBeauticianDetails.getId());
                intent.putExtra("img", mBeauticianDetails.getImg());
                mContext.startActivity(intent);
            }
        });

        // The stored average rating is shown on the RatingBar as-is.
        holder.mRowLayoutMostPopularBinding.ratingBar.setRating(mBeauticianDetails.getAvg_rating());
        // CircleTransform crops the profile image to a circle, and the placeholder shows until the
        // load finishes.
        Picasso.get().load(mBeauticianDetails.getImg()).placeholder(R.drawable.feign_placeholder).transform(new CircleTransform()).into(holder.mRowLayoutMostPopularBinding.imgProfile);

        holder.mRowLayoutMostPopularBinding.likeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared field holds the reference of whichever row was bound last, so the click
                // keeps its own reference to this row's favourite for the lookup and the toggle.
                DocumentReference mDocumentReferenceBeauticianFav = FirebaseFirestore.getInstance().collection("beautician_favourite").
                        document(mFirebaseAuth.getCurrentUser().getUid()+"_"+mBeauticianDetails.getId());
                // Reads the favourite state again at click time rather than trusting the icon set
                // during bind.
                mDocumentReferenceBeauticianFav.get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {

                        //If record already present then remove that record from collection
                        if (documentSnapshot.exists()) {
                            // The delete is not awaited; the icon switches back to the outline at
                            // once.
                            mDocumentReferenceBeauticianFav.delete();
                            holder.mRowLayoutMostPopularBinding.likeBtn.setImageResource(R.drawable.favourite_border);


                        } else {
                            //if record is not present then add that record in favorite list
                            // to firebase data base
                            FavBeautician mFavBeautician = new FavBeautician(mBeauticianDetails.getId(), mFirebaseAuth.getUid(),
                                    mFirebaseAuth.getUid() + "_" + mBeauticianDetails.getId(),
                                    System.currentTimeMillis(), mBeauticianDetails);
                            // Writes a FavBeautician holding the beautician id, the user uid, the
                            // joined key, the current time in milliseconds and the full beautician
                            // details, then switches to the filled icon without waiting for the
                            // write to finish.
                            mDocumentReferenceBeauticianFav.set(mFavBeautician);
                            holder.mRowLayoutMostPopularBinding.likeBtn.setImageResource(R.drawable.like_btn_fill_up);

                        }


                    }
                });


            }
        });


    }

    /**
     * Rebuilt on every bind because rows are recycled: each call gives the grid a new two-column
     * GridLayoutManager and an adapter for this beautician's types.
     */
    private void setTypeList(MostPopularAdapter.MostPopularListHolder holder, int position, BeauticianDetails mBeauticianDetails){
        if(mBeauticianDetails.getType() != null){

            Log.d("asdasdasd", "setTypeList: "+mBeauticianDetails.getType());
        }
        // Without a type list the grid is left without an adapter, so it shows no types.
        mBeauticianSelectedTypeListAdapter = mBeauticianDetails.getType() == null ? null : new BeauticianSelectedTypeListAdapter(mBeauticianDetails.getType(),mContext);
        holder.mRowLayoutMostPopularBinding.recyclerViewSelectedTypeList.setLayoutManager(new GridLayoutManager(mContext,2));
        holder.mRowLayoutMostPopularBinding.recyclerViewSelectedTypeList.setAdapter(mBeauticianSelectedTypeListAdapter);
    }

    @Override
    public int getItemCount() {
        // Reads the size straight from the list, so a null list passed to the constructor would
        // fail here.
        return mBeauticianDetailsList.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder and the click listeners can reach the name,
     * rating, image, like button, chat button and type grid.
     */
    public class MostPopularListHolder extends RecyclerView.ViewHolder{
        RowLayoutMostPopularBinding mRowLayoutMostPopularBinding;
        public MostPopularListHolder(RowLayoutMostPopularBinding mRowLayoutMostPopularBinding) {
            super(mRowLayoutMostPopularBinding.getRoot());
            this.mRowLayoutMostPopularBinding = mRowLayoutMostPopularBinding;
        }
    }
}
