/*
 * Shows a user's bookings from a paged Firestore query, one row per booking document, and wires
 * each row's actions. onBindViewHolder fills the row's status, payment, rating and change-request
 * views from AppointmentDetails. It also attaches handlers that open checkout, profile or update
 * screens, or dialogs for the service list, cancellation and rating. A cancellation updates the
 * booking in booking_list and then writes a record to cancelled_list. A rating is written to
 * booking_list and rating_list, and then calAvgRating recomputes the beautician's avg_rating in
 * beautician_list. The rating flow keeps its document references, dialog binding and running
 * totals in adapter fields shared by all rows, while each holder keeps its own change-request
 * listener.
 */
package com.solvitix.adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.R;
import com.solvitix.activity.AppointmentListActivity;
import com.solvitix.activity.BeauticianDetailsActivity;
import com.solvitix.activity.UpdateBookingActivity;
import com.solvitix.databinding.AlertDisplayTotalServiceListAndAmountBinding;
import com.solvitix.databinding.ApplyRatingLayoutBinding;
import com.solvitix.databinding.RowLayoutAppointmentListBinding;
import com.solvitix.modal.AppointmentDetails;
import com.solvitix.modal.BeauticianService;
import com.solvitix.modal.CancelledBooking;
import com.solvitix.modal.RatingDetails;
import com.solvitix.stripe.CheckOutActivity;
import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.firebase.ui.firestore.paging.LoadingState;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * getItem(position) returns the row's DocumentSnapshot, and its getId() is the booking document
 * ID. That ID is used as the key in booking_list, cancelled_list, rating_list and
 * change_request_list alike.
 */
public class AppointmentListAdapter extends FirestorePagingAdapter<AppointmentDetails, AppointmentListAdapter.AppointmentListHolder> {
    /**
     * The activity passed to the constructor; every dialog, toast, intent and resource lookup in
     * this adapter goes through it.
     */
    private Context mContext;
    /**
     * Created lazily in onCreateViewHolder from the first parent's context and reused for every
     * later row.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Replaced by a fresh list each time the service-list dialog opens, so it only ever holds the
     * services of the last booking shown.
     */
    List<BeauticianService> mBeauticianServiceList;
    //alert
    AlertDisplayTotalServiceListAndAmountBinding mAlertDisplayTotalServiceListAndAmountBinding;
    /**
     * Rebuilt on every service-list dialog; it references only the most recently opened dialog's
     * list.
     */
    DisplayServicesInAlertDialogAdapter mDisplayServicesInAlertDialogAdapter;

    /**
     * Overwritten each time a rating dialog opens; the submit handler reads this field rather than
     * a local copy.
     */
    private ApplyRatingLayoutBinding mApplyRatingLayoutBinding;
    /**
     * Reassigned on each rating click (booking and rating documents) and on each bind and average
     * computation (beautician document); the value seen is always the last one assigned.
     */
    private DocumentReference mDocumentReferenceBookingSide, mDocumentReferenceRatingList, mDocumentReferenceBeautician;
    /**
     * Rebuilt in each calAvgRating call to match every rating_list document of one beautician.
     */
    private Query mCollectionReferenceRatingList;

    /**
     * Reset to zero at the start of each query result and rebuilt from the fetched ratings, so
     * they reflect only the latest query.
     */
    private float totalRating = 0, avgRating = 0;
    /**
     * Counts the documents summed in the latest query result; calAvgRating compares it with the
     * result size before closing the dialogs.
     */
    int ratingNo = 0;


    /**
     * The options carry the query and paging setup consumed by the superclass; the activity is
     * kept only as the Context.
     */
    public AppointmentListAdapter(FirestorePagingOptions<AppointmentDetails> options, AppointmentListActivity appointmentListActivity) {
        super(options);
        mContext = appointmentListActivity;
    }

    @Override
    protected void onLoadingStateChanged(LoadingState state) {
        // The superclass call comes first so the paging base class sees every state change; this
        // override only adds logging.
        super.onLoadingStateChanged(state);
        switch (state) {
            case LOADING_INITIAL:
                Log.d("PAGING_LOG_AppointmentListAdapter", "Loading Initial Data");
                break;
            case LOADING_MORE:
                Log.d("PAGING_LOG_AppointmentListAdapter", "Loading Next Page");
                break;
            case FINISHED:
                Log.d("PAGING_LOG_AppointmentListAdapter", "All Data Loaded");
                break;
            case ERROR:
                Log.d("PAGING_LOG_AppointmentListAdapter", "Error Loading Data");
                break;
            case LOADED:
                // getItemCount here counts the items loaded so far, not the full size of the
                // query.
                Log.d("PAGING_LOG_AppointmentListAdapter", "Total Items Loaded : " + getItemCount());
                break;
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull final AppointmentListHolder appointmentListHolder, final int position, @NonNull final AppointmentDetails appointmentDetails) {
        // Both branches set all four views because a recycled holder keeps the visibility left by
        // the booking it showed before.
        if (appointmentDetails.isIs_cancelled()) {
            appointmentListHolder.mRowLayoutAppointmentListBinding.cancelBooking.setVisibility(View.GONE);
            appointmentListHolder.mRowLayoutAppointmentListBinding.cancelledBooking.setVisibility(View.VISIBLE);
            appointmentListHolder.mRowLayoutAppointmentListBinding.layoutStatusCancelled.setVisibility(View.VISIBLE);
            appointmentListHolder.mRowLayoutAppointmentListBinding.layoutStatus.setVisibility(View.GONE);
        } else {
            appointmentListHolder.mRowLayoutAppointmentListBinding.cancelBooking.setVisibility(View.VISIBLE);
            appointmentListHolder.mRowLayoutAppointmentListBinding.cancelledBooking.setVisibility(View.GONE);
            appointmentListHolder.mRowLayoutAppointmentListBinding.layoutStatusCancelled.setVisibility(View.GONE);
            appointmentListHolder.mRowLayoutAppointmentListBinding.layoutStatus.setVisibility(View.VISIBLE);
        }

        appointmentListHolder.mRowLayoutAppointmentListBinding.txtTime.setText(appointmentDetails.getBooking_time());
        appointmentListHolder.mRowLayoutAppointmentListBinding.txtDate.setText(appointmentDetails.getBooking_date());
        appointmentListHolder.mRowLayoutAppointmentListBinding.txtComment.setText(appointmentDetails.getComment());
        // Only null hides the order ID row; an empty string still shows the row with blank text.
        if (appointmentDetails.getOrder_id() == null) {
            appointmentListHolder.mRowLayoutAppointmentListBinding.liOrderId.setVisibility(View.GONE);
        } else {
            appointmentListHolder.mRowLayoutAppointmentListBinding.liOrderId.setVisibility(View.VISIBLE);
            appointmentListHolder.mRowLayoutAppointmentListBinding.orderId.setText(appointmentDetails.getOrder_id());
        }


        // The reference set here is replaced inside calAvgRating before that method updates the
        // beautician, so the bind-time value is not what the rating update writes to.
        mDocumentReferenceBeautician = FirebaseFirestore.getInstance().collection("beautician_list").document(appointmentDetails.getBeautician_id());
        appointmentListHolder.mRowLayoutAppointmentListBinding.txtBeauticianName.setText(appointmentDetails.getBeautician_name());
        appointmentListHolder.mRowLayoutAppointmentListBinding.txtAddress.setText(appointmentDetails.getUser_address());
        //set payment status
        appointmentListHolder.mRowLayoutAppointmentListBinding.paymentStatusPeding.setVisibility(View.GONE);
        // Both payment views start hidden; the status block and the "Paid" check below then decide
        // which one shows. For example, status 2 and unpaid never makes either visible again, so
        // both stay hidden.
        appointmentListHolder.mRowLayoutAppointmentListBinding.paymentStatusClickToPay.setVisibility(View.GONE);

        // Color.parseColor throws IllegalArgumentException for a string it can't parse; any
        // exception in this block becomes a toast, and the rest of the bind still runs.
        try {
            // Status 0 shows R.string.pend in grey plus a payment chip whose click only opens a
            // warning dialog and never reaches checkout.
            if (appointmentDetails.getAppointment_status() == 0) {

                appointmentListHolder.mRowLayoutAppointmentListBinding.txtBookingStatus.setText(R.string.pend);
                appointmentListHolder.mRowLayoutAppointmentListBinding.txtBookingStatus.setTextColor(Color.parseColor(mContext.getString(R.color.light_grey)));

                appointmentListHolder.mRowLayoutAppointmentListBinding.paymentStatusPeding.setVisibility(View.VISIBLE);
                appointmentListHolder.mRowLayoutAppointmentListBinding.paymentStatusClickToPay.setVisibility(View.GONE);
                appointmentListHolder.mRowLayoutAppointmentListBinding.paymentStatusPeding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MaterialAlertDialogBuilder mMaterialAlertDialogBuilder = new MaterialAlertDialogBuilder(mContext);
                        mMaterialAlertDialogBuilder.setTitle("Warning");
                        mMaterialAlertDialogBuilder.setMessage("Sorry, you can't make payment now because of your booking status is pending!");
                        mMaterialAlertDialogBuilder.setIcon(R.drawable.ic_warning_black_24dp);
                        mMaterialAlertDialogBuilder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                        mMaterialAlertDialogBuilder.setCancelable(false);
                        mMaterialAlertDialogBuilder.show();
                    }
                });
            } else if (appointmentDetails.getAppointment_status() == 1) {
                appointmentListHolder.mRowLayoutAppointmentListBinding.txtBookingStatus.setText(R.string.acce);
                appointmentListHolder.mRowLayoutAppointmentListBinding.txtBookingStatus.setTextColor(Color.parseColor(mContext.getString(R.color.colorPrimary)));

                appointmentListHolder.mRowLayoutAppointmentListBinding.paymentStatusPeding.setVisibility(View.GONE);
                appointmentListHolder.mRowLayoutAppointmentListBinding.paymentStatusClickToPay.setVisibility(View.VISIBLE);

            } else if (appointmentDetails.getAppointment_status() == 2) {
                appointmentListHolder.mRowLayoutAppointmentListBinding.txtBookingStatus.setText(R.string.deny);
                appointmentListHolder.mRowLayoutAppointmentListBinding.txtBookingStatus.setTextColor(Color.parseColor(mContext.getString(R.color.light_grey)));
            }
        } catch (Exception e) {
            Toast.makeText(mContext, "err : " + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }

        // TextUtils.isEmpty is true for both null and "", so either case replaces the comment set
        // earlier with a dash placeholder.
        if (TextUtils.isEmpty(appointmentDetails.getComment())) {
            appointmentListHolder.mRowLayoutAppointmentListBinding.txtComment.setText("- - - - - -");
        }

        // This is an exact, case-sensitive match. Because it runs after the status block, a paid
        // status-1 booking ends with the link hidden and the "Paid" text shown.
        if (appointmentDetails.getPayment_status().equals("Paid")) {
            appointmentListHolder.mRowLayoutAppointmentListBinding.paymentStatusClickToPay.setVisibility(View.GONE);
            appointmentListHolder.mRowLayoutAppointmentListBinding.paymentStatusClickToPayTxt.setVisibility(View.VISIBLE);
            appointmentListHolder.mRowLayoutAppointmentListBinding.paymentStatusClickToPayTxt.setText("Paid");
            appointmentListHolder.mRowLayoutAppointmentListBinding.paymentStatusClickToPay.setTextColor(Color.parseColor(mContext.getString(R.color.white)));

        } else {
            // For unpaid bookings the underline is OR-ed into the existing paint flags so other
            // flags survive; the link's visibility stays as the status block chose.
            appointmentListHolder.mRowLayoutAppointmentListBinding.paymentStatusClickToPayTxt.setVisibility(View.GONE);
            appointmentListHolder.mRowLayoutAppointmentListBinding.paymentStatusClickToPay.setPaintFlags(appointmentListHolder.mRowLayoutAppointmentListBinding.paymentStatusClickToPay.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            appointmentListHolder.mRowLayoutAppointmentListBinding.paymentStatusClickToPay.setTextColor(Color.parseColor(mContext.getString(R.color.white)));
        }

        appointmentListHolder.mRowLayoutAppointmentListBinding.txtServiceList.setPaintFlags(appointmentListHolder.mRowLayoutAppointmentListBinding.txtServiceList.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Each check is repeated at click time because the listener is attached to every row.
        // Status 1 and unpaid opens CheckOutActivity; status 1 and paid does nothing; any other
        // status opens the same warning dialog as the pending chip.
        appointmentListHolder.mRowLayoutAppointmentListBinding.paymentStatusClickToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (appointmentDetails.getAppointment_status() == 1) {

                        if (!appointmentDetails.getPayment_status().equals("Paid")) {
                            Intent intent = new Intent(mContext, CheckOutActivity.class);
                            // appo_key carries the Firestore document ID of the booking, not its
                            // order_id.
                            intent.putExtra("appo_key", getItem(position).getId());
                            intent.putExtra("price", appointmentDetails.getPrice());
                            // The cast selects the Serializable overload of putExtra; a list that
                            // is not Serializable throws ClassCastException here, which the catch
                            // below turns into a toast.
                            intent.putExtra("service_array", (Serializable) appointmentDetails.getService_list());
                            mContext.startActivity(intent);
                        }
                    } else {
                        MaterialAlertDialogBuilder mMaterialAlertDialogBuilder = new MaterialAlertDialogBuilder(mContext);
                        mMaterialAlertDialogBuilder.setTitle("Warning");
                        mMaterialAlertDialogBuilder.setMessage("Sorry, you can't make payment now because of your booking status is pending!");
                        mMaterialAlertDialogBuilder.setIcon(R.drawable.ic_warning_black_24dp);
                        mMaterialAlertDialogBuilder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                        mMaterialAlertDialogBuilder.setCancelable(false);
                        mMaterialAlertDialogBuilder.show();
                    }
                } catch (Exception e) {
                    Toast.makeText(mContext, "err : " + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    Log.d("my_tag", "asd asd err2: " + e.getLocalizedMessage());
                }
            }
        });
        // The beautician ID is passed as "uid" for BeauticianDetailsActivity.
        appointmentListHolder.mRowLayoutAppointmentListBinding.viewProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, BeauticianDetailsActivity.class);
                intent.putExtra("uid", appointmentDetails.getBeautician_id());
                mContext.startActivity(intent);
            }
        });

        //rating section
        updateRating(appointmentListHolder, position, appointmentDetails);
        // The updateRating call above only attaches the ratingTxt click handler, while visibility
        // is decided here. Rating 0 hides the bar and shows the rate link only when isDone_status
        // is true. A positive rating hides the link and shows the bar with the stored value. A
        // negative value matches neither branch and leaves the recycled visibility.
        if (appointmentDetails.getRating() == 0) {
            appointmentListHolder.mRowLayoutAppointmentListBinding.ratingBar.setVisibility(View.GONE);
            if (appointmentDetails.isDone_status()) {
                appointmentListHolder.mRowLayoutAppointmentListBinding.linearLayoutRating.setVisibility(View.VISIBLE);
                appointmentListHolder.mRowLayoutAppointmentListBinding.ratingTxt.setPaintFlags(appointmentListHolder.mRowLayoutAppointmentListBinding.ratingTxt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else {
                appointmentListHolder.mRowLayoutAppointmentListBinding.linearLayoutRating.setVisibility(View.GONE);
                appointmentListHolder.mRowLayoutAppointmentListBinding.ratingTxt.setPaintFlags(appointmentListHolder.mRowLayoutAppointmentListBinding.ratingTxt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
        } else if (appointmentDetails.getRating() > 0) {
            appointmentListHolder.mRowLayoutAppointmentListBinding.linearLayoutRating.setVisibility(View.GONE);
            appointmentListHolder.mRowLayoutAppointmentListBinding.ratingBar.setVisibility(View.VISIBLE);
            appointmentListHolder.mRowLayoutAppointmentListBinding.ratingBar.setRating(appointmentDetails.getRating());
        }

        // Opens a dialog listing this booking's services and total price.
        appointmentListHolder.mRowLayoutAppointmentListBinding.txtServiceList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displayAlertOfServiceList(appointmentListHolder, position, appointmentDetails);
            }
        });

        // The cancellation path depends on whether the current time is past the booking time stamp
        // plus 48 hours.
        appointmentListHolder.mRowLayoutAppointmentListBinding.cancelBooking.setOnClickListener(view -> {
            // The stored time stamp is a double in milliseconds, as its use with DateFormat.format
            // shows; longValue drops any fraction.
            Long booking_datas = Double.valueOf(appointmentDetails.getTime_stamp()).longValue();

            // 172800 seconds times 1000 is 172,800,000 ms, which is 48 hours. The product stays
            // below the int limit of 2,147,483,647, so it does not overflow before widening. A
            // booking at 1,700,000,000,000 ms gets a cutoff of 1,700,172,800,000 ms.
            long booking_data_after48 = booking_datas + (172800 * 1000);
            long current_date = System.currentTimeMillis();

            Log.d("asdasd", "booking_data: " + DateFormat.format("dd/MM/yyyy HH:mm:ss", booking_datas).toString());
            Log.d("asdasd", "booking_data_after48: " + DateFormat.format("dd/MM/yyyy HH:mm:ss", booking_data_after48).toString());
            Log.d("asdasd", "current_date: " + DateFormat.format("dd/MM/yyyy HH:mm:ss", current_date).toString());


            // Strictly after the cutoff, the reason dialog opens directly. At or before it, a
            // warning dialog opens first, and its yes button leads to the same reason dialog and
            // the same writes.
            if (current_date > booking_data_after48) {

                Log.d("asdasd checkkkk", "after ");
                Dialog dialog = new Dialog(mContext);
                dialog.setContentView(R.layout.dialog_cancel_booking);
                Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
                Button btn_no = (Button) dialog.findViewById(R.id.btn_no);
                EditText edt_reason_for_cancel = (EditText) dialog.findViewById(R.id.edt_reason_for_cancel);
                btn_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                btn_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only an exactly empty reason is rejected; whitespace-only text passes
                        // this check.
                        if (edt_reason_for_cancel.getText().toString().equals("")) {
                            Toast.makeText(mContext, "Please reason mention", Toast.LENGTH_LONG).show();
                        } else {
                            // Hides the soft keyboard before the dialog closes.
                            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            Calendar c = Calendar.getInstance();
                            // Both formats use the device's default locale and time zone. A
                            // cancellation at 15:05 on 3 March is stored as date "03/03/…" with
                            // time "03.05 PM".
                            SimpleDateFormat simpledateformat = new SimpleDateFormat("dd/MM/yyyy");
                            SimpleDateFormat timeformat = new SimpleDateFormat("hh.mm aa");
                            String date = simpledateformat.format(c.getTime());
                            String reason = edt_reason_for_cancel.getText().toString();
                            // The millisecond time stamp is stored alongside the formatted date
                            // and time text.
                            long cancelled_time_stamp = System.currentTimeMillis();
                            String cancelled_time_AM_PM = timeformat.format(c.getTime());
                            Log.d("my_tag", "docID:- " + getItem(position).getId());
                            // The write happens in two steps. First the booking document is
                            // updated with the cancel fields and cancel_by "0". Only if that
                            // update succeeds is a CancelledBooking written to cancelled_list
                            // under the same document ID, so repeating it replaces the record
                            // instead of adding one.
                            FirebaseFirestore.getInstance().collection("booking_list")
                                    .document(getItem(position).getId())
                                    .update("is_cancelled", true, "cancelled_description", reason,
                                            "cancelled_date", date, "cancelled_time_stamp", cancelled_time_stamp,
                                            "cancel_time", cancelled_time_AM_PM, "cancel_by", "0")
                                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void aVoid) {
                                            Log.d("my_tag", "DocumentSnapshot successfully updated!" + getItem(position).getId());
                                            // The record reuses the same date, reason, time text
                                            // and time stamp that were just written to the
                                            // booking.
                                            CancelledBooking cancelledBooking = new CancelledBooking("0", date, reason, appointmentDetails.getUser_id(), appointmentDetails.getBeautician_id(), cancelled_time_AM_PM, cancelled_time_stamp, true);
                                            FirebaseFirestore.getInstance().collection("cancelled_list")
                                                    .document(getItem(position).getId())
                                                    .set(cancelledBooking).addOnCompleteListener(task -> {
                                                if (task.isSuccessful()) {
                                                    // This toast appears only when both the booking
                                                    // update and the cancelled_list write have finished
                                                    // successfully.
                                                    Toast.makeText(mContext, "in 6-7 working days you will get your payment in your account.", Toast.LENGTH_LONG).show();
                                                } else {
                                                    Toast.makeText(mContext, "err", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                    })
                                    .addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(@NonNull Exception e) {
                                            // If the booking update fails, the failure is only
                                            // logged: no cancelled_list record is written and no
                                            // toast is shown.
                                            Log.w("my_tag", "Error updating document", e);
                                        }
                                    });
                            // The dialog closes as soon as the writes start; their outcome is
                            // reported later only through the toasts above.
                            dialog.dismiss();
                        }

                    }
                });

                dialog.show();


            } else {
                // At or before the 48-hour cutoff, a warning dialog comes first.
                Log.d("asdasd checkkkk", "with in ");
                Dialog dialog = new Dialog(mContext);
                dialog.setContentView(R.layout.dialog_message_pass_refunds_cancel_booking);
                Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes_warning);
                Button btn_no = (Button) dialog.findViewById(R.id.btn_no_warning);
                btn_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The warning closes before the reason dialog opens. The inner dialog
                        // variable shadows the outer one, so the buttons below close only the
                        // reason dialog.
                        dialog.dismiss();

                        Dialog dialog = new Dialog(mContext);
                        dialog.setContentView(R.layout.dialog_cancel_booking);
                        Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
                        Button btn_no = (Button) dialog.findViewById(R.id.btn_no);
                        EditText edt_reason = (EditText) dialog.findViewById(R.id.edt_reason_for_cancel);
                        btn_no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        btn_yes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Same empty-reason rule as the other path.
                                if (edt_reason.getText().toString().equals("")) {
                                    Toast.makeText(mContext, "Please reason mentioned", Toast.LENGTH_LONG).show();

                                } else {
                                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                                    Calendar c = Calendar.getInstance();
                                    SimpleDateFormat simpledateformat = new SimpleDateFormat("dd/MM/yyyy");
                                    SimpleDateFormat timeformat = new SimpleDateFormat("hh.mm aa");
                                    String date = simpledateformat.format(c.getTime());
                                    String reason = edt_reason.getText().toString();
                                    long cancelled_time_stamp = System.currentTimeMillis();
                                    String cancelled_time_AM_PM = timeformat.format(c.getTime());
                                    Log.d("my_tag", "docID:- " + getItem(position).getId());
                                    // Same two-step write as the other path: update the booking
                                    // first, then write the cancelled_list record under the same
                                    // ID only on success.
                                    FirebaseFirestore.getInstance().collection("booking_list")
                                            .document(getItem(position).getId())
                                            .update("is_cancelled", true, "cancelled_description", reason, "cancelled_date", date, "cancelled_time_stamp", cancelled_time_stamp, "cancel_time", cancelled_time_AM_PM, "cancel_by", "0")
                                            .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                @Override
                                                public void onSuccess(Void aVoid) {
                                                    Log.d("my_tag", "DocumentSnapshot successfully updated!" + getItem(position).getId());
                                                    CancelledBooking cancelledBooking = new CancelledBooking("0", date, reason, appointmentDetails.getUser_id(), appointmentDetails.getBeautician_id(), cancelled_time_AM_PM, cancelled_time_stamp, true);
                                                    FirebaseFirestore.getInstance().collection("cancelled_list")
                                                            .document(getItem(position).getId())
                                                            .set(cancelledBooking).addOnCompleteListener(task -> {
                                                        if (task.isSuccessful()) {
                                                            Toast.makeText(mContext, "in 6-7 working days you will get your payment in your account.", Toast.LENGTH_LONG).show();
                                                        } else {
                                                            Toast.makeText(mContext, "err", Toast.LENGTH_SHORT).show();
                                                        }
                                                    });
                                                }
                                            })
                                            .addOnFailureListener(new OnFailureListener() {
                                                @Override
                                                public void onFailure(@NonNull Exception e) {
                                                    Log.w("my_tag", "Error updating document", e);
                                                }
                                            });
                                    // Closes the reason dialog right after the writes are started,
                                    // without waiting for them.
                                    dialog.dismiss();
                                }

                            }
                        });
                        dialog.show();


                    }
                });
                // Choosing no on the warning closes it and leaves the booking unchanged.
                btn_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

        });

        // Copies the booking's fields into extras so UpdateBookingActivity can prefill them,
        // together with the document ID it needs for writing back.
        appointmentListHolder.mRowLayoutAppointmentListBinding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("asdasd", "DocId............: " + getItem(position).getId());

                Intent mIntent_update = new Intent(mContext, UpdateBookingActivity.class);
                mIntent_update.putExtra("uid", appointmentDetails.getBeautician_id());
                mIntent_update.putExtra("update_address", appointmentDetails.getUser_address());
                mIntent_update.putExtra("update_date", appointmentDetails.getBooking_date());
                mIntent_update.putExtra("update_time", appointmentDetails.getBooking_time());
                // getL() is dereferenced directly, so a booking without it throws a
                // NullPointerException in this click handler.
                mIntent_update.putExtra("update_latitude", appointmentDetails.getL().getLatitude());
                mIntent_update.putExtra("update_longitude", appointmentDetails.getL().getLongitude());

                mIntent_update.putExtra("update_docID_id", getItem(position).getId());
                mIntent_update.putExtra("update_order_id", appointmentDetails.getOrder_id());
                mIntent_update.putExtra("appointment_status_u", appointmentDetails.getAppointment_status());
                Log.d("update orderId", "update orderId: " + appointmentDetails.getOrder_id());

                String comment = appointmentDetails.getComment(),
                        user_id = appointmentDetails.getUser_id(),
                        price = appointmentDetails.getPrice(),
                        beautician_name = appointmentDetails.getBeautician_name(),
                        username = appointmentDetails.getUser_name(),
                        allergies = appointmentDetails.getAllergies();
                Double booking_time_stamp = appointmentDetails.getTime_stamp();
                String address = appointmentDetails.getUser_address();
                String order_id = appointmentDetails.getOrder_id();
                int appo = appointmentDetails.getAppointment_status();
                mIntent_update.putExtra("comment_u", comment);
                mIntent_update.putExtra("userid_u", user_id);
                mIntent_update.putExtra("price_u", price);
                mIntent_update.putExtra("beati_name_u", beautician_name);
                mIntent_update.putExtra("username_u", username);
                mIntent_update.putExtra("allergies_u", allergies);
                mIntent_update.putExtra("time_stamp_u", booking_time_stamp);
                mIntent_update.putExtra("address_u", address);
                mIntent_update.putExtra("order_id_u", order_id);
                mIntent_update.putExtra("appointment_status_u", appo);
                // Only the service names are passed on, not the full BeauticianService objects.
                ArrayList<String> updateService_list_update = new ArrayList<>();
                for (int i = 0; i < appointmentDetails.getService_list().size(); i++) {
                    updateService_list_update.add(appointmentDetails.getService_list().get(i).getService_name());
                }
                mIntent_update.putExtra("update_service_name", updateService_list_update);
                Log.d("asdasd", "adapter: " + updateService_list_update);
                mContext.startActivity(mIntent_update);
            }
        });

        // The holder follows only the booking it shows: the listener of its last booking is removed.
        if (appointmentListHolder.mChangeRequestRegistration != null) {
            appointmentListHolder.mChangeRequestRegistration.remove();
        }
        // Listens to the change_request_list document that has the same ID as the booking, and
        // updates the row live while the listener stays registered.
        appointmentListHolder.mChangeRequestRegistration = FirebaseFirestore.getInstance().collection("change_request_list").document(getItem(position).getId())
                .addSnapshotListener(new EventListener<DocumentSnapshot>() {
                    @Override
                    public void onEvent(@androidx.annotation.Nullable DocumentSnapshot value,
                                        @androidx.annotation.Nullable FirebaseFirestoreException e) {

                        // On an error the snapshot is null and the visibility is left unchanged.
                        // Otherwise the update-status row shows exactly while the change-request
                        // document exists.
                        if (value != null) {
                            if (value.exists()) {

                                appointmentListHolder.mRowLayoutAppointmentListBinding.liUpdateStatus.setVisibility(View.VISIBLE);
                            } else {
                                appointmentListHolder.mRowLayoutAppointmentListBinding.liUpdateStatus.setVisibility(View.GONE);

                            }
                        }

                    }
                });

        // Values 0, 1 and 2 map to the three labels; any other value leaves the text that the
        // recycled row last had.
        if (appointmentDetails.getUpdate_status() == 0) {

            appointmentListHolder.mRowLayoutAppointmentListBinding.txtUpdateStatus.setText("Pending");
        } else if (appointmentDetails.getUpdate_status() == 1) {

            appointmentListHolder.mRowLayoutAppointmentListBinding.txtUpdateStatus.setText("Accepted");
        } else if (appointmentDetails.getUpdate_status() == 2) {

            appointmentListHolder.mRowLayoutAppointmentListBinding.txtUpdateStatus.setText("Denied");
        }
    }

    /**
     * Builds a full-width dialog that lists the booking's services through
     * DisplayServicesInAlertDialogAdapter and shows the total price.
     */
    private void displayAlertOfServiceList(AppointmentListHolder appointmentListHolder, int position, AppointmentDetails appointmentDetails) {

        // A fresh list on each call, so services from a previously opened dialog never mix in.
        mBeauticianServiceList = new ArrayList<>();

        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mAlertDisplayTotalServiceListAndAmountBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.alert_display_total_service_list_and_amount, null, false);
        dialog.setContentView(mAlertDisplayTotalServiceListAndAmountBinding.getRoot());
        dialog.setCancelable(true);

        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        // Copies the window's current attributes so that only the width and height change;
        // requireNonNull throws if the dialog has no window.
        lWindowParams.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The size attributes are applied right after the dialog is shown.
        dialog.show();
        dialog.getWindow().setAttributes(lWindowParams);

        mAlertDisplayTotalServiceListAndAmountBinding.btnClose.setOnClickListener(view -> dialog.dismiss());

        // The inner adapter gets a copy of the booking's service list rather than the list held by
        // AppointmentDetails.
        mBeauticianServiceList.addAll(appointmentDetails.getService_list());

        mDisplayServicesInAlertDialogAdapter = new DisplayServicesInAlertDialogAdapter(mContext, mBeauticianServiceList);
        mAlertDisplayTotalServiceListAndAmountBinding.recyclerViewServiceList.setAdapter(mDisplayServicesInAlertDialogAdapter);
        mAlertDisplayTotalServiceListAndAmountBinding.recyclerViewServiceList.setLayoutManager(new LinearLayoutManager(mContext));
        // The price is shown as the string stored on the booking, without any formatting.
        mAlertDisplayTotalServiceListAndAmountBinding.totalServicePrice.setText(appointmentDetails.getPrice());
    }

    //rating section
    private void updateRating(AppointmentListHolder appointmentListHolder,
                              final int position, final AppointmentDetails appointmentDetails) {

        // No Firestore work happens here until ratingTxt is clicked; each click builds a new
        // rating dialog for this row's booking.
        appointmentListHolder.mRowLayoutAppointmentListBinding.ratingTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Created on each click but shown only once a non-zero rating is submitted.
                ProgressDialog mProgressDialog = new ProgressDialog(mContext, R.style.ProgressDialogTheme);

                // Both references are keyed by the booking ID. With one rating_list document per
                // booking, rating the same booking again overwrites the earlier rating instead of
                // adding a second one.
                mDocumentReferenceBookingSide = FirebaseFirestore
                        .getInstance()
                        .collection("booking_list")
                        .document(getItem(position).getId());

                mDocumentReferenceRatingList = FirebaseFirestore
                        .getInstance()
                        .collection("rating_list")
                        .document(getItem(position).getId());

                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The binding is stored in the shared field that the submit handler reads below.
                mApplyRatingLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.apply_rating_layout, null, false);
                dialog.setContentView(mApplyRatingLayoutBinding.getRoot());
                dialog.setCancelable(true);

                WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
                lWindowParams.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
                lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.show();
                dialog.getWindow().setAttributes(lWindowParams);


                mApplyRatingLayoutBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        float rating = mApplyRatingLayoutBinding.ratingBar.getRating();

                        // A rating of 0 (nothing selected) does nothing and keeps the dialog open.
                        if (rating != 0) {
                            RatingDetails mRatingDetails = new RatingDetails(
                                    getItem(position).getId(),
                                    appointmentDetails.getBeautician_id(),
                                    appointmentDetails.getUser_id(),
                                    rating
                            );
                            mProgressDialog.setMessage("Please Wait...");
                            mProgressDialog.show();

                            // The steps run in order: store the rating on the booking, write the
                            // RatingDetails to rating_list, then recompute the average.
                            mDocumentReferenceBookingSide.update("rating", rating).addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    // isComplete is true whenever onComplete runs, so the
                                    // rating_list write starts whether or not the booking update
                                    // succeeded.
                                    if (task.isComplete()) {
                                        // Only success is handled here; if this write fails, the
                                        // progress dialog stays on screen.
                                        mDocumentReferenceRatingList.set(mRatingDetails).addOnSuccessListener(new OnSuccessListener<Void>() {
                                            @Override
                                            public void onSuccess(Void aVoid) {
                                                calAvgRating(rating,
                                                        appointmentDetails.getBeautician_id(),
                                                        dialog, mProgressDialog);
                                            }
                                        });
                                    }
                                }
                            });


                        }
                    }
                });
            }
        });
    }

    /**
     * Recomputes the beautician's average from every rating_list document with a matching
     * beautician_id, then writes it to avg_rating. On success it closes the progress dialog and
     * the rating dialog.
     */
    private void calAvgRating(final float rating, final String BeauticianID,
                              final Dialog dialog, final ProgressDialog mProgressDialog) {
        Log.d("my_tag", "calAvgRating: " + BeauticianID + " rating no: " + ratingNo);

        mCollectionReferenceRatingList = FirebaseFirestore.getInstance().collection("rating_list")
                .whereEqualTo("beautician_id", BeauticianID);

        mCollectionReferenceRatingList.get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                // A failed query matches no branch: nothing is written and the progress dialog
                // stays open.
                if (task.isSuccessful()) {

                    int listSize = task.getResult().size();
                    Log.d("my_tag", "onComplete avg rating: size:  " + listSize + "  rating no:  " + ratingNo);

                    // start from zero so earlier ratings in this session are not counted twice
                    ratingNo = 0;
                    totalRating = 0;
                    // Sums every fetched rating and counts them. For example, ratings 4, 5 and 3
                    // give a totalRating of 12 and a ratingNo of 3.
                    for (QueryDocumentSnapshot queryDocumentSnapshot : task.getResult()) {
                        RatingDetails mRatingDetails = queryDocumentSnapshot.toObject(RatingDetails.class);

                        ratingNo++;
                        float singleRating = mRatingDetails.getRating();
                        totalRating = totalRating + singleRating;
                    }

                    // Float divided by int gives a float mean; with the example above, 12 / 3 =
                    // 4.0 is written as avg_rating.
                    avgRating = totalRating / listSize;

                    Log.d("my_tag", "onComplete avg rating:  " + avgRating);

                    // Reassigns the shared field to the beautician document for this rating before
                    // the update.
                    mDocumentReferenceBeautician = FirebaseFirestore.getInstance().collection("beautician_list").document(BeauticianID);
                    mDocumentReferenceBeautician.update("avg_rating", avgRating).addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            Log.d("my_tag", "onComplete avg rating: size: update side " + listSize + "  rating no:  " + ratingNo);

                            // After the loop, ratingNo equals listSize unless another rating's
                            // query result reset the shared counter in the meantime; in that case
                            // neither dialog is closed here.
                            if (ratingNo == listSize) {
                                Toast.makeText(mContext, mContext.getString(R.string.rating_applied_succ), Toast.LENGTH_SHORT).show();
                                mProgressDialog.dismiss();
                                dialog.dismiss();
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // On failure only the progress dialog closes; the rating dialog stays
                            // open so the user can submit again.
                            Toast.makeText(mContext, mContext.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                            Log.d("my_tag", "onFailure: " + e.getLocalizedMessage());
                            mProgressDialog.dismiss();
                        }
                    });


                }
            }
        });
    }


    @NonNull
    @Override
    public AppointmentListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for every later row.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        // attachToParent is false because RecyclerView attaches the row view itself.
        RowLayoutAppointmentListBinding rowLayoutAppointmentListBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.row_layout_appointment_list, parent, false);
        return new AppointmentListHolder(rowLayoutAppointmentListBinding);
    }

    /**
     * Holds one row's binding and the registration of that row's change-request listener.
     */
    class AppointmentListHolder extends RecyclerView.ViewHolder {
        RowLayoutAppointmentListBinding mRowLayoutAppointmentListBinding;
        /**
         * Null until the row's first bind; each bind removes the previous registration before
         * storing a new one.
         */
        ListenerRegistration mChangeRequestRegistration;

        AppointmentListHolder(@NonNull RowLayoutAppointmentListBinding mRowLayoutAppointmentListBinding) {
            super(mRowLayoutAppointmentListBinding.getRoot());
            this.mRowLayoutAppointmentListBinding = mRowLayoutAppointmentListBinding;

        }
    }
}
