/*
 * Shows the user's favourite beauticians as RecyclerView rows, each built from a Firestore
 * DocumentSnapshot converted to FavBeautician. onBindViewHolder fills a row from the nested
 * BeauticianDetails and wires three actions: a row tap opens the beautician's details screen, the
 * chat button opens the chat screen, and the like button deletes the favourite document. It then
 * passes the details to setTypeList, which builds the nested horizontal type list. The snapshot
 * list is held by reference, so the caller owns it. The fields mFirebaseAuth and
 * mBeauticianSelectedTypeListAdapter are shared and reassigned on every bind.
 */
package com.solvitix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;
import com.solvitix.activity.BeauticianDetailsActivity;
import com.solvitix.activity.ChatMsgListActivity;
import com.solvitix.databinding.RowLayoutMyFavBinding;
import com.solvitix.modal.BeauticianDetails;
import com.solvitix.modal.FavBeautician;
import com.solvitix.utils.CircleTransform;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MyFavAdapter extends RecyclerView.Adapter<MyFavAdapter.MyFavListHolder> {
    /**
     * Held by reference; getItemCount and onBindViewHolder read positions straight from this list.
     */
    private List<DocumentSnapshot> mBeauticianDetailsList;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    FirebaseAuth mFirebaseAuth;
    /**
     * Overwritten by each setTypeList call, so it refers only to the type adapter of the most
     * recently bound row.
     */
    BeauticianSelectedTypeListAdapterForAllBeautician mBeauticianSelectedTypeListAdapter;
    /**
     * Reassigned on each like-button tap, just before its delete runs.
     */
    DocumentReference mDocumentReferenceBeauticianFav;

    public MyFavAdapter(List<DocumentSnapshot> mBeauticianDetailsList, Context mContext) {
        this.mBeauticianDetailsList = mBeauticianDetailsList;
        this.mContext = mContext;
    }

    @Override
    public MyFavListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created once, from the first parent's context, and reused for every
        // later row.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }

        // attachToRoot is false because RecyclerView attaches the row view itself.
        RowLayoutMyFavBinding rowLayoutMyFavBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.row_layout_my_fav, parent, false);

        return new MyFavListHolder(rowLayoutMyFavBinding);
    }

    @Override
    public void onBindViewHolder(MyFavListHolder holder, int position) {

        // toObject maps the snapshot's fields onto FavBeautician; a null result skips all binding
        // for this row.
        FavBeautician mFavBeautician = mBeauticianDetailsList.get(position).toObject(FavBeautician.class);

        // Refreshed on every bind; the like-button listener reads the signed-in user from it at
        // tap time.
        mFirebaseAuth = FirebaseAuth.getInstance();
        if (mFavBeautician != null) {
            BeauticianDetails mBeauticianDetails = mFavBeautician.getmBeauticianDetails();

            // Text, row and chat listeners, rating and image are set only when details exist; the
            // like button and type list below do not depend on this check.
            if (mBeauticianDetails != null) {
                holder.myFavBinding.address.setText(mBeauticianDetails.getAddress());
                holder.myFavBinding.name.setText(mBeauticianDetails.getName());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The details screen gets the beautician's id as "uid" and the image URL
                        // as "img".
                        Intent intent = new Intent(mContext, BeauticianDetailsActivity.class);
                        intent.putExtra("uid", mBeauticianDetails.getId());
                        intent.putExtra("img", mBeauticianDetails.getImg());
                        mContext.startActivity(intent);
                    }
                });

                holder.myFavBinding.btnStartChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FirebaseAuth mAuth = FirebaseAuth.getInstance();

                        Intent intent = new Intent(mContext, ChatMsgListActivity.class);

                        String uid = mAuth.getCurrentUser().getUid();
                        // The chat id joins the signed-in user's uid and the beautician id with an
                        // underscore, so user "u1" and beautician "b7" give "u1_b7".
                        String join_id = uid + "_" + mBeauticianDetails.getId();

                        // The name is read back from the row's name view, which this bind filled
                        // from the same details.
                        intent.putExtra("beautician_name", holder.myFavBinding.name.getText().toString());
                        intent.putExtra("join_id", join_id);
                        intent.putExtra("uid", mBeauticianDetails.getId());
                        intent.putExtra("img", mBeauticianDetails.getImg());
                        mContext.startActivity(intent);
                    }
                });

                holder.myFavBinding.ratingBar.setRating(mBeauticianDetails.getAvg_rating());

                // Picasso loads the image asynchronously, applies CircleTransform and shows the
                // placeholder until the load finishes.
                Picasso.get()
                        .load(mBeauticianDetails.getImg())
                        .transform(new CircleTransform())
                        .placeholder(R.drawable.feign_placeholder)
                        .into(holder.myFavBinding.imageViewProfile);
            }

            holder.myFavBinding.likeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The favourite document id has the same "<userUid>_<beauticianId>" form as
                    // the chat id, with the beautician id the favourite itself holds, so a row
                    // without details can be removed too. Deleting it does not remove the row from
                    // this adapter's list.
                    mDocumentReferenceBeauticianFav = FirebaseFirestore.getInstance().collection("beautician_favourite").document(mFirebaseAuth.getCurrentUser().getUid() + "_" + mFavBeautician.getBeautician_id());
                    mDocumentReferenceBeauticianFav.delete();
                }
            });
        }
        // This repeats the null check above; setTypeList handles null details itself.
        if (mFavBeautician != null) {
            setTypeList(holder, position, mFavBeautician.getmBeauticianDetails());
        }
    }

    /**
     * Gives the row a horizontal list of the beautician's types. A new type adapter is built only
     * when the details and getType() are not null; otherwise the row's list is left empty.
     */
    private void setTypeList(MyFavListHolder holder, int position, BeauticianDetails mBeauticianDetails) {

        if (mBeauticianDetails != null && mBeauticianDetails.getType() != null) {
            // The list's own size is passed along with the list, so the nested adapter gets both
            // from the same getType() result.
            mBeauticianSelectedTypeListAdapter = new BeauticianSelectedTypeListAdapterForAllBeautician(mBeauticianDetails.getType(), mContext, mBeauticianDetails.getType().size());
        } else {
            mBeauticianSelectedTypeListAdapter = null;
        }

        // A new horizontal LinearLayoutManager is set on every bind, replacing the one a recycled
        // row carried.
        holder.myFavBinding.typeList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Passing null clears any type adapter left over from the row this holder showed before.
        holder.myFavBinding.typeList.setAdapter(mBeauticianSelectedTypeListAdapter);
    }

    @Override
    public int getItemCount() {
        // Counts all snapshots, including any whose conversion yields null and so leave their row
        // unfilled.
        return mBeauticianDetailsList.size();
    }


    /**
     * Keeps the row's data binding, so views are reached through generated fields instead of
     * findViewById.
     */
    public static class MyFavListHolder extends RecyclerView.ViewHolder {
        RowLayoutMyFavBinding myFavBinding;

        public MyFavListHolder(RowLayoutMyFavBinding itemView) {
            super(itemView.getRoot());
            myFavBinding = itemView;
        }
    }
}
