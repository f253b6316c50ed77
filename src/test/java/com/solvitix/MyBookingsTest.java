/*
 * Robolectric tests for the customer's bookings: the appointment list with its search, date
 * filter, services, cancel, rating and pay actions, the change-request screen, and Stripe checkout
 * with discount codes. Each test starts from AppHost.boot(), drives real activities, and reads the
 * backend back through AppHost.doc. Rows are found by their order-id text rather than by position.
 * Stripe.testStatus is cleared before every test and set in just one test, and
 * StubServer.PAYMENT_INTENTS is read for the amount, currency and client secret of each payment
 * intent. The h3000dp qualifier gives a screen tall enough for all six booking rows to be laid out
 * as children at once.
 */
package com.solvitix;

import android.Manifest;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.solvitix.activity.AppointmentListActivity;
import com.solvitix.activity.UpdateBookingActivity;
import com.solvitix.modal.BeauticianService;
import com.solvitix.stripe.CheckOutActivity;
import com.stripe.android.Stripe;
import com.stripe.android.model.StripeIntent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class, qualifiers = "h3000dp")
public class MyBookingsTest {
    /**
     * The user_id that cancellation and rating records must carry for this test's user.
     */
    private static final String ME = "kU7fQ2xLmN9pR4sT6vW8";
    /**
     * Uses the same dd/MM/yyyy form that the cancellation and payment dates are compared against.
     */
    private static final String TODAY = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

    @Before
    public void setUp() {
        AppHost.boot();
        // The field is static, so without this reset a success set by one test would carry into
        // the next.
        Stripe.testStatus = null;
    }

    @Test
    public void listShowsMyBookingsInEachStateNewestFirst() {
        AppointmentListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recycler_view_appointment_list);
        // orderIds reads children from top to bottom, so this exact list also checks the
        // newest-first sort.
        assertEquals(Arrays.asList("P482913QZ", "A193847KT", "Y550172MD", "C905318HV", "D731905RB", "R264018LS"), orderIds(rows));
        View pending = row(rows, "P482913QZ");
        assertTrue(AppHost.texts(pending).containsAll(Arrays.asList("Olivia Bennett", "221 Oxford Street, London W1D 2LX",
                "09/01/2027", "10:30 AM", "Trim and blow-dry please", "Pending")));
        // A pending booking shows the pending-payment control and not the pay button.
        assertTrue(shown(pending, R.id.payment_status_peding) && !shown(pending, R.id.payment_status_click_to_pay));
        View accepted = row(rows, "A193847KT");
        assertTrue(AppHost.texts(accepted).containsAll(Arrays.asList("Accepted", "- - - - - -")));
        // Accepted but unpaid: the pay button is shown, and the paid label is not.
        assertTrue(shown(accepted, R.id.payment_status_click_to_pay) && !shown(accepted, R.id.payment_status_click_to_pay_txt));
        View paid = row(rows, "Y550172MD");
        assertTrue(shown(paid, R.id.payment_status_click_to_pay_txt) && !shown(paid, R.id.payment_status_click_to_pay));
        assertEquals("Paid", text(paid, R.id.payment_status_click_to_pay_txt));
        // The "Paid" row's holder, recycled for the accepted unpaid booking, hides the label.
        ((RecyclerView.Adapter) rows.getAdapter()).bindViewHolder(rows.getChildViewHolder(paid), rows.getChildAdapterPosition(accepted));
        assertFalse(shown(paid, R.id.payment_status_click_to_pay_txt));
        View cancelled = row(rows, "C905318HV");
        // Cancelled rows swap the normal status layout for the cancelled one and drop the cancel
        // button.
        assertTrue(shown(cancelled, R.id.layout_status_cancelled) && !shown(cancelled, R.id.layout_status) && !shown(cancelled, R.id.cancel_booking));
        // A finished booking without a rating shows the rating link and no bar; a rated one shows
        // the bar set to its stored value and no link.
        assertTrue(shown(row(rows, "D731905RB"), R.id.linear_layout_rating) && !shown(row(rows, "D731905RB"), R.id.rating_bar));
        View rated = row(rows, "R264018LS");
        assertTrue(shown(rated, R.id.rating_bar) && !shown(rated, R.id.linear_layout_rating));
        assertEquals(5f, ((RatingBar) rated.findViewById(R.id.rating_bar)).getRating(), 0);
        // The unrated finished booking's row, recycled for the rated one, hides the rating link.
        View done = row(rows, "D731905RB");
        ((RecyclerView.Adapter) rows.getAdapter()).bindViewHolder(rows.getChildViewHolder(done), rows.getChildAdapterPosition(rated));
        assertFalse(shown(done, R.id.linear_layout_rating));
        assertFalse(shown(list.getWindow().getDecorView(), R.id.empty_view));

        // All six bookings are deleted while the screen is open, so the list must keep listening
        // after its first read.
        for (String id : Arrays.asList("bk_pending", "bk_accepted", "bk_paid", "bk_done", "bk_rated", "bk_cancelled")) {
            FirebaseFirestore.getInstance().collection("booking_list").document(id).delete();
        }
        AppHost.waitFor(() -> shown(list.getWindow().getDecorView(), R.id.empty_view));
        // Once empty, the list itself is hidden rather than left showing zero rows.
        assertFalse(rows.isShown());
    }

    @Test
    public void searchByOrderIdAndClearBringsAllBack() {
        AppointmentListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recycler_view_appointment_list);
        EditText search = list.findViewById(R.id.auto_complete_text);
        // The touch is what reveals the close control, so it is sent before typing.
        touch(search);
        assertTrue(list.findViewById(R.id.close).isShown());
        // Lower-case input still finds the upper-case id, so the match ignores case.
        search.setText("a193847kt");
        AppHost.waitFor(() -> orderIds(rows).equals(Arrays.asList("A193847KT")));
        // A prefix of an existing id finds nothing, so only whole ids match.
        search.setText("A193847");
        AppHost.waitFor(() -> shown(list.getWindow().getDecorView(), R.id.empty_view) && !rows.isShown());

        // Close finishes this screen and starts a new list screen, rather than resetting in place;
        // that new screen shows all six bookings again.
        list.findViewById(R.id.close).performClick();
        Intent again = shadowOf(list).getNextStartedActivity();
        assertEquals(AppointmentListActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(list.isFinishing());
        AppointmentListActivity full = Robolectric.buildActivity(AppointmentListActivity.class, again).setup().get();
        AppHost.waitFor(() -> orderIds(full.findViewById(R.id.recycler_view_appointment_list)).size() == 6);
    }

    @Test
    public void searchFollowsOnlyTheLastIdAndTheListLeavesNoListenerBehind() {
        // Built by hand to keep the controller for the lifecycle steps at the end.
        ActivityController<AppointmentListActivity> screen = Robolectric.buildActivity(AppointmentListActivity.class, new Intent(RuntimeEnvironment.getApplication(), AppointmentListActivity.class)).setup();
        AppointmentListActivity list = screen.get();
        RecyclerView rows = list.findViewById(R.id.recycler_view_appointment_list);
        AppHost.waitFor(() -> rows.getChildCount() == 6);
        EditText search = list.findViewById(R.id.auto_complete_text);
        search.setText("A193847KT");
        AppHost.waitFor(() -> orderIds(rows).equals(Arrays.asList("A193847KT")));
        search.setText("A193847");
        AppHost.waitFor(() -> shown(list.getWindow().getDecorView(), R.id.empty_view));
        // A change to the booking that the earlier id found leaves the empty result shown.
        FirebaseFirestore.getInstance().collection("booking_list").document("bk_accepted").update("comment", "Side door");
        AppHost.settle();
        assertTrue(shown(list.getWindow().getDecorView(), R.id.empty_view));

        // After two pause/resume rounds the count is still 1, so repeated resumes do not stack
        // listeners.
        screen.pause().resume().pause().resume();
        assertEquals(1, AppHost.refLogs(FirebaseDatabase.getInstance()::goOffline));
        screen.pause().stop().destroy();
        // After destroy the count is zero.
        assertEquals(0, AppHost.refLogs(FirebaseDatabase.getInstance()::goOnline));
        // Giving the booking the searched prefix as its id after destroy must not refill the
        // destroyed screen's list.
        FirebaseFirestore.getInstance().collection("booking_list").document("bk_accepted").update("order_id", "A193847");
        AppHost.settle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_view).getVisibility());
    }


    @Test
    public void dateFilterShowsOnlyMyBookingsOfThatDay() {
        AppointmentListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recycler_view_appointment_list);
        // Opening the picker swaps the date control for the clear control.
        list.findViewById(R.id.date).performClick();
        assertFalse(list.findViewById(R.id.date).isShown());
        assertTrue(list.findViewById(R.id.clear_date).isShown());
        // Month 0 shows as 01 in the label, so the month argument is zero-based, and day and month
        // are padded to two digits.
        AppHost.pickDate(2027, 0, 5);
        assertEquals("Date : 05/01/2027", text(list.getWindow().getDecorView(), R.id.search_date));
        // Another user's booking on that day (bk_other, L640215WN) stays out.
        AppHost.waitFor(() -> orderIds(rows).equals(Arrays.asList("A193847KT")));
        list.findViewById(R.id.date).performClick();
        AppHost.pickDate(2027, 0, 6);
        // A day with none of this user's bookings empties the list.
        AppHost.waitFor(() -> shown(list.getWindow().getDecorView(), R.id.empty_view));

        // Clearing the date restarts the screen, as close does for the search.
        list.findViewById(R.id.clear_date).performClick();
        assertEquals(AppointmentListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void servicesDialogListsTheBookedServicesAndTotal() {
        RecyclerView rows = openList().findViewById(R.id.recycler_view_appointment_list);
        // The dialog lists each booked service's name, note and price, then the total, which is
        // the two prices added: 45 + 85 = 130.
        row(rows, "P482913QZ").findViewById(R.id.txt_service_list).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppHost.settle();
        List<String> texts = AppHost.texts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Women's cut & blow-dry", "About 60 minutes", "45",
                "Full head colour", "Includes a patch test", "85", "130")));
        dialog.findViewById(R.id.btn_close).performClick();
        // btn_close dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelNeedsAReasonAndRecordsTheCancellation() {
        RecyclerView rows = openList().findViewById(R.id.recycler_view_appointment_list);
        row(rows, "P482913QZ").findViewById(R.id.cancel_booking).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Yes with an empty reason shows only a toast and leaves the dialog open.
        dialog.findViewById(R.id.btn_yes).performClick();
        assertEquals("Please reason mention", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edt_reason_for_cancel)).setText("Feeling unwell");
        dialog.findViewById(R.id.btn_yes).performClick();
        assertFalse(dialog.isShowing());
        // A cancellation writes to two places: flags on the booking, and a record in
        // cancelled_list under the same document id.
        AppHost.waitFor(() -> AppHost.doc("cancelled_list", "bk_pending").exists());

        Map<String, Object> booking = AppHost.doc("booking_list", "bk_pending").getData();
        assertEquals(true, booking.get("is_cancelled"));
        assertEquals("Feeling unwell", booking.get("cancelled_description"));
        assertEquals(TODAY, booking.get("cancelled_date"));
        // cancel_by is stored as a string, not a number.
        assertEquals("0", booking.get("cancel_by"));
        // cancel_time puts a dot between hours and minutes, followed by AM or PM, for example
        // 03.15 PM; booking_time uses a colon instead.
        assertTrue(booking.get("cancel_time").toString().matches("\\d\\d\\.\\d\\d [AP]M"));
        Map<String, Object> record = AppHost.doc("cancelled_list", "bk_pending").getData();
        assertEquals(ME, record.get("user_id"));
        assertEquals("beaut01", record.get("beautician_id"));
        assertEquals("Feeling unwell", record.get("cancelled_description"));
        // Both documents must hold the same timestamp value.
        assertEquals(booking.get("cancelled_time_stamp"), record.get("cancelled_time_stamp"));
        assertEquals(true, record.get("is_cancelled"));
        AppHost.waitFor(() -> "in 6-7 working days you will get your payment in your account.".equals(ShadowToast.getTextOfLatestToast()));

        // A freshly opened list shows the booking as cancelled, so that state comes from the
        // stored document.
        RecyclerView again = openList().findViewById(R.id.recycler_view_appointment_list);
        assertTrue(shown(row(again, "P482913QZ"), R.id.layout_status_cancelled));
        assertFalse(shown(row(again, "P482913QZ"), R.id.cancel_booking));
    }

    @Test
    public void cancelWithin48HoursOfBookingWarnsFirst() {
        // One hour in milliseconds. The accepted booking is set 47 hours back and the pending one
        // 49 hours back, one on each side of the 48-hour line the test name refers to.
        long hour = 3600_000L;
        FirebaseFirestore.getInstance().collection("booking_list").document("bk_accepted").update("time_stamp", (double) (System.currentTimeMillis() - 47 * hour));
        FirebaseFirestore.getInstance().collection("booking_list").document("bk_pending").update("time_stamp", (double) (System.currentTimeMillis() - 49 * hour));
        RecyclerView rows = openList().findViewById(R.id.recycler_view_appointment_list);
        row(rows, "P482913QZ").findViewById(R.id.cancel_booking).performClick();
        Dialog direct = ShadowDialog.getLatestDialog();
        // 49 hours back: the first dialog already has the reason field.
        assertTrue(direct.findViewById(R.id.edt_reason_for_cancel) != null);
        direct.findViewById(R.id.btn_no).performClick();
        assertFalse(direct.isShowing());

        row(rows, "A193847KT").findViewById(R.id.cancel_booking).performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        // 47 hours back: a warning without a reason field comes first. No closes it, and Yes leads
        // on to the reason dialog.
        assertNull(warning.findViewById(R.id.edt_reason_for_cancel));
        warning.findViewById(R.id.btn_no_warning).performClick();
        assertFalse(warning.isShowing());
        row(rows, "A193847KT").findViewById(R.id.cancel_booking).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes_warning).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.edt_reason_for_cancel)).setText("Double booked");
        reason.findViewById(R.id.btn_yes).performClick();
        AppHost.waitFor(() -> AppHost.doc("cancelled_list", "bk_accepted").exists());
        assertEquals("Double booked", AppHost.doc("booking_list", "bk_accepted").getString("cancelled_description"));
        // Only the warned booking is cancelled; the pending one's flag stays false after its
        // dialog was closed with No.
        assertEquals(false, AppHost.doc("booking_list", "bk_pending").getData().get("is_cancelled"));
    }

    @Test
    public void ratingAFinishedBookingRecomputesTheBeauticiansAverage() {
        RecyclerView rows = openList().findViewById(R.id.recycler_view_appointment_list);
        View done = row(rows, "D731905RB");
        done.findViewById(R.id.rating_txt).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting before any rating is set writes nothing.
        dialog.findViewById(R.id.btn_submit).performClick();
        AppHost.settle();
        assertFalse(AppHost.doc("rating_list", "bk_done").exists());

        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(3);
        dialog.findViewById(R.id.btn_submit).performClick();
        AppHost.waitFor(() -> !dialog.isShowing());
        assertEquals("Thanks for your rating", ShadowToast.getTextOfLatestToast());
        // The rating is stored on the booking as well as in rating_list, under the booking's id.
        assertEquals(3.0, ((Number) AppHost.doc("booking_list", "bk_done").getData().get("rating")).doubleValue(), 0);
        Map<String, Object> rating = AppHost.doc("rating_list", "bk_done").getData();
        assertEquals("beaut04", rating.get("beautician_id"));
        assertEquals(ME, rating.get("user_id"));
        assertEquals("bk_done", rating.get("booking_id"));
        // beaut04 held one rating of 5 (another user's): (5 + 3) / 2
        assertEquals(4.0, avgRating("beaut04"), 1e-6);

        // Rating the same booking again replaces its rating: (5 + 1) / 2, not (5 + 3 + 1) / 3
        done.findViewById(R.id.rating_txt).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        ((RatingBar) second.findViewById(R.id.rating_bar)).setRating(1);
        second.findViewById(R.id.btn_submit).performClick();
        AppHost.waitFor(() -> !second.isShowing());
        assertEquals(3.0, avgRating("beaut04"), 1e-6);
    }

    @Test
    public void changeRequestIsSentAndShownPending() {
        // update_status 1 on the pending booking does not by itself show the change-request line;
        // the accepted row, whose request document is changed below, is the one that shows it.
        FirebaseFirestore.getInstance().collection("booking_list").document("bk_pending").update("update_status", 1);
        AppointmentListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recycler_view_appointment_list);
        assertFalse(shown(row(rows, "P482913QZ"), R.id.li_update_status));
        // The accepted booking's row, bound again to the pending one, no longer follows the accepted one's request.
        View accepted = row(rows, "A193847KT");
        RecyclerView.ViewHolder holder = rows.getChildViewHolder(accepted);
        // Kept so the same holder can be bound back to the accepted booking later.
        int acceptedAt = holder.getAdapterPosition();
        AppHost.waitFor(() -> shown(accepted, R.id.li_update_status));
        ((RecyclerView.Adapter) rows.getAdapter()).bindViewHolder(holder, rows.getChildAdapterPosition(row(rows, "P482913QZ")));
        FirebaseFirestore.getInstance().collection("change_request_list").document("bk_accepted").update("comment", "After 2 pm please");
        AppHost.settle();
        assertFalse(shown(accepted, R.id.li_update_status));
        ((RecyclerView.Adapter) rows.getAdapter()).bindViewHolder(holder, acceptedAt);
        row(rows, "P482913QZ").findViewById(R.id.btn_update).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(UpdateBookingActivity.class.getName(), intent.getComponent().getClassName());
        // The booking's document id and address reach the change screen as extras.
        assertEquals("bk_pending", intent.getStringExtra("update_docID_id"));
        assertEquals("221 Oxford Street, London W1D 2LX", intent.getStringExtra("address_u"));

        UpdateBookingActivity update = Robolectric.buildActivity(UpdateBookingActivity.class, intent).setup().get();
        View screen = update.getWindow().getDecorView();
        // The screen is ready once the total shows the booked services' sum and the address field
        // is filled.
        AppHost.waitFor(() -> text(screen, R.id.total_price).equals("130") && !text(screen, R.id.edt_address).isEmpty());
        assertEquals("09/01/2027", text(screen, R.id.edt_date));
        assertEquals("10:30 AM", text(screen, R.id.edt_time));
        RecyclerView services = update.findViewById(R.id.recycler_view_service_list);
        // Five services are offered, and the booked ones start checked.
        assertEquals(5, services.getChildCount());
        assertTrue(((CheckBox) services.getChildAt(0).findViewById(R.id.service_checkbox)).isChecked());
        services.getChildAt(2).findViewById(R.id.service_checkbox).performClick();
        // Checking the third service adds its price: 130 + 30 = 160.
        assertEquals("160", text(screen, R.id.total_price));
        // Rows bound again (the same row back in view, or a recycled holder) keep the selection and its total.
        RecyclerView.Adapter adapter = services.getAdapter();
        RecyclerView.ViewHolder first = services.getChildViewHolder(services.getChildAt(0)), third = services.getChildViewHolder(services.getChildAt(2)),
                fourth = services.getChildViewHolder(services.getChildAt(3));
        // Each rebind must take the checkbox state from the selection kept for each service, not
        // from the holder, and must not change the total. The third holder shown at position 4 is
        // unchecked while the total stays at 160, and bound back to 2 it is checked again.
        adapter.bindViewHolder(first, 0);
        adapter.bindViewHolder(fourth, 0);
        adapter.bindViewHolder(third, 4);
        assertFalse(((CheckBox) third.itemView.findViewById(R.id.service_checkbox)).isChecked());
        assertEquals("160", text(screen, R.id.total_price));
        adapter.bindViewHolder(third, 2);
        adapter.bindViewHolder(fourth, 3);
        assertTrue(((CheckBox) third.itemView.findViewById(R.id.service_checkbox)).isChecked());

        update.findViewById(R.id.edt_date).performClick();
        // booking_date is stored with day and month unpadded, unlike the dd/MM/yyyy shown in the
        // list.
        AppHost.pickDate(2027, 0, 12);
        update.findViewById(R.id.edt_time).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 15:30 set on the picker is stored as 03:30 PM.
        time.updateTime(15, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) update.findViewById(R.id.edt_comment)).setText("A later slot please");
        update.findViewById(R.id.btn_submit).performClick();
        AppHost.waitFor(update::isFinishing);

        Map<String, Object> request = AppHost.doc("change_request_list", "bk_pending").getData();
        assertEquals("12/1/2027", request.get("booking_date"));
        assertEquals("03:30 PM", request.get("booking_time"));
        assertEquals("A later slot please", request.get("comment"));
        // price is the new total as a string with one decimal, and service_list holds the three
        // checked services.
        assertEquals("160.0", request.get("price"));
        assertEquals(3, ((List<?>) request.get("service_list")).size());
        assertEquals("bk_pending", request.get("booking_id"));
        assertEquals("P482913QZ", request.get("order_id"));
        assertEquals("Olivia Bennett", request.get("beautician_name"));
        assertEquals(text(screen, R.id.edt_address), request.get("user_address"));
        // With no place change, l keeps the booking's own coordinates.
        assertEquals(new GeoPoint(51.5154, -0.141), request.get("l"));
        // Sending a request sets update_status to 0 on both the request and the booking.
        assertEquals(0L, ((Number) request.get("update_status")).longValue());
        assertEquals(0L, ((Number) AppHost.doc("booking_list", "bk_pending").getData().get("update_status")).longValue());
        AppHost.waitFor(() -> shown(row(rows, "P482913QZ"), R.id.li_update_status));
        assertTrue(AppHost.texts(row(rows, "P482913QZ")).contains("Pending"));

        // A place search, then a drag: the request keeps the point of the address it shows.
        UpdateBookingActivity moved = Robolectric.buildActivity(UpdateBookingActivity.class, intent).setup().get();
        AppHost.waitFor(() -> !text(moved.getWindow().getDecorView(), R.id.edt_address).isEmpty());
        EditText place = moved.findViewById(R.id.places_autocomplete_search_input);
        place.setText("London Bridge");
        // Typing alone does not search; the editor's search action starts the name lookup, which
        // DeviceGeocoder answers.
        place.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.waitFor(() -> text(moved.getWindow().getDecorView(), R.id.edt_address).startsWith("London Bridge"));
        // A one-slot array, because the lambda below can only write through an effectively final
        // variable.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) moved.getSupportFragmentManager().findFragmentById(R.id.map_appo)).getMapAsync(m -> map[0] = m);
        AppHost.settle();
        // The drag ends exactly on the third table point, so the request must take the dragged
        // point and that point's address over the searched one.
        map[0].dragMarker(map[0].getMarkers().get(0), new LatLng(51.5415, -0.1466));
        moved.findViewById(R.id.btn_submit).performClick();
        AppHost.waitFor(moved::isFinishing);
        request = AppHost.doc("change_request_list", "bk_pending").getData();
        assertEquals("Camden Market, London NW1 8AF, UK", request.get("user_address"));
        assertEquals(new GeoPoint(51.5415, -0.1466), request.get("l"));
    }

    @Test
    public void changeRequestScreenUsesLocationOnceGrantedAndReleasesItsListenersWhenClosed() {
        AppointmentListActivity list = openList();
        row(list.findViewById(R.id.recycler_view_appointment_list), "P482913QZ").findViewById(R.id.btn_update).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // Denied before the screen starts, so setup() asks for the permissions instead of using
        // the location.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<UpdateBookingActivity> screen = Robolectric.buildActivity(UpdateBookingActivity.class, intent).setup();
        UpdateBookingActivity update = screen.get();
        ShadowActivity.PermissionsRequest asked = shadowOf(update).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The grant is delivered by hand with the screen's own request code, as the system would
        // deliver it after the prompt.
        update.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Granted in the prompt: the booking's place is shown and marked, as when it was granted before.
        AppHost.waitFor(() -> !text(update.getWindow().getDecorView(), R.id.edt_address).isEmpty());
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) update.getSupportFragmentManager().findFragmentById(R.id.map_appo)).getMapAsync(m -> map[0] = m);
        AppHost.settle();
        // The marker sits on the booking's stored coordinates.
        assertEquals(new LatLng(51.5154, -0.141), map[0].getMarkers().get(0).getPosition());

        screen.pause().resume().pause().resume();
        // Read while the screen is still open, to compare with the count after destroy.
        int open = AppHost.refLogs(FirebaseDatabase.getInstance()::goOffline);
        screen.pause().stop().destroy();
        assertEquals(1, open - AppHost.refLogs(FirebaseDatabase.getInstance()::goOnline));
        // A sixth service added after destroy must leave the destroyed screen's list at five.
        FirebaseFirestore.getInstance().collection("beautician_list").document("beaut01").collection("service_list").document("svc_01_6")
                .set(new HashMap<>(Map.of("service_name", "Fringe trim", "price", 10, "note", "")));
        AppHost.settle();
        assertEquals(5, ((RecyclerView) update.findViewById(R.id.recycler_view_service_list)).getAdapter().getItemCount());
        // Location switched off once the screen is gone: no settings prompt from it.
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        AppHost.settle();
        // assertSame compares the latest dialog with the one captured before GPS was turned off,
        // so any new dialog fails the test.
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void payOpensCheckOutOnlyForAnAcceptedUnpaidBooking() {
        AppointmentListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recycler_view_appointment_list);
        // A pending booking explains in a dialog why it cannot be paid and starts no activity.
        row(rows, "P482913QZ").findViewById(R.id.payment_status_peding).performClick();
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Sorry, you can't make payment now because of your booking status is pending!"));
        assertNull(shadowOf(list).getNextStartedActivity());

        row(rows, "A193847KT").findViewById(R.id.payment_status_click_to_pay).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(CheckOutActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("bk_accepted", intent.getStringExtra("appo_key"));
        // The price and the two services travel as extras; the checkout then asks for an intent in
        // pence, so 75 becomes 7500 in gbp.
        assertEquals("75", intent.getStringExtra("price"));
        assertEquals(2, ((List<?>) intent.getSerializableExtra("service_array")).size());

        CheckOutActivity checkOut = openCheckOut(intent);
        View screen = checkOut.getWindow().getDecorView();
        assertEquals("gbp", lastIntent().get("currency"));
        assertEquals("7500", lastIntent().get("amount"));
        assertTrue(AppHost.texts(screen).containsAll(Arrays.asList("Gel manicure", "35", "Classic pedicure", "40", "75")));

        // Only the number field of the card widget is filled.
        card(checkOut);
        checkOut.findViewById(R.id.payButton).performClick();
        // Stripe.testStatus is still null from setUp here, and this flow ends in the declined
        // message while the booking stays Pending.
        AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("Your card was declined"));
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList("Payment", "Try Again")));
        assertEquals("Pending", AppHost.doc("booking_list", "bk_accepted").getString("payment_status"));
    }

    @Test
    public void paidWithADiscountCodeMarksTheBookingPaidAndCountsTheCoupon() {
        // Makes the confirmation succeed for this test only; setUp clears it again.
        Stripe.testStatus = StripeIntent.Status.Succeeded;
        CheckOutActivity checkOut = openCheckOut(checkOutIntent());
        View screen = checkOut.getWindow().getDecorView();
        applyCode(checkOut, "WELCOME10");
        // 7.5 off 75 is 10 percent, which leaves 67.5 to pay, or 6750 pence in the new intent.
        assertEquals("67.5", text(screen, R.id.total_service_price));
        assertEquals("7.5", text(screen, R.id.discount));
        assertEquals("6750", confirmedAmount(checkOut));
        card(checkOut);
        checkOut.findViewById(R.id.payButton).performClick();
        // Payment marks the booking Paid with today's date, and the coupon's use count becomes
        // "1", stored as a string.
        AppHost.waitFor(() -> "Paid".equals(AppHost.doc("booking_list", "bk_accepted").getString("payment_status")));
        assertEquals(TODAY, AppHost.doc("booking_list", "bk_accepted").getString("payment_done_date"));
        AppHost.waitFor(() -> "1".equals(AppHost.doc("coupon_code", "cp_welcome10").getString("number_of_used")));
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Payment successful"));
    }

    @Test
    public void discountCodeChecksNameUsageAmountAndDates() {
        CheckOutActivity checkOut = openCheckOut(checkOutIntent());
        View screen = checkOut.getWindow().getDecorView();
        // Apply with an empty field sets an error on the field instead of showing a toast.
        touch(checkOut.findViewById(R.id.edt_discount_code));
        checkOut.findViewById(R.id.discount_code_apply).performClick();
        assertEquals("Please enter discount coupon", ((EditText) checkOut.findViewById(R.id.edt_discount_code)).getError().toString());

        applyCode(checkOut, "NOPE");
        assertEquals("Invalid coupon code  ", ShadowToast.getTextOfLatestToast());
        // An invalid code also clears the field.
        assertEquals("", text(screen, R.id.edt_discount_code));
        applyCode(checkOut, "SUMMER20");
        assertEquals("Coupon Code out Dated", ShadowToast.getTextOfLatestToast());
        // mProgressDialog is read by reflection; the out-dated and used-up paths must both hide it
        // again.
        assertFalse(((Dialog) field(checkOut, "mProgressDialog")).isShowing());
        applyCode(checkOut, "FLASH15");
        assertEquals("you are late,coupon used other people", ShadowToast.getTextOfLatestToast());
        assertFalse(((Dialog) field(checkOut, "mProgressDialog")).isShowing());
        applyCode(checkOut, "GIFT100");
        assertEquals("This coupon code can not apply to this price.", ShadowToast.getTextOfLatestToast());
        // The total stays at 75 and the discount row stays hidden when a code is refused.
        assertEquals("75", text(screen, R.id.total_service_price));
        assertFalse(shown(screen, R.id.li_discount));

        // A coupon is still good on its last day.
        FirebaseFirestore.getInstance().collection("coupon_code").document("cp_save5")
                .update("end_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        // The end date set to today still counts, so the last day is included.
        applyCode(checkOut, "SAVE5");
        assertEquals("coupon applied..!", ShadowToast.getTextOfLatestToast());
        // SAVE5 takes 5.0 off: 75 - 5 = 70.0, shown with one decimal, while ammount_to_pay shows
        // the 75.0 before the discount. The new intent is 7000 pence.
        assertEquals("70.0", text(screen, R.id.total_service_price));
        assertEquals("5.0", text(screen, R.id.discount));
        assertEquals("75.0", text(screen, R.id.ammount_to_pay));
        // Apply stays disabled while a coupon is held.
        assertFalse(checkOut.findViewById(R.id.discount_code_apply).isEnabled());
        assertEquals("7000", confirmedAmount(checkOut));

        // Cancelling restores the 75 total, hides the discount row, enables Apply again and
        // returns the intent to 7500.
        checkOut.findViewById(R.id.discount_code__cancel).performClick();
        assertEquals("75", text(screen, R.id.total_service_price));
        assertFalse(shown(screen, R.id.li_discount));
        assertTrue(checkOut.findViewById(R.id.discount_code_apply).isEnabled());
        assertEquals("7500", confirmedAmount(checkOut));
    }

    /**
     * Opens the list and waits until all six of this user's bookings are laid out as children,
     * which row() and orderIds() depend on.
     */
    private static AppointmentListActivity openList() {
        AppointmentListActivity list = Robolectric.buildActivity(AppointmentListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppointmentListActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view_appointment_list);
        AppHost.waitFor(() -> rows.getChildCount() == 6);
        return list;
    }

    /**
     * Builds the checkout intent from the backend: the first two services of beaut02 and the price
     * of 75, the same extras the pay button sends for the accepted booking. getResult() throws if
     * the Task has not completed, so the query must already be done when get() returns.
     */
    private static Intent checkOutIntent() {
        List<BeauticianService> services = new ArrayList<>();
        for (DocumentSnapshot s : FirebaseFirestore.getInstance().collection("beautician_list").document("beaut02").collection("service_list").get().getResult().getDocuments()) {
            services.add(s.toObject(BeauticianService.class));
        }
        return new Intent(RuntimeEnvironment.getApplication(), CheckOutActivity.class).putExtra("appo_key", "bk_accepted")
                .putExtra("price", "75").putExtra("service_array", new ArrayList<>(services.subList(0, 2)));
    }

    private static CheckOutActivity openCheckOut(Intent intent) {
        // Counted before opening, so the wait below ends only on an intent created by this
        // checkout.
        int intents = StubServer.PAYMENT_INTENTS.size();
        CheckOutActivity checkOut = Robolectric.buildActivity(CheckOutActivity.class, intent).setup().get();
        // The activity's private stripe field must also be set, so callers can pay or apply codes
        // as soon as this returns.
        AppHost.waitFor(() -> StubServer.PAYMENT_INTENTS.size() > intents && field(checkOut, "stripe") != null);
        return checkOut;
    }

    private static void applyCode(CheckOutActivity checkOut, String code) {
        // Cleared so the wait below ends on this code's toast and not on an earlier one.
        ShadowToast.reset();
        touch(checkOut.findViewById(R.id.edt_discount_code));
        ((EditText) checkOut.findViewById(R.id.edt_discount_code)).setText(code);
        checkOut.findViewById(R.id.discount_code_apply).performClick();
        AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    private static Map<String, String> lastIntent() {
        // The newest payment intent; throws IndexOutOfBoundsException if none exists yet.
        return StubServer.PAYMENT_INTENTS.get(StubServer.PAYMENT_INTENTS.size() - 1);
    }

    /** The amount of the payment intent that paying would confirm, once the server has answered. */
    private static String confirmedAmount(CheckOutActivity checkOut) {
        // Waits until the activity holds the newest intent's client secret, so an intent created
        // after a coupon change has been taken up before its amount is read.
        AppHost.waitFor(() -> lastIntent().get("clientSecret").equals(field(checkOut, "paymentIntentClientSecret")));
        return lastIntent().get("amount");
    }

    private static void card(CheckOutActivity checkOut) {
        ViewGroup widget = checkOut.findViewById(R.id.cardInputWidget);
        ((EditText) widget.getChildAt(0)).setText("4242424242424242");
    }

    private static Object field(Object o, String name) {
        try {
            // getDeclaredField looks only at the object's own class, not its superclasses; a
            // missing field fails the test with AssertionError.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void touch(View view) {
        // A single ACTION_DOWN at the view's origin reaches touch listeners that act on down; no
        // ACTION_UP follows, so no click is performed.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    private static double avgRating(String beautician) {
        // Read through Number, so an integer or a floating value both come back as a double.
        return ((Number) AppHost.doc("beautician_list", beautician).getData().get("avg_rating")).doubleValue();
    }

    private static List<String> orderIds(RecyclerView rows) {
        List<String> ids = new ArrayList<>();
        // While the list is not shown this returns an empty list, so a hidden list counts as
        // having no rows even if it still has children.
        for (int i = 0; rows.isShown() && i < rows.getChildCount(); i++) ids.add(text(rows.getChildAt(i), R.id.order_id));
        return ids;
    }

    private static View row(RecyclerView rows, String orderId) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Only laid-out children are searched; if none carries the order id, the test fails
            // with that id in the message.
            if (text(rows.getChildAt(i), R.id.order_id).equals(orderId)) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + orderId);
    }

    private static boolean shown(View root, int id) {
        // isShown() also needs every ancestor to be visible, not just the view itself.
        return root.findViewById(id).isShown();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
