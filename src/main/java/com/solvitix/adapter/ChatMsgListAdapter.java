/*
 * Shows a chat thread from a Firestore query as a RecyclerView with two row layouts: messages
 * whose sender_id equals the signed-in user's uid use the send-side row, and all others use the
 * receiver-side row. getItemViewType makes that split, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills the time label through parseDate plus either text or an
 * image or video preview. Binding a receiver-side message also marks it read in its chat_history
 * document. Each row needs a signed-in user, because the uid is read on every type lookup and
 * every bind.
 */
package com.solvitix.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvitix.R;
import com.solvitix.activity.PlayVideoViewActivity;
import com.solvitix.databinding.RowLayoutReceiverSideBinding;
import com.solvitix.databinding.RowLayoutSendSideBinding;
import com.solvitix.modal.ChatDetails;
import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ChatMsgListAdapter  extends FirestoreRecyclerAdapter {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder treats any value other than
     * MSG_TYPE_USER as a receiver-side row.
     */
    private static int MSG_TYPE_USER = 1;
    private static int MSG_TYPE_BEAUTICIAN = 2;
    private FirebaseUser mFirebaseUser;
    private LayoutInflater mLayoutInflater;
     /**
      * Reassigned on every bind to the chat_history document of the message being bound, so it
      * only ever points at the most recent bind.
      */
     DocumentReference mDocumentReferenceChatHistory,mDocumentReferenceBeauticianDetails;
    private Context mContext;

    /**
     * The options carry the Firestore query and snapshot parsing; the context loads Glide previews
     * and starts the media viewer when a row is tapped.
     */
    public ChatMsgListAdapter(@NonNull FirestoreRecyclerOptions<ChatDetails> options,Context mContext) {
        super(options);
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType for this position, so a send-side holder is only
        // created for the signed-in user's own messages.
        if (viewType == MSG_TYPE_USER) {
            // The inflater is built once from the first parent's context and reused for every
            // later row of either type.
            if (mLayoutInflater == null)
                mLayoutInflater = LayoutInflater.from(parent.getContext());

                RowLayoutSendSideBinding mRowLayoutSendSideBinding = DataBindingUtil.inflate(mLayoutInflater,
                        R.layout.row_layout_send_side, parent, false);
                ChatMsgListAdapter.SenderrMsgHolder mSenderrMsgHolder = new ChatMsgListAdapter.SenderrMsgHolder(mRowLayoutSendSideBinding);

                return mSenderrMsgHolder;

        } else {
            if (mLayoutInflater == null)
                mLayoutInflater = LayoutInflater.from(parent.getContext());

            RowLayoutReceiverSideBinding mRowLayoutReceiverSideBinding = DataBindingUtil.inflate(mLayoutInflater,
                    R.layout.row_layout_receiver_side, parent, false);
            ChatMsgListAdapter.ReceieverMsgHolder mReceieverMsgHolder = new ChatMsgListAdapter.ReceieverMsgHolder(mRowLayoutReceiverSideBinding);

            return mReceieverMsgHolder;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The uid is looked up on each call and not cached; with no signed-in user the getUid call
        // below would throw.
        mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();

        // The adapter is declared without a type argument, so items come back as Object and are
        // cast to the model type the options were built with.
        ChatDetails mChatDetails = (ChatDetails) getItem(position);
        if (mChatDetails.getSender_id().equals(mFirebaseUser.getUid())) {
            return MSG_TYPE_USER;
        } else {
            return MSG_TYPE_BEAUTICIAN;
        }
    }

    /**
     * FirebaseUI calls this after each query snapshot has been applied; notifyDataSetChanged then
     * rebinds every visible row.
     */
    @Override
    public void onDataChanged() {
        super.onDataChanged();
        notifyDataSetChanged();
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull Object model) {

        ChatDetails mChatDetails = (ChatDetails) model;
        mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        // The message_id doubles as the chat_history document id, so the read flag below is
        // written to the document this row came from.
        mDocumentReferenceChatHistory = FirebaseFirestore.getInstance().collection("chat_history").document(mChatDetails.getMessage_id());
        // The type is worked out again from the item, which matches the holder onCreateViewHolder
        // built for this position, so the casts below succeed.
        if(getItemViewType(position) == MSG_TYPE_USER){
            ChatMsgListAdapter.SenderrMsgHolder holderfield = (ChatMsgListAdapter.SenderrMsgHolder)holder;
            // time_stamp is read as epoch milliseconds; a value of 0 makes parseDate return an
            // empty label.
            holderfield.mRowLayoutSendSideBinding.time.setText(parseDate(Long.valueOf(mChatDetails.getTime_stamp())));
            holderfield.mRowLayoutSendSideBinding.message.setText(mChatDetails.getMsg());


        }else {
            // A beautician's message that is shown is marked read in its own document.
            if (!mChatDetails.isRead_status())
                mDocumentReferenceChatHistory.update("read_status", true);
            // Only "image" and "video" take the media layout; a null, empty or other message_type
            // falls through to the plain text branch, and isEmpty runs before equals so a null
            // type never reaches equals.
            if (!TextUtils.isEmpty(mChatDetails.getMessage_type()) && mChatDetails.getMessage_type().equals("image")
                    || !TextUtils.isEmpty(mChatDetails.getMessage_type()) && mChatDetails.getMessage_type().equals("video")) {
                ChatMsgListAdapter.ReceieverMsgHolder holderfield = (ChatMsgListAdapter.ReceieverMsgHolder) holder;
                holderfield.mRowLayoutReceiverSideBinding.time.setText(parseDate(Long.valueOf(mChatDetails.getTime_stamp())));
                // Every visibility is set explicitly because holders are recycled: a row that last
                // showed text must hide its text and show the media views, and the play button
                // stays hidden unless the video branch turns it on.
                holderfield.mRowLayoutReceiverSideBinding.img.setVisibility(View.VISIBLE);
                holderfield.mRowLayoutReceiverSideBinding.vdoXmlCode.setVisibility(View.VISIBLE);
                holderfield.mRowLayoutReceiverSideBinding.playButton.setVisibility(View.GONE);
                holderfield.mRowLayoutReceiverSideBinding.message.setVisibility(View.GONE);
                // When a stored width is present the image is scaled to the stored width and
                // height; otherwise fit() sizes it to the ImageView.
                if (mChatDetails.getImage_width() != null) {
                    Picasso.get().load(mChatDetails.getImage_url()).resize(mChatDetails.getImage_width(), mChatDetails.getImage_height()).into(holderfield.mRowLayoutReceiverSideBinding.img);
                } else {

                    Picasso.get().load(mChatDetails.getImage_url()).fit().into(holderfield.mRowLayoutReceiverSideBinding.img);
                }

                // For a video, Glide loads a preview frame from the video URL into the same
                // ImageView and uses a second request on that URL as its thumbnail.
                if (mChatDetails.getMessage_type().equals("video")) {

                    RequestOptions requestOptions = new RequestOptions();
                    Glide.with(mContext)
                            .load(mChatDetails.getVideo_url())
                            .apply(requestOptions)
                            .thumbnail(Glide.with(mContext).load(mChatDetails.getVideo_url()))
                            .into(holderfield.mRowLayoutReceiverSideBinding.img);

                    holderfield.mRowLayoutReceiverSideBinding.playButton.setVisibility(View.VISIBLE);

                    // Tapping the preview opens PlayVideoViewActivity with the URL under
                    // "video_intent"; the image branch opens the same activity with the URL under
                    // "img".
                    holderfield.mRowLayoutReceiverSideBinding.img.setOnClickListener(new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, PlayVideoViewActivity.class);
                            intent.putExtra("video_intent", mChatDetails.getVideo_url());
                            mContext.startActivity(intent);
                        }
                    });

                }else {
                    holderfield.mRowLayoutReceiverSideBinding.img.setOnClickListener(new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, PlayVideoViewActivity.class);
                            intent.putExtra("img", mChatDetails.getImage_url());
                            mContext.startActivity(intent);
                        }
                    });
                }
            } else {
                // Text messages hide both media views and show the message text, undoing whatever
                // a recycled media row left visible.
                ChatMsgListAdapter.ReceieverMsgHolder holderfield = (ChatMsgListAdapter.ReceieverMsgHolder) holder;
                holderfield.mRowLayoutReceiverSideBinding.time.setText(parseDate(Long.valueOf(mChatDetails.getTime_stamp())));
                holderfield.mRowLayoutReceiverSideBinding.img.setVisibility(View.GONE);
                holderfield.mRowLayoutReceiverSideBinding.message.setText(mChatDetails.getMsg());
                holderfield.mRowLayoutReceiverSideBinding.vdoXmlCode.setVisibility(View.GONE);
                holderfield.mRowLayoutReceiverSideBinding.message.setVisibility(View.VISIBLE);


            }

        }

    }


    /**
     * Turns an epoch-millisecond timestamp into a relative label. Both now and the message time
     * are formatted and parsed back through a second-level pattern, which drops milliseconds. The
     * absolute difference is then split into days, hours, minutes and seconds. Day counts are
     * bucketed in 29-day steps: 3 days gives "3d ago", 40 gives "1 month ago" (30 to 58), 348
     * gives "11 months ago", 349 to 360 gives "12 months ago", 361 to 720 gives "1 year ago", and
     * anything older gives the message date as MM/dd/yyyy.
     */
    private static String parseDate(Long time) {
        String inputPattern = "yyyy-MM-dd HH:mm:ss";
        String outputPattern = "MM/dd/yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        String currentDateandTime,chatTime;
        Date input = null;
        // A zero timestamp returns an empty label before any formatting is done.
        if(time == 0){
            return "";
        }

        Date date = new Date();
        currentDateandTime = inputFormat.format(date);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        chatTime = inputFormat.format(calendar.getTime());
        try {
            date = inputFormat.parse(currentDateandTime);
            input = inputFormat.parse(chatTime);
            // Math.abs makes a timestamp in the future produce the same label as one equally far
            // in the past.
            long diff = Math.abs(date.getTime() - input.getTime());
            // 86,400,000 ms make a day. For example, 90,061,000 ms gives 1 day, 1 hour, 1 minute
            // and 1 second, and the label is "1d ago" because days are checked first.
            long diffDays = diff / (24 * 60 * 60 * 1000);
            long diffHours = (diff % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
            long diffMinutes = (diff % (60 * 60 * 1000)) / (60 * 1000);
            long diffSeconds = ((diff % (60 * 1000)) / 1000);

            if (diffDays != 0) {
                if (diffDays <= 29) {
                    return String.valueOf(diffDays) + "d ago";
                } else if (diffDays <= 29 + 29) {
                    return "1 month ago";
                } else if (diffDays <= 29 + 29 * 2) {
                    return "2 months ago";
                } else if (diffDays <= 29 + 29 * 3) {
                    return "3 months ago";
                } else if (diffDays <= 29 + 29 * 4) {
                    return "4 months ago";
                } else if (diffDays <= 29 + 29 * 5) {
                    return "5 months ago";
                } else if (diffDays <= 29 + 29 * 6) {
                    return "6 months ago";
                } else if (diffDays <= 29 + 29 * 7) {
                    return "7 months ago";
                } else if (diffDays <= 29 + 29 * 8) {
                    return "8 months ago";
                } else if (diffDays <= 29 + 29 * 9) {
                    return "9 months ago";
                } else if (diffDays <= 29 + 29 * 10) {
                    return "10 months ago";
                } else if (diffDays <= 29 + 29 * 11) {
                    return "11 months ago";
                } else if (diffDays <= (12 * 30)) {
                    return "12 months ago";
                } else if (diffDays <= (24 * 30)) {
                    return "1 year ago";
                } else {
                    Calendar calendar11 = Calendar.getInstance();
                    calendar11.setTimeInMillis(time);
                    return "" + outputFormat.format(calendar11.getTime());
                }
            } else {
                // Under a day, the largest non-zero unit wins. For example, 2 h 5 m gives "2h ago"
                // and 0 h 7 m gives "7m ago".
                if (diffHours != 0) {
                    return String.valueOf(diffHours) + "h ago";
                } else {
                    if (diffMinutes != 0) {
                        return String.valueOf(diffMinutes) + "m ago";
                    } else {
                        // Under one minute every path returns a short label, and since the
                        // difference is absolute, seconds never drop below zero, so this comes out
                        // as "now".
                        if (diffSeconds < 0) {
                            return "0 s";
                        } else if (diffSeconds > 0 && diffSeconds < 59) {
                            return "now";
                        } else {
                            return "now";
                        }
                    }
                }
            }

        } catch (ParseException e) {
            // A parse failure is only logged, and control falls through to the "now" return below.
            e.printStackTrace();
        }

        return "now";
    }


    /**
     * Wraps the receiver-side row binding so onBindViewHolder can reach its time, message, image,
     * media container and play button views.
     */
    class ReceieverMsgHolder extends RecyclerView.ViewHolder {

        RowLayoutReceiverSideBinding mRowLayoutReceiverSideBinding;

        public ReceieverMsgHolder(@NonNull RowLayoutReceiverSideBinding mRowLayoutReceiverSideBinding) {
            super(mRowLayoutReceiverSideBinding.getRoot());
            this.mRowLayoutReceiverSideBinding = mRowLayoutReceiverSideBinding;
        }
    }


    /**
     * Wraps the send-side row binding, which only needs its time and message views.
     */
    class SenderrMsgHolder extends RecyclerView.ViewHolder {

        RowLayoutSendSideBinding mRowLayoutSendSideBinding;

        public SenderrMsgHolder(RowLayoutSendSideBinding itemView) {
            super(itemView.getRoot());
            this.mRowLayoutSendSideBinding = itemView;
        }
    }
}
