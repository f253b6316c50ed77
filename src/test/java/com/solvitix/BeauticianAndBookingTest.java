/*
 * Robolectric tests of the beautician profile, gallery, full-image viewer, service picker and
 * booking screens, run against the data that AppHost.boot prepares. Each test opens screens
 * through their intents and uses AppHost.waitFor to wait for asynchronous Firestore, Realtime
 * Database and image work. It then checks views, started intents and written documents. Several
 * tests close a screen and then change its data, to show that its listeners were removed. The
 * helpers at the end drive the service list, the place search, the date and time pickers and the
 * map in the order a user would, and most of them assume the screen has already loaded.
 */
package com.solvitix;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.solvitix.activity.AppointmentListActivity;
import com.solvitix.activity.BeauticianDetailsActivity;
import com.solvitix.activity.BeauticianGalleryActivity;
import com.solvitix.activity.BookAppointmentActivity;
import com.solvitix.activity.ChatMsgListActivity;
import com.solvitix.activity.FullImageDisplayActivity;
import com.solvitix.modal.BeauticianService;
import com.solvitix.modal.OnlineOffline;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class BeauticianAndBookingTest {
    /**
     * Id of the signed-in user as the app sees it; written data are expected to carry it in
     * user_id fields and as the prefix of join ids, ME + "_" + beautician id.
     */
    static final String ME = "kU7fQ2xLmN9pR4sT6vW8";
    Application app;

    /**
     * AppHost.boot runs before every test, so each test starts with reset Firebase instances,
     * location permissions granted and a known last device location.
     */
    @Before
    public void setUp() {
        app = AppHost.boot();
    }

    /**
     * Profile fields, types, rating, presence and images all load asynchronously, so the wait
     * covers the types and the image pager before the plain assertions. The chat button's intent
     * joins ME with the beautician id and forwards the image string that the details intent
     * carried.
     */
    @Test
    public void detailsShowProfileTypesPresenceImagesAndOpenChat() {
        BeauticianDetailsActivity details = details("beaut01");
        AppHost.waitFor(() -> text(details, R.id.beautician_type).equals("Hair,Makeup") && pager(details, R.id.view_pager_images).getChildCount() > 0);
        assertEquals("Olivia Bennett", text(details, R.id.txt_name));
        assertEquals("Olivia Bennett", text(details, R.id.beautician_type_category_title));
        assertEquals("12 Strand, London WC2N 5HR", text(details, R.id.txt_address));
        assertEquals("olivia.bennett@example.com", text(details, R.id.txt_email));
        assertEquals("+44 7700 901001", text(details, R.id.txt_phone_number));
        assertTrue(text(details, R.id.txt_profile_description).startsWith("Olivia is a hair and makeup specialist"));
        assertEquals(4.5f, ((RatingBar) details.findViewById(R.id.rating_bar)).getRating(), 0.01);
        assertEquals(View.VISIBLE, details.findViewById(R.id.online_layout).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.offline_layout).getVisibility());
        assertEquals(3, pager(details, R.id.view_pager_images).getAdapter().getCount());
        ImageView photo = details.findViewById(R.id.rounded_user_image);
        // The photo holds a PicassoDrawable only once Picasso has delivered the downloaded image,
        // so this waits for it instead of checking once.
        AppHost.waitFor(() -> photo.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));

        details.findViewById(R.id.btn_chat).performClick();
        Intent chat = shadowOf(details).getNextStartedActivity();
        assertEquals(ChatMsgListActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(ME + "_beaut01", chat.getStringExtra("join_id"));
        assertEquals("beaut01", chat.getStringExtra("uid"));
        assertEquals("Olivia Bennett", chat.getStringExtra("beautician_name"));
        assertEquals("http://127.0.0.1:8765/img/beaut01.png", chat.getStringExtra("img"));
    }

    /**
     * A status written after the screen opened flips the screen to offline, which shows that the
     * presence listener is live; a state of "away" counts as offline.
     */
    @Test
    public void detailsFollowPresenceAndShowEmptyStatesOfABareProfile() {
        BeauticianDetailsActivity olivia = details("beaut01");
        FirebaseDatabase.getInstance().getReference().child("beautician_status").child("beaut01").setValue(new OnlineOffline(1L, "away"));
        AppHost.waitFor(() -> olivia.findViewById(R.id.offline_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, olivia.findViewById(R.id.online_layout).getVisibility());

        // A profile with no phone, no status node, no services and no images.
        Map<String, Object> bare = new HashMap<>();
        // Only an id, a name, an empty image and a zero rating: every other field the screen reads
        // is missing, and the screen must fall back for each of them.
        bare.put("id", "beaut09");
        bare.put("name", "Lily Shaw");
        bare.put("img", "");
        bare.put("avg_rating", 0);
        set("beautician_list", "beaut09", bare);
        BeauticianDetailsActivity lily = details("beaut09");
        // A missing phone shows the dashes placeholder, and a missing status node shows offline.
        // With no services, the empty layout shows and the bottom booking bar is hidden.
        assertEquals("- - - -", text(lily, R.id.txt_phone_number));
        assertEquals(View.VISIBLE, lily.findViewById(R.id.offline_layout).getVisibility());
        assertEquals(View.GONE, lily.findViewById(R.id.online_layout).getVisibility());
        assertEquals(View.VISIBLE, lily.findViewById(R.id.layout_empty).getVisibility());
        assertEquals(View.GONE, lily.findViewById(R.id.service_layout_bottom).getVisibility());
        assertEquals(0, pager(lily, R.id.view_pager_images).getAdapter().getCount());

        // The gallery of a profile with no images shows its empty view instead of the grid.
        lily.findViewById(R.id.btn_gallery).performClick();
        Activity gallery = Robolectric.buildActivity(BeauticianGalleryActivity.class, shadowOf(lily).getNextStartedActivity()).setup().get();
        AppHost.waitFor(() -> text(gallery, R.id.beautician_name).equals("Lily Shaw"));
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.recycler_view_layout).getVisibility());
    }

    /**
     * After two pause/resume cycles there must still be exactly one presence listener: taking the
     * database offline makes one "Ref" log. After destroy, going online logs nothing. Later writes
     * to the name, the image list and the status leave the closed screen showing its old values.
     */
    @Test
    public void detailsKeepOnePresenceListenerAndStopFollowingOnceClosed() {
        ActivityController<BeauticianDetailsActivity> page = Robolectric.buildActivity(BeauticianDetailsActivity.class, new Intent(app, BeauticianDetailsActivity.class).putExtra("uid", "beaut01")).setup();
        BeauticianDetailsActivity details = page.get();
        // Waiting for all three images first means the final count of 3 proves that the fourth
        // image, written later, was never received.
        AppHost.waitFor(() -> text(details, R.id.txt_name).length() > 0 && pager(details, R.id.view_pager_images).getAdapter() != null && pager(details, R.id.view_pager_images).getAdapter().getCount() == 3);
        page.pause().resume().pause().resume();
        assertEquals(1, AppHost.refLogs(FirebaseDatabase.getInstance()::goOffline));
        page.pause().stop().destroy();
        assertEquals(0, AppHost.refLogs(FirebaseDatabase.getInstance()::goOnline));
        FirebaseFirestore.getInstance().collection("beautician_list").document("beaut01").update("name", "Olivia B");
        FirebaseFirestore.getInstance().collection("beautician_list").document("beaut01").collection("img_list").document("img_01_4").set(new HashMap<>(Map.of("img", "http://127.0.0.1:8765/img/gallery1.png")));
        FirebaseDatabase.getInstance().getReference("beautician_status/beaut01").setValue(new OnlineOffline(1L, "away"));
        AppHost.settle();
        assertEquals("Olivia Bennett", text(details, R.id.txt_name));
        assertEquals(3, pager(details, R.id.view_pager_images).getAdapter().getCount());
        assertEquals(View.VISIBLE, details.findViewById(R.id.online_layout).getVisibility());
    }


    /**
     * The first favourite tap writes a document keyed ME_beaut01 that holds both ids and the join
     * id, and it fills the heart icon. The second tap deletes the document and restores the
     * outline icon.
     */
    @Test
    public void favouriteTogglesAndShareSendsTheLink() {
        BeauticianDetailsActivity details = details("beaut01");
        Toolbar toolbar = details.findViewById(R.id.topAppBar);
        // Menu clicks are sent only once the toolbar's menu holds both items.
        AppHost.waitFor(() -> toolbar.getMenu().size() == 2);
        String favId = ME + "_beaut01";

        shadowOf(details).clickMenuItem(R.id.item_fav);
        AppHost.waitFor(() -> AppHost.doc("beautician_favourite", favId).exists());
        Map<String, Object> fav = AppHost.doc("beautician_favourite", favId).getData();
        assertEquals("beaut01", fav.get("beautician_id"));
        assertEquals(ME, fav.get("user_id"));
        assertEquals(favId, fav.get("join_id"));
        // Item 1 is the favourite entry in the menu's order; its icon is matched by the drawable
        // resource it was created from.
        assertEquals(R.drawable.favourite_fill_up, shadowOf(toolbar.getMenu().getItem(1).getIcon()).getCreatedFromResId());

        shadowOf(details).clickMenuItem(R.id.item_fav);
        AppHost.waitFor(() -> !AppHost.doc("beautician_favourite", favId).exists());
        assertEquals(R.drawable.favorite_border_white_color, shadowOf(toolbar.getMenu().getItem(1).getIcon()).getCreatedFromResId());

        // Share opens a chooser around an ACTION_SEND whose text puts the beautician line first
        // and a link on the second line.
        shadowOf(details).clickMenuItem(R.id.item_share);
        AppHost.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String[] lines = share.getStringExtra(Intent.EXTRA_TEXT).split("\n");
        assertTrue(lines[0].endsWith(" Beautician: Olivia Bennett"));
        assertTrue(lines[1].startsWith("https://links.example/"));
    }

    /**
     * With no loaded profile there is nothing to share, so the tap must start no activity.
     */
    @Test
    public void shareOnAProfileThatHasNotLoadedDoesNothing() {
        // A favourite or chat can still name a beautician whose profile is gone.
        BeauticianDetailsActivity details = Robolectric.buildActivity(BeauticianDetailsActivity.class, new Intent(app, BeauticianDetailsActivity.class).putExtra("uid", "beaut99")).setup().get();
        AppHost.settle();
        shadowOf(details).clickMenuItem(R.id.item_share);
        AppHost.settle();
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    /**
     * A gallery tap passes the tapped position as an int "img" extra, while the details screen
     * takes an image URL string under the same key. The viewer opens its pager at that position.
     */
    @Test
    public void galleryImageOpensTheFullViewAtItsPosition() {
        BeauticianDetailsActivity details = details("beaut01");
        details.findViewById(R.id.btn_gallery).performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(BeauticianGalleryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("beaut01", intent.getStringExtra("uid"));
        Activity gallery = Robolectric.buildActivity(BeauticianGalleryActivity.class, intent).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.recycler_view_imgs);
        // Three laid-out children mean all images arrived and were bound, so position 1 has a
        // holder to tap.
        AppHost.waitFor(() -> grid.getChildCount() == 3);
        assertEquals("Olivia Bennett", text(gallery, R.id.beautician_name));
        assertEquals(4.5f, ((RatingBar) gallery.findViewById(R.id.rating_bar)).getRating(), 0.01);

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent full = shadowOf(gallery).getNextStartedActivity();
        assertEquals(FullImageDisplayActivity.class.getName(), full.getComponent().getClassName());
        assertEquals("beaut01", full.getStringExtra("uid"));
        assertEquals(1, full.getIntExtra("img", -1));
        Activity viewer = Robolectric.buildActivity(FullImageDisplayActivity.class, full).setup().get();
        ViewPager pages = pager(viewer, R.id.view_paget_full_img);
        AppHost.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        assertEquals(1, pages.getCurrentItem());
    }

    /**
     * Both screens are destroyed before the writes. Their old name and their counts of 3 after a
     * settle show that neither still listens to the profile or to its image list.
     */
    @Test
    public void closedGalleryAndViewerStopFollowingTheImages() {
        ActivityController<BeauticianGalleryActivity> gallery = Robolectric.buildActivity(BeauticianGalleryActivity.class, new Intent(app, BeauticianGalleryActivity.class).putExtra("uid", "beaut01")).setup();
        ActivityController<FullImageDisplayActivity> viewer = Robolectric.buildActivity(FullImageDisplayActivity.class, new Intent(app, FullImageDisplayActivity.class).putExtra("uid", "beaut01").putExtra("img", 1)).setup();
        RecyclerView grid = gallery.get().findViewById(R.id.recycler_view_imgs);
        ViewPager pages = pager(viewer.get(), R.id.view_paget_full_img);
        AppHost.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3 && pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        gallery.pause().stop().destroy();
        viewer.pause().stop().destroy();
        FirebaseFirestore.getInstance().collection("beautician_list").document("beaut01").update("name", "Olivia B");
        FirebaseFirestore.getInstance().collection("beautician_list").document("beaut01").collection("img_list").document("img_01_4").set(new HashMap<>(Map.of("img", "http://127.0.0.1:8765/img/gallery1.png")));
        AppHost.settle();
        assertEquals("Olivia Bennett", text(gallery.get(), R.id.beautician_name));
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(3, pages.getAdapter().getCount());
    }

    /**
     * Booking with nothing ticked only shows a toast. The totals reveal the prices: rows 0 and 1
     * make 130, dropping row 0 leaves 85, and adding row 2 makes 115, so the rows cost 45, 85 and
     * 30.
     */
    @Test
    public void servicesTotalFollowsTicksAndBookingNeedsOne() {
        BeauticianDetailsActivity details = details("beaut01");
        details.findViewById(R.id.btn_service).performClick();
        AppHost.settle();
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(details.findViewById(R.id.service_layout));
        AppHost.waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);

        details.findViewById(R.id.btn_book_appointment).performClick();
        assertEquals(app.getString(R.string.sele_any_service), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());

        RecyclerView list = details.findViewById(R.id.recycler_view_service_list);
        tick(list, 0, true);
        tick(list, 1, true);
        assertEquals("130", text(details, R.id.total_price));
        tick(list, 0, false);
        assertEquals("85", text(details, R.id.total_price));
        tick(list, 2, true);
        assertEquals("115", text(details, R.id.total_price));
        // A ticked row's holder, recycled for an unticked service, shows it unticked.
        RecyclerView.ViewHolder ticked = list.findViewHolderForAdapterPosition(2);
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(ticked, 3);
        assertFalse(((CheckBox) ticked.itemView.findViewById(R.id.service_checkbox)).isChecked());
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(ticked, 2);
        // Binding the holder back to row 2 must leave the total unchanged, so binding never counts
        // a service a second time.
        assertEquals("115", text(details, R.id.total_price));
        tick(list, 1, false);
        tick(list, 2, false);
        // Unticking every row returns the total to 0, and booking is refused again.
        assertEquals("0", text(details, R.id.total_price));
        details.findViewById(R.id.btn_book_appointment).performClick();
        assertNull(shadowOf(details).getNextStartedActivity());

        // The booking intent carries the name, the total as a string and the ticked services in
        // row order, so row 2's price of 30 comes second.
        Intent book = pickServices(details, 1, 2);
        assertEquals(BookAppointmentActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("Olivia Bennett", book.getStringExtra("name"));
        assertEquals("115", book.getStringExtra("price"));
        assertEquals("beaut01", book.getStringExtra("uid"));
        List<?> picked = (List<?>) book.getSerializableExtra("service_array");
        assertEquals(2, picked.size());
        assertEquals("Full head colour", ((BeauticianService) picked.get(0)).getService_name());
        assertEquals(30, ((BeauticianService) picked.get(1)).getPrice());
    }

    /**
     * Runs a whole booking. The address starts from the reverse-geocoded device location, then
     * follows a searched place and then a dragged marker; the submitted booking is then stored and
     * listed.
     */
    @Test
    public void bookingWritesTheAppointmentAndListsIt() {
        Intent intent = pickServices(details("beaut01"), 1, 2);
        BookAppointmentActivity book = Robolectric.buildActivity(BookAppointmentActivity.class, intent).setup().get();
        AppHost.waitFor(() -> text(book, R.id.edt_address).equals("Trafalgar Square, London WC2N 5DN, UK"));
        GoogleMap map = map(book);
        assertEquals(1, map.getMarkers().size());

        search(book, "London Bridge");
        AppHost.waitFor(() -> text(book, R.id.edt_address).equals("London Bridge, London SE1 9RA, UK"));
        assertEquals(51.5079, map.getMarkers().get(0).getPosition().latitude, 1e-6);
        map.dragMarker(map.getMarkers().get(0), new LatLng(51.5415, -0.1466));
        // Dragging updates the address at once, with no wait, and the booking later stores this
        // dragged point rather than the searched one.
        assertEquals("Camden Market, London NW1 8AF, UK", text(book, R.id.edt_address));

        // Month index 2 is shown as 3 without padding, while the stored booking date pads the day
        // and month to two digits.
        pickDate(book, 2027, 2, 5);
        assertEquals("5/3/2027", text(book, R.id.edt_date));
        pickTime(book, 13, 5);
        // Hour 13 is shown in 12-hour form with PM.
        assertEquals("01:05 PM", text(book, R.id.edt_time));
        ((EditText) book.findViewById(R.id.edt_comment)).setText("Ring the bell twice");
        book.findViewById(R.id.btn_submit).performClick();
        AppHost.waitFor(() -> shadowOf(book).peekNextStartedActivity() != null);
        Intent next = shadowOf(book).getNextStartedActivity();
        assertEquals(AppointmentListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(book.isFinishing());

        // The last_booking document, keyed ME_beaut01, is how this test finds the new booking's id
        // in booking_list.
        String bookingId = AppHost.doc("last_booking", ME + "_beaut01").getString("booking_id");
        Map<String, Object> booking = AppHost.doc("booking_list", bookingId).getData();
        assertEquals(bookingId, booking.get("booking_id"));
        assertEquals("05/03/2027", booking.get("booking_date"));
        assertEquals("01:05 PM", booking.get("booking_time"));
        assertEquals("Ring the bell twice", booking.get("comment"));
        assertEquals("Camden Market, London NW1 8AF, UK", booking.get("user_address"));
        assertEquals(new GeoPoint(51.5415, -0.1466), booking.get("l"));
        assertEquals("115", booking.get("price"));
        assertEquals("Pending", booking.get("payment_status"));
        assertEquals(ME, booking.get("user_id"));
        assertEquals("Emma Wilson", booking.get("user_name"));
        assertEquals(2, ((List<?>) booking.get("service_list")).size());
        String orderId = (String) booking.get("order_id");
        // Order ids are one capital letter, six digits and two capitals; only this format is fixed
        // here, so the list check reuses the stored value.
        assertTrue(orderId.matches("[A-Z][0-9]{6}[A-Z]{2}"));

        Activity list = Robolectric.buildActivity(AppointmentListActivity.class, next).setup().get();
        AppHost.waitFor(() -> AppHost.texts(list.findViewById(R.id.recycler_view_appointment_list)).contains(orderId));
    }

    /**
     * The details screen that pickServices opened stays alive and also logs. The difference
     * between the counts before and after destroy therefore isolates the booking screen's single
     * presence listener.
     */
    @Test
    public void bookingScreenKeepsOnePresenceListenerAndReleasesItsListenersWhenClosed() {
        ActivityController<BookAppointmentActivity> book = Robolectric.buildActivity(BookAppointmentActivity.class, pickServices(details("beaut01"), 0)).setup();
        AppHost.waitFor(() -> text(book.get(), R.id.edt_address).length() > 0);
        book.pause().resume().pause().resume();
        int open = AppHost.refLogs(FirebaseDatabase.getInstance()::goOffline);
        book.pause().stop().destroy();
        assertEquals(1, open - AppHost.refLogs(FirebaseDatabase.getInstance()::goOnline));
        // Location switched off once the screen is gone: no settings prompt from it.
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        AppHost.settle();
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void bookingAsksForLocationAndUsesItOnceGranted() {
        Intent intent = pickServices(details("beaut01"), 0);
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BookAppointmentActivity refused = Robolectric.buildActivity(BookAppointmentActivity.class, intent).setup().get();
        // setup has already requested the permissions; the request is answered by calling the
        // result callback directly with its request code.
        ShadowActivity.PermissionsRequest asked = shadowOf(refused).getLastRequestedPermission();
        refused.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Refused: a searched place still sets the address.
        search(refused, "London Bridge");
        AppHost.waitFor(() -> text(refused, R.id.edt_address).equals("London Bridge, London SE1 9RA, UK"));

        BookAppointmentActivity book = Robolectric.buildActivity(BookAppointmentActivity.class, intent).setup().get();
        asked = shadowOf(book).getLastRequestedPermission();
        // The grant is recorded before the callback, so the screen's own permission check then
        // passes.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        book.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Granted: the device's place is shown and marked, as when it was granted before.
        AppHost.waitFor(() -> text(book, R.id.edt_address).equals("Trafalgar Square, London WC2N 5DN, UK"));
        assertEquals(1, map(book).getMarkers().size());
    }

    /**
     * Submitting checks the address, then the date, then the time, and marks only the first empty
     * field, so each correction moves the error to the next field. While any field is empty, no
     * last_booking document is written.
     */
    @Test
    public void bookingChecksRequiredFieldsAndPickers() {
        BookAppointmentActivity book = Robolectric.buildActivity(BookAppointmentActivity.class, pickServices(details("beaut01"), 0)).setup().get();
        AppHost.waitFor(() -> text(book, R.id.edt_address).length() > 0);
        EditText address = book.findViewById(R.id.edt_address), date = book.findViewById(R.id.edt_date), time = book.findViewById(R.id.edt_time);
        address.setText("");
        book.findViewById(R.id.btn_submit).performClick();
        assertEquals(app.getString(R.string.this_field_is_required), String.valueOf(address.getError()));
        assertNull(date.getError());
        address.setText("1 High Street");
        book.findViewById(R.id.btn_submit).performClick();
        assertEquals(app.getString(R.string.this_field_is_required), String.valueOf(date.getError()));
        assertNull(time.getError());
        // Month index 11 is the last month of the year.
        pickDate(book, 2027, 11, 31);
        book.findViewById(R.id.btn_submit).performClick();
        assertEquals(app.getString(R.string.this_field_is_required), String.valueOf(time.getError()));
        AppHost.settle();
        assertFalse(AppHost.doc("last_booking", ME + "_beaut01").exists());

        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        long minDate = picker.getDatePicker().getMinDate(), now = System.currentTimeMillis();
        // The picker's minimum date lies within the last minute before now, so only the current
        // day and later days can be picked.
        assertTrue(minDate <= now && minDate > now - 60_000);
        // Hour 0 shows as 12 AM and hour 12 shows as 12 PM.
        pickTime(book, 0, 7);
        assertEquals("12:07 AM", time.getText().toString());
        pickTime(book, 12, 30);
        assertEquals("12:30 PM", time.getText().toString());

        // The my-location button brings the marker and address back from a searched place.
        search(book, "Camden Market");
        AppHost.waitFor(() -> address.getText().toString().startsWith("Camden Market"));
        GoogleMap map = map(book);
        // Moving back replaces the existing marker instead of adding a second one.
        map.clickMyLocationButton();
        assertEquals("Trafalgar Square, London WC2N 5DN, UK", address.getText().toString());
        assertEquals(AppHost.LATITUDE, map.getMarkers().get(0).getPosition().latitude, 1e-6);
        assertEquals(1, map.getMarkers().size());
    }

    /**
     * Opens a details screen as a list tap would, with the uid and an image URL built from it. It
     * returns once the name is shown, which means the profile has loaded.
     */
    private BeauticianDetailsActivity details(String uid) {
        Intent intent = new Intent(app, BeauticianDetailsActivity.class).putExtra("uid", uid).putExtra("img", "http://127.0.0.1:8765/img/" + uid + ".png");
        BeauticianDetailsActivity details = Robolectric.buildActivity(BeauticianDetailsActivity.class, intent).setup().get();
        AppHost.waitFor(() -> text(details, R.id.txt_name).length() > 0);
        return details;
    }

    /**
     * Opens the service sheet, ticks the given rows, taps book and returns the started intent, or
     * null when no row was ticked. Every row named must be unticked beforehand.
     */
    private static Intent pickServices(BeauticianDetailsActivity details, int... rows) {
        details.findViewById(R.id.btn_service).performClick();
        RecyclerView list = details.findViewById(R.id.recycler_view_service_list);
        for (int row : rows) {
            tick(list, row, true);
        }
        details.findViewById(R.id.btn_book_appointment).performClick();
        return shadowOf(details).getNextStartedActivity();
    }

    /**
     * Waits for the row to be laid out, then checks that its box is in the opposite state before
     * tapping it. The tap therefore always lands on the wanted state and goes through the box's
     * click listener.
     */
    private static void tick(RecyclerView list, int row, boolean checked) {
        AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        CheckBox box = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.service_checkbox);
        assertTrue(box.isChecked() != checked);
        box.performClick();
    }

    /**
     * Types into the places search field and fires the search editor action, as pressing search on
     * the keyboard would.
     */
    private static void search(Activity activity, String place) {
        EditText input = activity.findViewById(R.id.places_autocomplete_search_input);
        input.setText(place);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Tapping the date field opens the picker, which AppHost.pickDate then sets with a 0-based
     * month.
     */
    private static void pickDate(Activity activity, int year, int month, int day) {
        activity.findViewById(R.id.edt_date).performClick();
        AppHost.pickDate(year, month, day);
    }

    /**
     * Sets the time through the real dialog and confirms it, so the activity's own time callback
     * formats the field.
     */
    private static void pickTime(Activity activity, int hour, int minute) {
        activity.findViewById(R.id.edt_time).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
    }

    /**
     * getMapAsync reports the map through a callback; the settle lets that callback run, and null
     * is returned if it has not run.
     */
    private static GoogleMap map(BookAppointmentActivity book) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) book.getSupportFragmentManager().findFragmentById(R.id.map_appo)).getMapAsync(m -> map[0] = m);
        AppHost.settle();
        return map[0];
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ViewPager pager(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Writes a whole document and waits for the write to complete, so a screen opened next reads
     * the new data.
     */
    private static void set(String collection, String id, Map<String, Object> data) {
        Task<Void> task = FirebaseFirestore.getInstance().collection(collection).document(id).set(data);
        AppHost.waitFor(task::isComplete);
    }

}
