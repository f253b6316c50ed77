/*
 * Receives Firebase Cloud Messaging callbacks and turns them into work on the device. A message
 * carrying data schedules a background job through FirebaseJobDispatcher. A message with a
 * notification block is shown as a system notification that opens DashBoardActivity, and one
 * message can do both. A refreshed token is written to the signed-in user's document in the
 * user_list Firestore collection. The title, body and id of the last notification stay in instance
 * fields between calls.
 */
package com.solvitix.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.solvitix.R;
import com.solvitix.activity.DashBoardActivity;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseMessagingServce";
    public String notificationTitle;
    public String notificationBody;
    String id;
    FirebaseUser mFirebaseUser;
    DocumentReference mDocumentReference;


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Any non-empty data payload is logged and triggers one scheduled job, independently of
        // the notification check below.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            scheduleJob();
        }
        // Only a message with a notification block posts a notification; a data-only one has no
        // title, body or id of its own to show.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "MessageModel Notification Body: " + remoteMessage.getNotification().getBody());
            notificationTitle = remoteMessage.getNotification().getTitle();
            notificationBody = remoteMessage.getNotification().getBody();
            // If reading the message id throws, id keeps the value left by an earlier message, or
            // null for the first message.
            try {
                id = remoteMessage.getMessageId();
            } catch (Exception e) {
                Log.d("Exception:", "error: " + e);
            }
            sendNotification(notificationTitle, notificationBody, id);
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        sendRegistrationToServer(s);
    }

    private void sendRegistrationToServer(String token) {
        mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        // With no signed-in user this method stores the token nowhere.
        if (mFirebaseUser != null) {
            mDocumentReference = FirebaseFirestore.getInstance().collection("user_list").document(mFirebaseUser.getUid());
            // A Firestore update changes only token_id and fails if the user's document does not
            // exist yet.
            mDocumentReference.update("token_id", token);
        }
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    private void scheduleJob() {
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
        // The job carries only its service class and tag, so MyWorker receives none of the message
        // data.
        Job myJob = dispatcher.newJobBuilder()
                .setService(MyWorker.class)
                .setTag("my-job-tag")
                .build();
        dispatcher.schedule(myJob);
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    private void sendNotification(String notificationTitle, String notificationBody, String id) {

        String channelId = getString(R.string.default_notification_channel_id);
        Intent intent = new Intent(this, DashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT means this pending intent can be sent once. FLAG_ACTIVITY_CLEAR_TOP closes
        // any activities above an existing DashBoardActivity in the task.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,PendingIntent.FLAG_ONE_SHOT);
        // Messages whose ids give the same number share a notification id, so notify replaces the
        // shown notification instead of adding another.
        int notificationId = buildNotificationId(id);

        // Default notification sound
        Uri notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(notificationTitle)
                .setContentText(notificationBody)
                .setSmallIcon(R.mipmap.my_app_icon_round)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.my_app_icon))
                .setSound(notificationSoundUri)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setChannelId(channelId);

        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        // Oreo and higher need a notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel takes the notification's title as its name and its body as its
            // description. Creating a channel whose id already exists updates that channel rather
            // than adding a second one.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, notificationTitle,NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(notificationBody);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        Notification notification = notificationBuilder.build();
        // Without a NotificationManager the built notification is not posted.
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notification);
        }
    }

    /**
     * Adds the codes of the id's first nine characters. For example, an id starting with
     * "123456789" gives 477. An id that is null or shorter than nine characters throws here.
     */
    private int buildNotificationId(String id) {
        Log.d(TAG, "buildNotificationId: building a notification id.");
        int notificationId = 0;
        for (int i = 0; i < 9; i++) {
            notificationId = notificationId + id.charAt(i);
        }
        Log.d(TAG, "buildNotificationId: id: " + id);
        Log.d(TAG, "buildNotificationId: notification id:" + notificationId);
        return notificationId;
    }
}
