package com.solvitix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;
import com.solvitix.activity.ChatMsgListActivity;
import com.solvitix.databinding.RowLayoutChatHistoryListBinding;
import com.solvitix.modal.BeauticianDetails;
import com.solvitix.utils.CircleTransform;
import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Chat history rows backed by a Firestore query. Each row shows the beautician's name, a relative
 * time, a live image and type list, and opens ChatMsgListActivity on tap.
 */
public class ChatHistoryListAdapter extends FirestoreRecyclerAdapter<BeauticianDetails, ChatHistoryListAdapter.ChatHistoryHolder> {

    private Context mContext;
    BeauticianSelectedTypeListAdapterForAllBeautician mBeauticianSelectedTypeListAdapter;
    private LayoutInflater mLayoutInflater;

    DocumentReference mDocReferenceBeauticianList;


    private FirebaseUser mFirebaseUser;

    DocumentReference mDocumentReferenceBeauticianDetails;

    private Query mQuery;

    private DatabaseReference mDatabaseReferenceOnlineOffline;

    public ChatHistoryListAdapter(@NonNull FirestoreRecyclerOptions<BeauticianDetails> options, Context context) {
        super(options);

        this.mContext=context;
    }

    /**
     * The extra notifyDataSetChanged rebinds every row whenever the query's snapshot set changes.
     */
    @Override public void onDataChanged() {
        super.onDataChanged();
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ChatHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mLayoutInflater == null){

            mLayoutInflater=LayoutInflater.from(parent.getContext());


        }
        RowLayoutChatHistoryListBinding mRowLayoutChatHistoryListBinding= DataBindingUtil.inflate(mLayoutInflater, R.layout.row_layout_chat_history_list,parent,false);


        return new  ChatHistoryHolder(mRowLayoutChatHistoryListBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ChatHistoryHolder chatHistoryHolder, int i, @NonNull final BeauticianDetails beauticianDetails) {


        // This can be null when nobody is signed in, and getUnreadMsg then throws on getUid.
        mFirebaseUser= FirebaseAuth.getInstance().getCurrentUser();

        chatHistoryHolder.mRowLayoutChatHistoryListBinding.nameOofBeautician.setText(beauticianDetails.getBeautician_name());

        // time_stamp must be a numeric string of epoch milliseconds. Long.valueOf throws on null
        // or non-numeric text, and "0" yields an empty label.
        chatHistoryHolder.mRowLayoutChatHistoryListBinding.date.setText(parseDate(Long.valueOf(beauticianDetails.getTime_stamp())));

        getUnreadMsg(chatHistoryHolder,i,beauticianDetails,mFirebaseUser);

        chatHistoryHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The click uses the item captured as a final parameter, not a lookup by position.
                String chat_list_id=beauticianDetails.getJoin_id();

                Intent intent=new Intent(mContext, ChatMsgListActivity.class);
                intent.putExtra("join_id",chat_list_id);
                intent.putExtra("uid",beauticianDetails.getBeautician_id());
                intent.putExtra("beautician_name",beauticianDetails.getBeautician_name());
                intent.putExtra("img",beauticianDetails.getImg());


                // mContext must be an Activity context; starting an activity from a non-activity
                // context without FLAG_ACTIVITY_NEW_TASK throws.
                mContext.startActivity(intent);



            }
        });


        getBeauticianType(chatHistoryHolder,i,beauticianDetails);


    }

    /**
     * A live listener, so the image and type list refresh whenever the beautician document
     * changes, not only at bind time.
     */
    private void getBeauticianType(final ChatHistoryHolder chatHistoryHolder, final int i, final BeauticianDetails beauticianDetails) {

        mDocReferenceBeauticianList = FirebaseFirestore.getInstance().collection("beautician_list").document(beauticianDetails.getBeautician_id());

        // The holder follows only the beautician it shows: the listener of its last one is removed.
        if (chatHistoryHolder.mBeauticianRegistration != null) {
            chatHistoryHolder.mBeauticianRegistration.remove();
        }
        chatHistoryHolder.mBeauticianRegistration = mDocReferenceBeauticianList.addSnapshotListener(new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(@Nullable DocumentSnapshot documentSnapshot, @Nullable FirebaseFirestoreException e) {

                // The snapshot is null when the listener reports an error in e, and then nothing
                // is updated.
                if (documentSnapshot != null){


                    BeauticianDetails mBeauticianDetails=documentSnapshot.toObject(BeauticianDetails.class);

                    if (mBeauticianDetails != null){

                        Picasso.get()
                                .load(mBeauticianDetails.getImg())
                                .transform(new CircleTransform())
                                .placeholder(R.drawable.circle_img)
                                .into(chatHistoryHolder.mRowLayoutChatHistoryListBinding.roundedUserImage);


                        setTypeList(chatHistoryHolder,i,mBeauticianDetails);
                    }

                }
            }
        });

    }

    private void setTypeList(ChatHistoryHolder chatHistoryHolder, int i, BeauticianDetails mBeauticianDetails) {

        // A beautician without a type field empties the nested list.
        if (mBeauticianDetails.getType() != null) {
            // Passing the list's own size makes the last type hide its separator.
            mBeauticianSelectedTypeListAdapter = new BeauticianSelectedTypeListAdapterForAllBeautician(mBeauticianDetails.getType(), mContext,mBeauticianDetails.getType().size());
            chatHistoryHolder.mRowLayoutChatHistoryListBinding.typeList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
            chatHistoryHolder.mRowLayoutChatHistoryListBinding.typeList.setAdapter(mBeauticianSelectedTypeListAdapter);
        } else {
            chatHistoryHolder.mRowLayoutChatHistoryListBinding.typeList.setAdapter(null);
        }

    }

    class ChatHistoryHolder extends RecyclerView.ViewHolder{

        RowLayoutChatHistoryListBinding mRowLayoutChatHistoryListBinding;
        ListenerRegistration mBeauticianRegistration;
        public ChatHistoryHolder(@NonNull RowLayoutChatHistoryListBinding itemView) {
            super(itemView.getRoot());

            mRowLayoutChatHistoryListBinding=itemView;

        }
    }

    // Formats a timestamp as a relative label such as "3h ago" or "2 months ago"
    private static String parseDate(final Long timeAtMiliseconds) {
        // Both instants are formatted and parsed back in the local time zone, which truncates them
        // to whole seconds before subtracting.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat myDate = new SimpleDateFormat("MM/dd/yyyy");
        // Zero means no timestamp and yields "". A null argument throws on unboxing.
        if (timeAtMiliseconds == 0) {
            return "";
        } else {

            String date = format.format(new Date());

            final Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeAtMiliseconds);
            String dateT = format.format(calendar.getTime());

            try {
                Date currentTime = (format.parse(date));
                final Date chatTime = format.parse(dateT);

                // abs makes a future timestamp read the same as a past one.
                long different = Math.abs(currentTime.getTime() - (chatTime.getTime()));


                long secondsInMilli = 1000;
                long minutesInMilli = secondsInMilli * 60;
                long hoursInMilli = minutesInMilli * 60;
                long daysInMilli = hoursInMilli * 24;

                // Example: 93,784,000 ms splits into 1 day, 2 h, 3 m, 4 s, so only the day count
                // is used and the label is "1d ago".
                long elapsedDays = different / daysInMilli;
                different = different % daysInMilli;

                long elapsedHours = different / hoursInMilli;
                different = different % hoursInMilli;

                long elapsedMinutes = different / minutesInMilli;
                different = different % minutesInMilli;

                long elapsedSeconds = different / secondsInMilli;


                if (elapsedDays != 0) {
                    final Calendar calendar1 = Calendar.getInstance();
                    calendar1.setTimeInMillis(timeAtMiliseconds);
                    // date1 is only returned once the gap exceeds 720 days, formatted as
                    // MM/dd/yyyy.
                    final String date1 = myDate.format(calendar1.getTime());

                    // Months are 29-day bands: 30–58 days gives "1 month ago", up to 320–348
                    // giving "11 months ago". Then 349–360 gives "12 months ago" and 361–720 gives
                    // "1 year ago".
                    if (elapsedDays <= 29) {
                        return String.valueOf(elapsedDays) + "d ago";
                    }

                    if (elapsedDays <= 29 + 29) {
                        return "1 month ago";
                    }

                    if (elapsedDays <= 29 + 29 + 29) {
                        return "2 months ago";
                    }
                    if (elapsedDays <= 29 + 29 + 29 + 29) {
                        return "3 months ago";
                    }
                    if (elapsedDays <= 29 + 29 + 29 + 29 + 29) {
                        return "4 months ago";
                    }
                    if (elapsedDays <= 29 + 29 + 29 + 29 + 29 + 29) {
                        return "5 months ago";
                    }
                    if (elapsedDays <= 29 + 29 + 29 + 29 + 29 + 29 + 29) {
                        return "6 months ago";
                    }
                    if (elapsedDays <= 29 + 29 + 29 + 29 + 29 + 29 + 29 + 29) {
                        return "7 months ago";
                    }
                    if (elapsedDays <= 29 + 29 + 29 + 29 + 29 + 29 + 29 + 29 + 29) {
                        return "8 months ago";
                    }

                    if (elapsedDays <= 29 + 29 + 29 + 29 + 29 + 29 + 29 + 29 + 29 + 29) {
                        return "9 months ago";
                    }

                    if (elapsedDays <= 29 + 29 + 29 + 29 + 29 + 29 + 29 + 29 + 29 + 29 + 29) {
                        return "10 months ago";
                    }
                    if (elapsedDays <= 29 + 29 + 29 + 29 + 29 + 29 + 29 + 29 + 29 + 29 + 29 + 29) {
                        return "11 months ago";
                    } else if (elapsedDays <= 360) {
                        return "12 months ago";
                    } else if (elapsedDays <= 720) {
                        return "1 year ago";
                    } else

                        return date1 + "";
                } else if (elapsedHours != 0) {
                    int hours = (int) elapsedHours;
                    return String.valueOf(hours) + "h ago";
                } else if (elapsedMinutes != 0) {
                    int minutes = (int) elapsedMinutes;
                    return String.valueOf(minutes) + "m ago";
                } else if (elapsedSeconds < 0) {
                    return "0 s";
                } else if (elapsedSeconds > 0 && elapsedSeconds < 59) {
                    return "now";
                }
            } catch (ParseException e) {
                // On a parse failure the label falls back to "now".
                e.printStackTrace();
            }

            return "now";
        }
    }

    private void getUnreadMsg(final ChatHistoryHolder chatHistoryHolder, int i, BeauticianDetails beauticianDetails, FirebaseUser mFirebaseUser) {

        // Requires a signed-in user, since the caller passes the FirebaseAuth user unchecked.
        String user_id=mFirebaseUser.getUid();
        String beautician_id=beauticianDetails.getBeautician_id();

        // The beautician's messages in this chat that are not read yet; the count is hidden at zero.
        mQuery = FirebaseFirestore.getInstance().collection("chat_history")
                .whereEqualTo("join_id", beauticianDetails.getJoin_id())
                .whereEqualTo("sender_id", beautician_id)
                .whereEqualTo("read_status", false);
        mQuery.get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                int unread = queryDocumentSnapshots.size();
                chatHistoryHolder.mRowLayoutChatHistoryListBinding.unreadMsgCount.setText(String.valueOf(unread));
                chatHistoryHolder.mRowLayoutChatHistoryListBinding.unreadMsgCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
