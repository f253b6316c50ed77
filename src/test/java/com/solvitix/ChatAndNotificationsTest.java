/*
 * Robolectric tests that check what the chat list, chat screen, media viewer, push-message service
 * and presence code show on screen and write to Firestore and Realtime Database. Each test starts
 * from setUp, writes documents with the chat helper, builds activities or the service through
 * Robolectric, and then waits with AppHost.waitFor or AppHost.settle before asserting, because the
 * data arrives asynchronously. The helpers row, shown and loadedWidth read views. openChat and
 * openChatFromDetails build the chat screen; the second stores the details screen in profile for
 * later checks.
 */
package com.solvitix;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.messaging.RemoteMessage;
import com.solvitix.activity.BeauticianDetailsActivity;
import com.solvitix.activity.ChatHistoryListActivity;
import com.solvitix.activity.ChatMsgListActivity;
import com.solvitix.activity.DashBoardActivity;
import com.solvitix.activity.PlayVideoViewActivity;
import com.solvitix.modal.ChatDetails;
import com.solvitix.modal.OnlineOffline;
import com.solvitix.notification.MyFirebaseMessagingService;
import com.solvitix.notification.MyWorker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The h1600dp qualifier gives a tall screen, so more list rows are laid out at once; row() can
 * only find holders for positions that are laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class, qualifiers = "h1600dp")
public class ChatAndNotificationsTest {
    /**
     * ME is the signed-in user's id and the first half of every join id, "ME_beautician". Image
     * URLs are IMG plus the beautician id plus ".png".
     */
    private static final String ME = "kU7fQ2xLmN9pR4sT6vW8", IMG = "http://127.0.0.1:8765/img/";
    private static final long HOUR = 3600000L;
    /**
     * Holds the details screen built by openChatFromDetails so tests can check its online and
     * offline layouts after the chat opens. It stays null in tests that never call that helper.
     */
    private Activity profile;

    @Before
    public void setUp() {
        // Runs before every test. Some tests read documents they never write, such as msg_002, so
        // they depend on the state this leaves.
        AppHost.boot();
    }

    private static void chat(String coll, String user, String beautician, String name, String sender, long time) {
        // Ids in last_chat_history are the user and beautician pair, so a second write for the
        // same pair replaces the first. Elsewhere the id is "msg_" plus the time, e.g. msg_1000
        // for time 1000, so two messages at the same millisecond would collide.
        String doc = coll.startsWith("last") ? user + "_" + beautician : "msg_" + time;
        // Every message says "Hi" and is unread. The message id equals the document id, and the
        // sender argument decides which side the message is on. set() is not awaited; later waits
        // absorb the delay.
        FirebaseFirestore.getInstance().collection(coll).document(doc).set(new ChatDetails("Hi", user, beautician, user + "_" + beautician,
                name, doc, "Emma Wilson", sender, false, time, IMG + beautician + ".png"));
    }

    /**
     * Blocks through AppHost.waitFor until the RecyclerView has bound a holder at that adapter
     * position. A row that never appears therefore fails in the wait rather than with a null
     * holder.
     */
    private static View row(Activity a, int list, int position) {
        RecyclerView rows = a.findViewById(list);
        AppHost.waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Checks only the view's own visibility. isShown, used elsewhere, also needs every ancestor to
     * be visible.
     */
    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Returns the bitmap's pixel width only once Picasso has set its own drawable, and -1
     * otherwise, so waits keep polling past placeholders. Tests compare this width against 64, 300
     * or 120.
     */
    private static int loadedWidth(ImageView view) {
        Drawable d = view.getDrawable();
        return d != null && d.getClass().getSimpleName().equals("PicassoDrawable") ? ((BitmapDrawable) d).getBitmap().getWidth() : -1;
    }


    /** Opens a chat with the extras that a chat list row sends. */
    private static ChatMsgListActivity openChat(String beautician, String name) {
        // Uses the same four extras that the first test reads from a chat list row's intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatMsgListActivity.class).putExtra("join_id", ME + "_" + beautician)
                .putExtra("uid", beautician).putExtra("beautician_name", name).putExtra("img", IMG + beautician + ".png");
        return Robolectric.buildActivity(ChatMsgListActivity.class, intent).setup().get();
    }

    private ChatMsgListActivity openChatFromDetails(String beautician) {
        Intent details = new Intent(RuntimeEnvironment.getApplication(), BeauticianDetailsActivity.class)
                .putExtra("uid", beautician).putExtra("img", IMG + beautician + ".png");
        profile = Robolectric.buildActivity(BeauticianDetailsActivity.class, details).setup().get();
        // Waits until the name has loaded before clicking, so the chat button acts on a loaded
        // profile.
        AppHost.waitFor(() -> ((TextView) profile.findViewById(R.id.txt_name)).length() > 0);
        profile.findViewById(R.id.btn_chat).performClick();
        // Builds the chat from the intent the details screen actually started, so the extras that
        // screen passes are covered.
        return Robolectric.buildActivity(ChatMsgListActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
    }

    @Test
    public void chatListShowsMyChatsNewestFirstAndOpensAChat() {
        long now = System.currentTimeMillis();
        // Amelia's last message is 3 hours and 1 minute old and was sent by her; the label floors
        // that to "3h ago".
        chat("last_chat_history", ME, "beaut02", "Amelia Hughes", "beaut02", now - 3 * HOUR - 60000);
        // Belongs to another user, so it must stay out of my list even though it is the newest.
        chat("last_chat_history", "user_lucas", "beaut03", "Sophie Clarke", "user_lucas", now);
        chat("chat_history", ME, "beaut01", "Olivia Bennett", ME, now - HOUR);
        // Goes through create, start and resume by hand rather than setup.
        Activity dash = Robolectric.buildActivity(DashBoardActivity.class).create().start().resume().get();
        AppHost.settle();
        ViewGroup bar = dash.findViewById(R.id.topAppBar);
        // Clicks every ImageButton in the top bar, which opens the bottom sheet whose chat entry
        // is clicked next.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        AppHost.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_chat_system).performClick();
        // Keeps the controller so the list can be paused and resumed around the chat visit.
        ActivityController<ChatHistoryListActivity> list = Robolectric.buildActivity(ChatHistoryListActivity.class, shadowOf(dash).getNextStartedActivity()).setup();
        Activity chats = list.get();
        View first = row(chats, R.id.chat_history_list, 0);
        // Waits for eight texts across both rows. The first six are the names, service types and
        // Amelia's time label, and index 7 is Olivia's unread count.
        AppHost.waitFor(() -> AppHost.texts(chats.findViewById(R.id.chat_history_list)).size() == 8);
        List<String> texts = AppHost.texts(chats.findViewById(R.id.chat_history_list));
        assertEquals(Arrays.asList("Amelia Hughes", "Nails", "3h ago", "Olivia Bennett", "Hair", "Makeup"), texts.subList(0, 6));
        // Olivia's three unread messages are counted; Amelia's chat holds none, so its count is hidden.
        assertEquals("3", texts.get(7));
        assertFalse(first.findViewById(R.id.unread_msg_count).isShown());
        AppHost.waitFor(() -> loadedWidth(first.findViewById(R.id.rounded_user_image)) == 64);

        first.performClick();
        Intent open = shadowOf(chats).getNextStartedActivity();
        assertEquals(ChatMsgListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(ME + "_beaut02", open.getStringExtra("join_id"));
        assertEquals("beaut02", open.getStringExtra("uid"));
        assertEquals("Amelia Hughes", open.getStringExtra("beautician_name"));
        assertEquals(IMG + "beaut02.png", open.getStringExtra("img"));

        // Reading Olivia's chat marks her messages read, not mine; back on the list her count is gone.
        row(chats, R.id.chat_history_list, 1).performClick();
        // Puts the list in the background as real navigation would. restart and resume below then
        // let it refresh the unread counts.
        list.pause().stop();
        ActivityController<ChatMsgListActivity> read = Robolectric.buildActivity(ChatMsgListActivity.class, shadowOf(chats).getNextStartedActivity()).setup();
        // Waits until row 4 is bound, meaning the messages have loaded, before leaving the chat.
        row(read.get(), R.id.msg_list, 4);
        read.get().onBackPressed();
        read.pause().stop().destroy();
        list.restart().resume();
        AppHost.waitFor(() -> !row(chats, R.id.chat_history_list, 1).findViewById(R.id.unread_msg_count).isShown());
        List<Boolean> readStatus = new ArrayList<>();
        // msg_002 to msg_004 are Olivia's messages and must now be read. The last id uses chat()'s
        // naming for my own message and must stay unread.
        for (String id : new String[]{"msg_002", "msg_003", "msg_004", "msg_" + (now - HOUR)}) {
            readStatus.add(AppHost.doc("chat_history", id).toObject(ChatDetails.class).isRead_status());
        }
        assertEquals(Arrays.asList(true, true, true, false), readStatus);

        // Removes both of my pairs, so the list has no rows left and the empty view replaces it.
        FirebaseFirestore.getInstance().collection("last_chat_history").document(ME + "_beaut01").delete();
        FirebaseFirestore.getInstance().collection("last_chat_history").document(ME + "_beaut02").delete();
        AppHost.settle();
        assertTrue(shown(chats, R.id.empty_view));
        assertFalse(shown(chats, R.id.chat_history_list));
    }

    @Test
    public void chatListReleasesItsListenersAtDestroy() {
        ActivityController<ChatHistoryListActivity> list = Robolectric.buildActivity(ChatHistoryListActivity.class).setup();
        Activity chats = list.get();
        AppHost.settle();
        assertTrue(shown(chats, R.id.chat_history_list));
        list.pause().stop().destroy();
        // After destroy, a Firestore delete and a database disconnect must give a count of 0. The
        // live chat test expects 1 for the same kind of count.
        assertEquals(0, AppHost.refLogs(() -> {
            FirebaseFirestore.getInstance().collection("last_chat_history").document(ME + "_beaut01").delete();
            FirebaseDatabase.getInstance().goOffline();
        }));
        // The destroyed screen's views stay as they were after the delete.
        assertTrue(shown(chats, R.id.chat_history_list));
    }

    @Test
    public void chatRowsFollowOnlyTheBeauticianTheyShow() {
        long now = System.currentTimeMillis();
        chat("last_chat_history", ME, "beaut02", "Amelia Hughes", "beaut02", now - HOUR);
        Activity chats = Robolectric.buildActivity(ChatHistoryListActivity.class).setup().get();
        AppHost.waitFor(() -> AppHost.texts(row(chats, R.id.chat_history_list, 0)).contains("Nails"));
        // Olivia writes: her chat moves to the top and the rows are bound again.
        chat("last_chat_history", ME, "beaut01", "Olivia Bennett", "beaut01", now);
        AppHost.waitFor(() -> AppHost.texts(row(chats, R.id.chat_history_list, 0)).containsAll(Arrays.asList("Olivia Bennett", "Hair")));
        // Changes only Amelia's service type. Row 0 must keep Olivia's own types, so each row must
        // follow only the beautician it now shows.
        FirebaseFirestore.getInstance().collection("beautician_list").document("beaut02").update("type", Arrays.asList("type_makeup"));
        AppHost.waitFor(() -> AppHost.texts(row(chats, R.id.chat_history_list, 1)).contains("Makeup"));
        assertEquals(Arrays.asList("Olivia Bennett", "Hair", "Makeup"), AppHost.texts(row(chats, R.id.chat_history_list, 0)).subList(0, 3));
        assertEquals(Arrays.asList("Amelia Hughes", "Makeup"), AppHost.texts(row(chats, R.id.chat_history_list, 1)).subList(0, 2));
    }

    @Test
    public void chatShowsMessagesInTimeOrderBySenderSide() {
        ChatMsgListActivity chat = openChat("beaut01", "Olivia Bennett");
        // Positions 0 to 3 are my message, her text, her image and her video, ordered by time.
        View mine = row(chat, R.id.msg_list, 0), text = row(chat, R.id.msg_list, 1), image = row(chat, R.id.msg_list, 2), video = row(chat, R.id.msg_list, 3);
        assertEquals("Olivia Bennett", ((TextView) chat.findViewById(R.id.txt_beauty_name)).getText().toString());
        assertTrue(shown(chat, R.id.online_layout));
        assertFalse(shown(chat, R.id.offline_layout));
        assertFalse(shown(chat, R.id.msg_not_found));
        assertEquals(4, ((RecyclerView) chat.findViewById(R.id.msg_list)).getAdapter().getItemCount());
        // Only my rows carry the read indicator. Received rows have no such view at all, hence
        // assertNull below.
        assertNotNull(mine.findViewById(R.id.read_unread));
        assertEquals("Hi Olivia, are you free on Saturday morning?", ((TextView) mine.findViewById(R.id.message)).getText().toString());
        assertNull(text.findViewById(R.id.read_unread));
        assertEquals("Hi Emma! Yes, I have a slot at 10:30.", ((TextView) text.findViewById(R.id.message)).getText().toString());
        // An image row shows the picture only; a video row also shows the play button.
        assertTrue(image.findViewById(R.id.img).isShown());
        assertFalse(image.findViewById(R.id.play_button).isShown());
        assertFalse(image.findViewById(R.id.message).isShown());
        assertTrue(video.findViewById(R.id.play_button).isShown());
        AppHost.waitFor(() -> loadedWidth(image.findViewById(R.id.img)) == 300);
        // Received media rows show their time as text rows do.
        assertFalse(((TextView) image.findViewById(R.id.time)).getText().toString().isEmpty());
        assertFalse(((TextView) video.findViewById(R.id.time)).getText().toString().isEmpty());
    }

    @Test
    public void mediaMessagesOpenTheViewer() {
        ChatMsgListActivity chat = openChat("beaut01", "Olivia Bennett");
        // An image click passes the picture URL under "img", and a video click passes the video
        // URL under "video_intent".
        row(chat, R.id.msg_list, 2).findViewById(R.id.img).performClick();
        Intent image = shadowOf(chat).getNextStartedActivity();
        assertEquals(IMG + "chat_photo.png", image.getStringExtra("img"));
        row(chat, R.id.msg_list, 3).findViewById(R.id.img).performClick();
        Intent video = shadowOf(chat).getNextStartedActivity();
        assertEquals("http://127.0.0.1:8765/video/sample.mp4", video.getStringExtra("video_intent"));

        // The viewer picks its mode from the extra. With "img" it hides the video and loads the
        // picture, 120 pixels wide.
        Activity photo = Robolectric.buildActivity(PlayVideoViewActivity.class, image).setup().get();
        assertFalse(shown(photo, R.id.video));
        AppHost.waitFor(() -> loadedWidth(photo.findViewById(R.id.img)) == 120);
        // With "video_intent" it sets the path, starts playback and hides the image.
        Activity player = Robolectric.buildActivity(PlayVideoViewActivity.class, video).setup().get();
        VideoView view = player.findViewById(R.id.video);
        assertEquals("http://127.0.0.1:8765/video/sample.mp4", shadowOf(view).getVideoPath());
        assertTrue(view.isPlaying());
        assertFalse(shown(player, R.id.img));
    }

    @Test
    public void sendingAMessageWritesItAndShowsIt() {
        ChatMsgListActivity chat = openChatFromDetails("beaut02");
        AppHost.settle();
        assertEquals("Amelia Hughes", ((TextView) chat.findViewById(R.id.txt_beauty_name)).getText().toString());
        // Amelia is offline on both screens, and with no messages yet the not-found view is shown.
        assertTrue(shown(chat, R.id.offline_layout));
        assertTrue(shown(profile, R.id.offline_layout));
        assertTrue(shown(chat, R.id.msg_not_found));
        EditText box = chat.findViewById(R.id.edt_msg);
        // An empty send sets the error on the box and writes nothing, so no last_chat_history pair
        // exists yet.
        chat.findViewById(R.id.btn_sent_msg).performClick();
        AppHost.settle();
        assertEquals(chat.getString(R.string.msg), box.getError().toString());
        assertFalse(FirebaseFirestore.getInstance().collection("last_chat_history").document(ME + "_beaut02").get().getResult().exists());

        box.setText("Can I book a manicure on Friday?");
        chat.findViewById(R.id.btn_sent_msg).performClick();
        View sent = row(chat, R.id.msg_list, 0);
        // A real send writes exactly one chat_history document for the pair. Its message id equals
        // its document id.
        QuerySnapshot written = FirebaseFirestore.getInstance().collection("chat_history").whereEqualTo("join_id", ME + "_beaut02").get().getResult();
        assertEquals(1, written.size());
        DocumentSnapshot doc = written.getDocuments().get(0);
        ChatDetails message = doc.toObject(ChatDetails.class);
        assertEquals(doc.getId(), message.getMessage_id());
        assertEquals(ME, message.getSender_id());
        assertEquals("beaut02", message.getBeautician_id());
        assertEquals("Emma Wilson", message.getUser_name());
        // The pair's last_chat_history entry carries the same text and message id. The box is then
        // cleared and the row shows the text with "now".
        ChatDetails last = FirebaseFirestore.getInstance().collection("last_chat_history").document(ME + "_beaut02").get().getResult().toObject(ChatDetails.class);
        assertEquals("Can I book a manicure on Friday?", last.getMsg());
        assertEquals(doc.getId(), last.getMessage_id());
        assertEquals(0, box.length());
        assertFalse(shown(chat, R.id.msg_not_found));
        assertEquals(Arrays.asList("Can I book a manicure on Friday?", "now"), AppHost.texts(sent));
    }

    @Test
    public void timeLabelsFollowTheMessageAge() {
        long now = System.currentTimeMillis(), day = 24 * HOUR;
        // Ages run oldest to newest, so rows 0 to 6 follow this order. Each age gives a distinct
        // msg_ id.
        long[] ages = {800 * day, 400 * day, 30 * day, 2 * day, 5 * HOUR + 60000, 7 * 60000, 20000};
        for (int i = 0; i < ages.length; i++) {
            chat("chat_history", ME, "beaut03", "Sophie Clarke", ME, now - ages[i]);
        }
        ChatMsgListActivity chat = openChat("beaut03", "Sophie Clarke");
        String[] labels = new String[ages.length];
        for (int i = 0; i < ages.length; i++) {
            labels[i] = ((TextView) row(chat, R.id.msg_list, i).findViewById(R.id.time)).getText().toString();
        }
        // Past a year the label is a date, formatted here from the same instant with the default
        // time zone.
        String date = new SimpleDateFormat("MM/dd/yyyy").format(new Date(now - ages[0]));
        // 800 days gives the date and 400 days "1 year ago". 30 days gives "1 month ago", 2 days
        // "2d ago", 5 hours 1 minute "5h ago", 7 minutes "7m ago" and 20 seconds "now".
        assertEquals(Arrays.asList(date, "1 year ago", "1 month ago", "2d ago", "5h ago", "7m ago", "now"), Arrays.asList(labels));
    }

    @Test
    public void pushMessagePostsANotificationAndTokenIsSaved() {
        // The manifest must route the messaging event action to this service.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MyFirebaseMessagingService.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveService(event, 0).serviceInfo.name);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Bundle data = new Bundle();
        // "gcm.n.e" set to "1" marks a notification message; title and body use the gcm.n keys.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Booking accepted");
        data.putString("gcm.n.body", "Olivia accepted your booking");
        data.putString("google.message_id", "123456789abc");
        data.putString("booking_id", "bk_accepted");
        service.onMessageReceived(new RemoteMessage(data));
        AppHost.settle();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The id adds the codes of the id's first nine characters: '1'..'9' give 477.
        Notification posted = shadowOf(manager).getNotification(477);
        assertNotNull(posted);
        // The post uses the booking_updates channel, which must also exist on the manager.
        assertEquals("booking_updates", posted.getChannelId());
        assertNotNull(manager.getNotificationChannel("booking_updates"));
        assertEquals("Booking accepted", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Olivia accepted your booking", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.mipmap.my_app_icon_round, posted.getSmallIcon().getResId());
        // Tapping the notification opens the dashboard with CLEAR_TOP set.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(DashBoardActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue((opens.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Handling the message also leaves logs under the MyWorker tag. The job dispatcher execute
        // action must resolve to MyWorker.
        assertFalse(ShadowLog.getLogsForTag("MyWorker").isEmpty());
        Intent execute = new Intent("com.firebase.jobdispatcher.ACTION_EXECUTE").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MyWorker.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveService(execute, 0).serviceInfo.name);

        // Codes of '1' plus eight 'z' sum to 49 + 976 = 1025, not 477, so this posts a second
        // notification instead of replacing the first.
        data.putString("google.message_id", "1zzzzzzzz");
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals(2, shadowOf(manager).size());

        // A new token is stored as token_id on my user_list document.
        service.onNewToken("fcm-token-42");
        assertEquals("fcm-token-42", FirebaseFirestore.getInstance().collection("user_list").document(ME).get().getResult().getString("token_id"));
    }

    @Test
    public void dataOnlyMessagesPostNoNotification() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Bundle data = new Bundle();
        data.putString("google.message_id", "123456789abc");
        data.putString("booking_id", "bk_accepted");
        // Without "gcm.n.e" nothing is posted, but logs under the MyWorker tag still appear.
        service.onMessageReceived(new RemoteMessage(data));
        AppHost.settle();
        assertEquals(0, shadowOf(manager).size());
        assertFalse(ShadowLog.getLogsForTag("MyWorker").isEmpty());
        Bundle notified = new Bundle(data);
        notified.putString("gcm.n.e", "1");
        notified.putString("gcm.n.title", "Booking accepted");
        // The same id with notification keys posts under 477.
        service.onMessageReceived(new RemoteMessage(notified));
        Notification posted = shadowOf(manager).getNotification(477);
        // A later data-only message neither reposts nor replaces it.
        data.putString("google.message_id", "923456789abc");
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals(1, shadowOf(manager).size());
        assertTrue(posted == shadowOf(manager).getNotification(477));
    }

    @Test
    public void screensPublishMyStatusAndFollowTheBeauticians() {
        ChatMsgListActivity chat = openChatFromDetails("beaut01");
        AppHost.settle();
        // Opening the chat through the details screen publishes me as online.
        assertEquals("online", AppHost.state("user_status/" + ME));
        assertTrue(shown(chat, R.id.online_layout));
        assertTrue(shown(profile, R.id.online_layout));
        // The beautician's status node drives the layouts on both open screens.
        FirebaseDatabase.getInstance().getReference("beautician_status/beaut01").setValue(new OnlineOffline(System.currentTimeMillis(), "offline"));
        AppHost.settle();
        assertTrue(shown(chat, R.id.offline_layout));
        assertFalse(shown(chat, R.id.online_layout));
        assertTrue(shown(profile, R.id.offline_layout));
        // Dropping the connection makes my stored state offline, and reconnecting restores online.
        FirebaseDatabase.getInstance().goOffline();
        AppHost.settle();
        assertEquals("offline", AppHost.state("user_status/" + ME));
        FirebaseDatabase.getInstance().goOnline();
        AppHost.settle();
        assertEquals("online", AppHost.state("user_status/" + ME));
    }

    @Test
    public void aChatKeepsOneStatusListenerAndReleasesItsListenersAtDestroy() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatMsgListActivity.class).putExtra("join_id", ME + "_beaut02")
                .putExtra("uid", "beaut02").putExtra("beautician_name", "Amelia Hughes").putExtra("img", IMG + "beaut02.png");
        ActivityController<ChatMsgListActivity> controller = Robolectric.buildActivity(ChatMsgListActivity.class, intent).setup();
        ChatMsgListActivity chat = controller.get();
        ImageView avatar = chat.findViewById(R.id.rounded_beauti_image);
        AppHost.waitFor(() -> loadedWidth(avatar) > 0);
        // A pause and resume must not add a second status listener, so going offline gives a count
        // of exactly 1.
        controller.pause().resume();
        assertEquals(1, AppHost.refLogs(FirebaseDatabase.getInstance()::goOffline));

        controller.pause().stop().destroy();
        Drawable shownAvatar = avatar.getDrawable();
        // After destroy, a reconnect, a status change, an image update and a new message must give
        // a count of 0.
        assertEquals(0, AppHost.refLogs(() -> {
            FirebaseDatabase.getInstance().goOnline();
            FirebaseDatabase.getInstance().getReference("beautician_status/beaut02").setValue(new OnlineOffline(System.currentTimeMillis(), "online"));
            FirebaseFirestore.getInstance().collection("beautician_list").document("beaut02").update("img", "");
            chat("chat_history", ME, "beaut02", "Amelia Hughes", ME, System.currentTimeMillis());
        }));
        // The destroyed screen keeps its offline layout, its not-found view and the same avatar
        // drawable.
        assertTrue(shown(chat, R.id.offline_layout));
        assertTrue(shown(chat, R.id.msg_not_found));
        assertTrue(shownAvatar == avatar.getDrawable());
    }
}
