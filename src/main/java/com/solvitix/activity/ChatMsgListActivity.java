/*
 * Runs a one-to-one chat screen backed by Firebase. onCreate reads the conversation key and the
 * other party's id, name and image from the launching Intent, then builds the Firestore and
 * Realtime Database references. It then wires the send button, the message list, this user's
 * presence and the header. Messages are chat_history documents filtered by join_id and ordered by
 * time_stamp, shown through a FirestoreRecyclerOptions adapter. Each send writes one ChatDetails
 * to last_chat_history under joinId and then to a new chat_history document. Every listener opened
 * here is removed in onDestroy.
 */
package com.solvitix.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;
import com.solvitix.adapter.ChatMsgListAdapter;
import com.solvitix.databinding.ActivityChatBinding;
import com.solvitix.modal.BeauticianDetails;
import com.solvitix.modal.ChatDetails;
import com.solvitix.modal.OnlineOffline;
import com.solvitix.modal.UserDetails;
import com.solvitix.utils.CheckInternet;
import com.solvitix.utils.CircleTransform;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.squareup.picasso.Picasso;

import java.util.concurrent.ExecutionException;

public class ChatMsgListActivity extends AppCompatActivity {

    /**
     * Generated binding for activity_chat; all view access in this class goes through it, so
     * binding() has to run before anything touches it.
     */
    ActivityChatBinding mActivityChatBinding;
    /**
     * Created in getData(), which runs in onCreate, so it already exists when onStart() calls
     * startListening().
     */
    ChatMsgListAdapter msgListAdapter;
    FirebaseUser mFirebaseUser;

    Query mQueryUserSide;
    DatabaseReference mDatabaseReferenceBeauticianStatus;
    ValueEventListener mBeauticianStatusListener, mConnectedListener;
    /**
     * Kept so onDestroy() can detach the other party's details listener and the empty-state
     * listener on the message query.
     */
    ListenerRegistration mBeauticianDetailsRegistration, mQueryUserSideRegistration;

    /**
     * All but the last-message and chat-history references are assigned once in initDb(); those
     * two are replaced on every send.
     */
    DocumentReference mDocumentReferenceUserDetails, mDocumentReferenceBeauticianDetails, mDocumentReferenceLastMsg, mDocumentReferenceChatHistory;
    /**
     * Filled from Intent extras in initDb(), except msg, which holds the text of the latest send
     * so the success callback can build the message from it.
     */
    String joinId, msg, beauticianId, imgUrl, beauticianName;
    /**
     * Shown while the sender's profile is read during a send, and dismissed on success or failure
     * of that read.
     */
    ProgressDialog mProgressDialog;
    boolean isInternet = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because every later step writes into mActivityChatBinding.
        binding();

        // Assigns the query and references that getData() and getBeauticianDetails() read
        // immediately, so it has to run before them.
        initDb();
        sentMsg();
        getData();
        OnlineOfflineStatus();
        getBeauticianDetails();
    }

    /**
     * Shows the other party's online state from the Realtime Database and their avatar from
     * Firestore. Both listeners stay live until onDestroy(), so the header follows later changes.
     */
    private void getBeauticianDetails() {

        mBeauticianStatusListener = mDatabaseReferenceBeauticianStatus.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // A missing node gives null and falls through to the offline layout. Any state
                // other than "online" also shows offline, so only that exact string shows the
                // online layout.
                OnlineOffline value = dataSnapshot.getValue(OnlineOffline.class);
                if (value != null) {
                    if (value.getState().equals("offline")) {
                        mActivityChatBinding.offlineLayout.setVisibility(View.VISIBLE);
                        mActivityChatBinding.onlineLayout.setVisibility(View.GONE);
                    } else if (value != null && value.getState().equals("online")) {
                        mActivityChatBinding.offlineLayout.setVisibility(View.GONE);
                        mActivityChatBinding.onlineLayout.setVisibility(View.VISIBLE);
                    } else {
                        mActivityChatBinding.offlineLayout.setVisibility(View.VISIBLE);
                        mActivityChatBinding.onlineLayout.setVisibility(View.GONE);
                    }
                } else {
                    mActivityChatBinding.offlineLayout.setVisibility(View.VISIBLE);
                    mActivityChatBinding.onlineLayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

        // The name comes once from the Intent extra and is not refreshed from the Firestore
        // document, unlike the avatar below.
        mActivityChatBinding.txtBeautyName.setText(beauticianName);
        mBeauticianDetailsRegistration = mDocumentReferenceBeauticianDetails.addSnapshotListener(new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(@Nullable DocumentSnapshot documentSnapshot, @Nullable FirebaseFirestoreException e) {
                if (documentSnapshot != null) {
                    BeauticianDetails beauticianDetails = documentSnapshot.toObject(BeauticianDetails.class);
                    if (beauticianDetails != null) {
                        // An empty image string loads the bundled placeholder. Otherwise the URL
                        // is loaded into a circle, with circle_img shown while it downloads.
                        if (beauticianDetails.getImg().isEmpty()) {
                            Picasso.get().load(R.drawable.feign_placeholder).placeholder(R.drawable.feign_placeholder).transform(new CircleTransform())
                                    .into(mActivityChatBinding.roundedBeautiImage);
                        } else {
                            Picasso.get().load(beauticianDetails.getImg()).transform(new CircleTransform())
                                    .placeholder(R.drawable.circle_img).into(mActivityChatBinding.roundedBeautiImage);
                        }
                    }
                }
            }
        });

    }

    /**
     * Publishes this user's presence under user_status/<uid>. The onDisconnect write is held by
     * the Realtime Database server and applied when the connection drops, so the user is marked
     * offline even if the app is killed. Runs from onCreate, onResume and onPause. Each call
     * removes the previous .info/connected listener before adding one, so at most one of this
     * activity's listeners stays registered.
     */
    private void OnlineOfflineStatus() {
        DatabaseReference connectedRef = FirebaseDatabase.getInstance().getReference(".info/connected");
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser != null) {
            DatabaseReference mDatabaseReferenceStatus = FirebaseDatabase.getInstance().getReference()
                    .child("user_status")
                    .child(firebaseUser.getUid());
            mDatabaseReferenceStatus.onDisconnect().setValue(new OnlineOffline(System.currentTimeMillis(), "offline"));

            if (mConnectedListener != null) {
                connectedRef.removeEventListener(mConnectedListener);
            }
            mConnectedListener = connectedRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // .info/connected reports true while the client has a live connection. Each
                    // change writes "online" or "offline" with the current time in milliseconds.
                    boolean connected = snapshot.getValue(Boolean.class);
                    if (connected) {
                        Log.d("Ref", "connected");
                        OnlineOffline onlineOffline = new OnlineOffline(System.currentTimeMillis(), "online");
                        mDatabaseReferenceStatus.setValue(onlineOffline);
                    } else {
                        Log.d("Ref", "not connected");
                        OnlineOffline onlineOfflineDis = new OnlineOffline(System.currentTimeMillis(), "offline");
                        mDatabaseReferenceStatus.setValue(onlineOfflineDis);

                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    Log.w("Ref", "Listener was cancelled");
                }
            });

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        OnlineOfflineStatus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        OnlineOfflineStatus();
    }

    private void getData() {

        // The adapter is driven by the same ordered query, so rows appear in ascending time_stamp
        // order.
        FirestoreRecyclerOptions<ChatDetails> mFirestoreRecyclerOptionsChatList = new FirestoreRecyclerOptions.Builder<ChatDetails>()
                .setQuery(mQueryUserSide, ChatDetails.class).build();

        msgListAdapter = new ChatMsgListAdapter(mFirestoreRecyclerOptionsChatList, ChatMsgListActivity.this);
        mActivityChatBinding.msgList.setLayoutManager(new LinearLayoutManager(this));
        mActivityChatBinding.msgList.setAdapter(msgListAdapter);

        msgListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                // For example, with 10 messages shown and the last fully visible row at 9, a new
                // message at 10 gives messageCount 11; 10 >= 10 and 9 == 9, so the list scrolls to
                // 10. If the user has scrolled up to row 5, atBottom is false and the list stays
                // put.
                int messageCount = msgListAdapter.getItemCount();
                int lastVisiblePosition = ((LinearLayoutManager) mActivityChatBinding.msgList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                // If the recycler view is initially being loaded or the
                // user is at the bottom of the list, scroll to the bottom
                // of the list to show the newly added message.
                boolean loading = lastVisiblePosition == -1;
                boolean atBottom = positionStart >= messageCount - 1 && lastVisiblePosition == positionStart - 1;
                if (loading || atBottom) {
                    mActivityChatBinding.msgList.scrollToPosition(positionStart);
                }
            }
        });

        // A second listener on the same query only toggles the empty-state view. A null snapshot,
        // as delivered with an error, is treated as no messages.
        mQueryUserSideRegistration = mQueryUserSide.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                if (queryDocumentSnapshots != null) {
                    if (queryDocumentSnapshots.size() > 0) {
                        mActivityChatBinding.msgNotFound.setVisibility(View.GONE);
                        mActivityChatBinding.msgListLayout.setVisibility(View.VISIBLE);
                    } else {
                        mActivityChatBinding.msgNotFound.setVisibility(View.VISIBLE);
                        mActivityChatBinding.msgListLayout.setVisibility(View.GONE);
                    }
                } else {
                    mActivityChatBinding.msgNotFound.setVisibility(View.VISIBLE);
                    mActivityChatBinding.msgListLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void sentMsg() {

        mActivityChatBinding.btnSentMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                msg = mActivityChatBinding.edtMsg.getText().toString();
                // Empty text only flags the field; nothing is written.
                if (TextUtils.isEmpty(msg)) {
                    mActivityChatBinding.edtMsg.setError(getString(R.string.msg));
                } else {

                    try {

                        // A false result from CheckInternet shows a toast and sends nothing. The
                        // dialog is shown only after this check, so the exception paths below
                        // never leave it on screen.
                        if (!new CheckInternet(ChatMsgListActivity.this).execute().get()) {
                            Toast.makeText(ChatMsgListActivity.this, R.string.check_your_internet_conne, Toast.LENGTH_SHORT).show();
                        } else {

                            mProgressDialog.setMessage("Please Wait...");
                            mProgressDialog.show();
                            // document() with no path creates a reference with a new generated id
                            // without writing anything. That id is stored in the message as
                            // msg_id.
                            mDocumentReferenceChatHistory = FirebaseFirestore.getInstance().collection("chat_history").document();
                            String msg_id = mDocumentReferenceChatHistory.getId();

                            // One document per conversation, keyed by joinId, is overwritten on
                            // each send so it always holds the latest message.
                            mDocumentReferenceLastMsg = FirebaseFirestore.getInstance().collection("last_chat_history").document(joinId);
                            // The sender's name is read from their user_list profile before the
                            // message is built.
                            mDocumentReferenceUserDetails.get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                                @Override
                                public void onSuccess(DocumentSnapshot documentSnapshot) {
                                    UserDetails userDetails = documentSnapshot.toObject(UserDetails.class);

                                    ChatDetails mChatDetails = new ChatDetails(msg, mFirebaseUser.getUid(), beauticianId, joinId, beauticianName,
                                            msg_id, userDetails.getName(), mFirebaseUser.getUid(), false, System.currentTimeMillis(), imgUrl);

                                    // The field is cleared and the dialog dismissed before either
                                    // write finishes, so both writes carry on in the background.
                                    mActivityChatBinding.edtMsg.setText(null);
                                    mProgressDialog.dismiss();

                                    // The chat_history write starts only after the
                                    // last_chat_history write completes. onComplete fires on
                                    // failure as well as success, so the history write is
                                    // attempted either way.
                                    mDocumentReferenceLastMsg.set(mChatDetails).addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            mDocumentReferenceChatHistory.set(mChatDetails).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                @Override
                                                public void onComplete(@NonNull Task<Void> task) {

                                                }
                                            });

                                        }
                                    });

                                }
                            }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    // When the profile read fails, only the dialog is dismissed;
                                    // the typed text stays in the field and nothing is written.
                                    mProgressDialog.dismiss();
                                }
                            });


                        }
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        msgListAdapter.startListening();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the adapter's snapshot listener and detaches each Realtime Database and Firestore
        // listener opened in getBeauticianDetails(), getData() and OnlineOfflineStatus().
        msgListAdapter.stopListening();
        if (mBeauticianStatusListener != null) {
            mDatabaseReferenceBeauticianStatus.removeEventListener(mBeauticianStatusListener);
        }
        if (mBeauticianDetailsRegistration != null) {
            mBeauticianDetailsRegistration.remove();
        }
        if (mQueryUserSideRegistration != null) {
            mQueryUserSideRegistration.remove();
        }
        if (mConnectedListener != null) {
            // The stored listener is removed through a new reference to the same .info/connected
            // path.
            FirebaseDatabase.getInstance().getReference(".info/connected").removeEventListener(mConnectedListener);
        }
    }

    private void initDb() {
        // Extras read under the keys join_id, uid, beautician_name and img; beauticianId is then
        // used as a child key in both databases.
        joinId = getIntent().getStringExtra("join_id");
        beauticianId = getIntent().getStringExtra("uid");
        beauticianName = getIntent().getStringExtra("beautician_name");
        imgUrl = getIntent().getStringExtra("img");
        // A signed-in user is required here, since getUid() is called on it directly below.
        mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        // Filtering on join_id while ordering by time_stamp needs a Firestore composite index on
        // those two fields.
        mQueryUserSide = FirebaseFirestore.getInstance().collection("chat_history")
                .whereEqualTo("join_id", joinId)
                .orderBy("time_stamp", Query.Direction.ASCENDING);

        mDocumentReferenceUserDetails = FirebaseFirestore.getInstance().collection("user_list")
                .document(mFirebaseUser.getUid());

        mDatabaseReferenceBeauticianStatus = FirebaseDatabase.getInstance().getReference().child("beautician_status")
                .child(beauticianId);

        mProgressDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);

        mDocumentReferenceBeauticianDetails = FirebaseFirestore.getInstance().collection("beautician_list")
                .document(beauticianId);

    }

    private void binding() {
        mActivityChatBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat);

    }
}
