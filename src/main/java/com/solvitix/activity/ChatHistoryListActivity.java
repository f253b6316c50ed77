/*
 * Lists the current user's chats from the Firestore collection "last_chat_history", newest first,
 * and keeps the user's online status current in the Realtime Database. initDb builds one query
 * that getData hands to two consumers: the recycler adapter that renders the rows, and a separate
 * snapshot listener that swaps the list for an empty view when no documents match.
 * OnlineOfflineStatus mirrors the client's connection state into "user_status/<uid>". The adapter
 * listens from onStart, and onDestroy removes the adapter's subscription, the snapshot listener
 * and the connection listener.
 */
package com.solvitix.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvitix.R;
import com.solvitix.adapter.ChatHistoryListAdapter;
import com.solvitix.databinding.ActivityChatHistoryListBinding;
import com.solvitix.modal.BeauticianDetails;
import com.solvitix.modal.OnlineOffline;
import com.solvitix.utils.CheckInternet;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.concurrent.ExecutionException;

public class ChatHistoryListActivity extends AppCompatActivity {
    ActivityChatHistoryListBinding mActivityChatHistoryListBinding;
    CollectionReference mCollectionReferenceChatHistory;
    FirebaseUser mFirebaseUser;
    ChatHistoryListAdapter mChatHistoryListAdapter;
    /**
     * Shared query, filtered to this user's uid and ordered by time; it is built in initDb before
     * getData uses it.
     */
    Query mQuery;
    /**
     * Registration returned by addSnapshotListener, kept so onDestroy can detach the empty-view
     * listener.
     */
    ListenerRegistration mQueryRegistration;
    ValueEventListener mConnectedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initDb must precede getData, which reads mQuery, and getData must precede
        // onStart, which calls startListening on the adapter it creates.
        binding();
        initDb();
        getData();
        OnlineOfflineStatus();

        try {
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

    private void getData() {
        FirestoreRecyclerOptions<BeauticianDetails>options=new FirestoreRecyclerOptions.Builder<BeauticianDetails>()
                .setQuery(mQuery,BeauticianDetails.class)
                .build();

        mChatHistoryListAdapter=new ChatHistoryListAdapter(options,this);

        mActivityChatHistoryListBinding.chatHistoryList.setLayoutManager(new LinearLayoutManager(this));
        mActivityChatHistoryListBinding.chatHistoryList.setAdapter(mChatHistoryListAdapter);
        // Toggle between the list and the empty view depending on whether any chats exist
        mQueryRegistration = mQuery.addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
                if (queryDocumentSnapshots!=null && queryDocumentSnapshots.size()>0){
                    mActivityChatHistoryListBinding.chatHistoryList.setVisibility(View.VISIBLE);
                    mActivityChatHistoryListBinding.emptyView.setVisibility(View.GONE);
                }else{
                    mActivityChatHistoryListBinding.chatHistoryList.setVisibility(View.GONE);
                    mActivityChatHistoryListBinding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initDb() {
        // A signed-in user is required, because getUid() is called on the result without a null
        // check.
        mFirebaseUser= FirebaseAuth.getInstance().getCurrentUser();
        mCollectionReferenceChatHistory= FirebaseFirestore.getInstance().collection("last_chat_history");
        // An equality filter on one field combined with ordering on another needs a composite
        // Firestore index on user_id and time_stamp, or the query fails.
        mQuery=mCollectionReferenceChatHistory
                .whereEqualTo("user_id",mFirebaseUser.getUid())
                .orderBy("time_stamp",Query.Direction.DESCENDING);
    }

    private void OnlineOfflineStatus() {
        // ".info/connected" is a Realtime Database location whose boolean value tracks whether
        // this client is currently connected to the server.
        final DatabaseReference connectedRef = FirebaseDatabase.getInstance().getReference(".info/connected");
        FirebaseUser mFirebaseUser= FirebaseAuth.getInstance().getCurrentUser();
        if (mFirebaseUser!=null){
            DatabaseReference mDatabaseReferenceStatus = FirebaseDatabase.getInstance().getReference().child("user_status").child(mFirebaseUser.getUid());
            // The server writes "offline" when the connection drops, which this client can no
            // longer write itself then.
            mDatabaseReferenceStatus.onDisconnect().setValue(new OnlineOffline(System.currentTimeMillis(), "offline"));
            // Keeps at most one connection listener registered if this method runs again.
            if (mConnectedListener != null) {
                connectedRef.removeEventListener(mConnectedListener);
            }
            mConnectedListener = connectedRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // The value turns true on connecting and false when the link is lost; each
                    // change writes the matching status with the current time in milliseconds.
                    boolean connected = snapshot.getValue(Boolean.class);
                    if (connected) {
                        Log.d("Ref", "connected");
                        OnlineOffline mOnlineOffline = new OnlineOffline(System.currentTimeMillis(), "online");
                        mDatabaseReferenceStatus.setValue(mOnlineOffline);
                    } else {
                        Log.d("Ref", "not connected");
                        OnlineOffline mOnlineOffline = new OnlineOffline(System.currentTimeMillis(), "offline");
                        mDatabaseReferenceStatus.setValue(mOnlineOffline);
                    }
                }
                @Override
                public void onCancelled(DatabaseError error) {
                    // Cancellation only logs; the status then stops updating until the screen is
                    // created again.
                    Log.w("Ref", "Listener was cancelled");
                }
            });
        }
    }

    private void binding() {
        mActivityChatHistoryListBinding= DataBindingUtil.setContentView(this, R.layout.activity_chat_history_list);
        mActivityChatHistoryListBinding.back.setOnClickListener(new View.OnClickListener() {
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

    @Override
    protected void onStart() {
        super.onStart();
        // startListening begins the adapter's Firestore subscription; the adapter is non-null here
        // because onCreate built it in getData.
        mChatHistoryListAdapter.startListening();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from a chat, the rows are bound again so each unread count is read anew.
        mChatHistoryListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing these listeners stops the list updates, the empty-view toggle and the status
        // writes once the screen is gone.
        mChatHistoryListAdapter.stopListening();
        if (mQueryRegistration != null) {
            mQueryRegistration.remove();
        }
        if (mConnectedListener != null) {
            FirebaseDatabase.getInstance().getReference(".info/connected").removeEventListener(mConnectedListener);
        }
    }
}
