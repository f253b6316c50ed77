/*
 * Runs a checkout screen: it lists the booked services and the total passed in through Intent
 * extras, lets the user apply a coupon looked up in the Firestore "coupon_code" collection, and
 * takes a card payment through Stripe. At start, and again whenever the total changes, clickEvent
 * posts the total shown on screen to a server URL. PayCallback hands the reply to
 * onPaymentSuccess, which stores the PaymentIntent client secret and builds the Stripe instance.
 * The pay button confirms that intent with the card widget's details, and the result returns
 * through onActivityResult to PaymentResultCallback. That callback marks the booking document as
 * Paid and bumps the coupon's used count, using fields the coupon flow filled in earlier, so the
 * coupon, server and payment steps all share this activity's fields.
 */
package com.solvitix.stripe;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvitix.R;
import com.solvitix.adapter.DisplayServicesInAlertDialogAdapter;
import com.solvitix.databinding.ActivityCheckOutBinding;
import com.solvitix.modal.BeauticianService;
import com.solvitix.modal.DiscountCode;
import com.solvitix.utils.CheckInternet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.common.reflect.TypeToken;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.StripeIntent;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single screen whose fields carry state between the coupon listener, the asynchronous server
 * reply and the Stripe result callback; all of them read or write the same fields below rather
 * than passing values along.
 */
public class CheckOutActivity extends AppCompatActivity {
    /**
     * Set by binding(); every other method reaches the views through it, so it must be assigned
     * before any of them run.
     */
    ActivityCheckOutBinding mActivityCheckOutBinding;
    /**
     * Services received as a serialized extra under "service_array"; only handed to the adapter
     * for display.
     */
    List<BeauticianService> mDetailsCheckBoxList;
    DisplayServicesInAlertDialogAdapter mDisplayServicesInAlertDialogAdapter;
    /**
     * Booking document in "booking_list" keyed by the "appo_key" extra; PaymentResultCallback
     * writes the payment status here.
     */
    DocumentReference mDocumentReferenceAppoint;

    /**
     * One dialog shared by the coupon check and the payment; each success or failure path of those
     * flows dismisses it.
     */
    ProgressDialog mProgressDialog;
    /**
     * Stays null until onPaymentSuccess builds it from the server's publishable key;
     * onActivityResult and the pay button rely on that having happened.
     */
    private Stripe stripe;
    /**
     * Client secret of the current PaymentIntent; cleared at the start of each clickEvent, so an
     * empty value means no intent exists for the total currently shown.
     */
    private String paymentIntentClientSecret;
    String appointmentKey;
    /**
     * Original, undiscounted total as received; the cancel button restores the screen to this
     * value.
     */
    String price;
    /**
     * Percentage of the last percentage coupon applied, kept as the string read from Firestore.
     */
    String getPromoDiscount;
    /**
     * Discounted total as a string, written to totalServicePrice, which is what the server is
     * later asked to charge.
     */
    String amountToPay;
    /**
     * docID_used and no_of_used are filled only when a coupon passes every check; after payment, a
     * non-null docID_used is what triggers the coupon usage increment.
     */
    String userEnterDiscountCode,no_of_used,docID_used;

    /**
     * The order matters: price must be read before binding() shows it, and clickEvent() posts the
     * text of totalServicePrice, so it runs only after binding() has filled that view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //getIntent
        getIntentVal();
        binding();
        //db
        initDb();
        //clickEvent
        clickEvent();
        discount();

    }

    /**
     * Wires up the coupon field: a touch reveals the coupon controls and a cancel button, and the
     * apply button validates the code against Firestore and rewrites the totals.
     */
    private void discount() {

        // The cancel listener is registered again on every touch, which just replaces the previous
        // one; returning false lets the EditText still take focus and place the cursor.
        mActivityCheckOutBinding.edtDiscountCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                mActivityCheckOutBinding.liDiscountLayout.setVisibility(View.VISIBLE);

                // Puts the screen back to the undiscounted price and re-enables apply so another
                // code can be tried.
                mActivityCheckOutBinding.discountCodeCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onStart();
                        mActivityCheckOutBinding.discountCodeApply.setEnabled(true);
                        mActivityCheckOutBinding.liDiscountLayout.setVisibility(View.GONE);
                        mActivityCheckOutBinding.edtDiscountCode.setText(null);
                        // totalServicePrice is reset before clickEvent() because clickEvent posts
                        // that view's text, so the new PaymentIntent is created for the original
                        // price.
                        mActivityCheckOutBinding.totalServicePrice.setText(price);
                        clickEvent();
                        mActivityCheckOutBinding.liCost.setVisibility(View.GONE);
                        mActivityCheckOutBinding.liDiscount.setVisibility(View.GONE);
                        mActivityCheckOutBinding.discount.setText(null);
                        mActivityCheckOutBinding.ammountToPay.setText(price);
                        mActivityCheckOutBinding.edtDiscountCode.clearFocus();

                        // Hides the soft keyboard that the coupon field brought up.
                        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                });

                return false;
            }
        });

        mActivityCheckOutBinding.discountCodeApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field only shows an inline error and makes no query.
                if (mActivityCheckOutBinding.edtDiscountCode.length() == 0) {
                    mActivityCheckOutBinding.edtDiscountCode.setError("Please enter discount coupon");
                } else {
                   // Captured before any query, so both discount formulas below work from the
                   // total as it stood when apply was pressed; the text must parse as a number.
                   float base_price_amount = Float.parseFloat(mActivityCheckOutBinding.totalServicePrice.getText().toString());

                    //progressBar
                    mProgressDialog.setMessage("Please Wait...");
                    mProgressDialog.show();
                    InputMethodManager mInputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                     mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                     userEnterDiscountCode = mActivityCheckOutBinding.edtDiscountCode.getText().toString();
                    //Validate discount code
                    FirebaseFirestore.getInstance().collection("coupon_code").whereEqualTo("promo_code", userEnterDiscountCode).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<QuerySnapshot> task) {
                            if (task.isSuccessful()){
                                if (!task.getResult().isEmpty()){
                                    /*enter discount code  validate code*/
                                    FirebaseFirestore.getInstance().collection("coupon_code").whereEqualTo("promo_code",userEnterDiscountCode).get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                                        @Override
                                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots){
                                                if (documentSnapshot.exists()){
                                                    // Uses the DiscountCode model's getters, so
                                                    // Firestore fields must match its property names.
                                                    Log.d("my_tag", "onSuccess: DOCUMENT" + documentSnapshot.getId() + " ; " + documentSnapshot.getData());
                                                    DiscountCode mDiscountCode = documentSnapshot.toObject(DiscountCode.class);
                                                    String date = mDiscountCode.getDate();
                                                    String discount_amount = mDiscountCode.getDiscount_amount();
                                                    String end_date = mDiscountCode.getEnd_date();
                                                    String fix_and_perticular = mDiscountCode.getFix_and_perticular();
                                                    String number_of_usage = mDiscountCode.getNumber_of_usage();
                                                    String percentage = mDiscountCode.getPercentage();
                                                    String promo_code = mDiscountCode.getPromo_code();
                                                    String start_date = mDiscountCode.getStart_date();
                                                    String number_of_used = mDiscountCode.getNumber_of_used();

                                                    //get amount
                                                    Float total_amount = Float.valueOf(mActivityCheckOutBinding.totalServicePrice.getText().toString());
                                                    Float dis_amount = Float.valueOf(mDiscountCode.getDiscount_amount());
                                                    if (total_amount <  dis_amount){
                                                        Toast.makeText(CheckOutActivity.this, "This coupon code can not apply to this price.", Toast.LENGTH_SHORT).show();
                                                        mProgressDialog.dismiss();
                                                        mActivityCheckOutBinding.edtDiscountCode.setText(null);
                                                    }else {
                                                        Log.d("my_tag", "err ");
                                                        // Usage limit check is a plain string comparison, so
                                                        // "5" and "5" block the coupon while any other pair
                                                        // of strings lets it through.
                                                        if (number_of_usage.equals(number_of_used)){
                                                            Toast.makeText(CheckOutActivity.this, "you are late,coupon used other people", Toast.LENGTH_SHORT).show();
                                                            mProgressDialog.dismiss();
                                                        }else {
                                                            // Start and end dates are stored as yyyy-MM-dd
                                                            // strings; a parse failure is only printed and
                                                            // leaves the date null.
                                                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                                            Date startdate = null;
                                                            try {
                                                                startdate = dateFormat.parse(start_date);
                                                                Log.d("my_tag", "alex start date : "+ startdate);
                                                            } catch (ParseException ex) {
                                                                ex.printStackTrace();
                                                            }
                                                            Date enddate = null;
                                                            try {
                                                                enddate = dateFormat.parse(end_date);
                                                                Log.d("my_tag", "check end date : "+ startdate);
                                                            } catch (ParseException ex) {
                                                                ex.printStackTrace();
                                                            }

                                                            /*condition for current date matching*/
                                                            Date curr_date = new Date();
                                                            // Today's date in the same format, used for the
                                                            // same-day comparisons below.
                                                            String date_curr = dateFormat.format(curr_date);
                                                            Log.d("my_tag", "check current date : "+ date_curr);

                                                            //Condition for apply discount code according to todays date
                                                            if (curr_date.after(startdate) && curr_date .before(enddate) || date_curr.equals(dateFormat.format(startdate)) ||  date_curr.equals(dateFormat.format(enddate))) {
                                                                Log.d("my_tag", "check output----------------------------");
                                                                Log.d("my_tag", " check :- date is match");

                                                                // Remembered so the usage counter of this exact
                                                                // coupon document can be raised once payment
                                                                // succeeds.
                                                                docID_used = documentSnapshot.getId();
                                                                no_of_used = mDiscountCode.getNumber_of_used();
                                                                Toast.makeText(CheckOutActivity.this, "coupon applied..!", Toast.LENGTH_SHORT).show();
                                                                // Disabled after a successful apply so a second code
                                                                // cannot be applied to an already discounted total.
                                                                mActivityCheckOutBinding.discountCodeApply.setEnabled(false);
                                                                //disable Progress bar
                                                                mProgressDialog.dismiss();
                                    /*discount and parcentage discount*/
                                                                if (fix_and_perticular.equals("1")){
                                                                    String base_price_amoutn_str = String.valueOf(base_price_amount);
                                                                    mActivityCheckOutBinding.liCost.setVisibility(View.VISIBLE);
                                                                    mActivityCheckOutBinding.liDiscount.setVisibility(View.VISIBLE);
                                                                    getPromoDiscount = mDiscountCode.getPercentage();
                                                                    float disp = (Float.valueOf(base_price_amoutn_str)*Float.valueOf(getPromoDiscount))/100;
                                                                    float last_amount = Float.valueOf(base_price_amoutn_str) - disp;
                                                                    String discountAmmount = String.valueOf(disp);
                                                                    amountToPay = String.valueOf(last_amount);

                                                                    mActivityCheckOutBinding.totalServicePrice.setText(amountToPay);
                                                                    mActivityCheckOutBinding.discount.setText(discountAmmount);
                                                                    mActivityCheckOutBinding.ammountToPay.setText(base_price_amoutn_str);
                                                                }else if (fix_and_perticular.equals("0")){
                                                                    mActivityCheckOutBinding.liCost.setVisibility(View.VISIBLE);
                                                                    mActivityCheckOutBinding.liDiscount.setVisibility(View.VISIBLE);
                                                                    String base_price_amoutn_str = String.valueOf(base_price_amount);
                                                                    Float in_discount_amount = Float.valueOf(discount_amount);
                                                                    double x = Float.parseFloat(base_price_amoutn_str)-in_discount_amount;
                                                                    // Rounds to two decimals, so a float result such as
                                                                    // 14.9900007 is shown and charged as 14.99.
                                                                    double final_amt = Math.round(x* 100.0) / 100.0;
                                                                    amountToPay = String.valueOf(final_amt);
                                                                    mActivityCheckOutBinding.totalServicePrice.setText(amountToPay);
                                                                    mActivityCheckOutBinding.discount.setText(String.valueOf(in_discount_amount));
                                                                    mActivityCheckOutBinding.ammountToPay.setText(base_price_amoutn_str);
                                                                }
                                                                // Requests a new PaymentIntent because the server
                                                                // price comes from totalServicePrice, which now
                                                                // holds the discounted total.
                                                                clickEvent();

                                                            }else {
                                                                Log.d("my_tag", "check output----------------------------");
                                                                Log.d("my_tag", "check :- date is not match");
                                                                // Reached when today is outside the coupon's date
                                                                // range; the code stays in the field and apply
                                                                // remains enabled.
                                                                Toast.makeText(CheckOutActivity.this, "Coupon Code out Dated", Toast.LENGTH_SHORT).show();
                                                                mProgressDialog.dismiss();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    });
                                }else {
                                    // if enter promo code is wrong
                                    Toast.makeText(CheckOutActivity.this, "Invalid coupon code  ", Toast.LENGTH_SHORT).show();
                                    mProgressDialog.dismiss();
                                    mActivityCheckOutBinding.edtDiscountCode.setText(null);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Resolves the booking document and creates the progress dialog; it must run before any
     * listener uses either of them.
     */
    private void initDb() {
        //Get AppoinmentKey
        appointmentKey = getIntent().getStringExtra("appo_key");

        //Init Firebase
        mDocumentReferenceAppoint = FirebaseFirestore
                .getInstance()
                .collection("booking_list")
                .document(appointmentKey);

        //ProgressBar
        mProgressDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);

    }

    /**
     * The price arrives as a string and is shown and sent to the server unchanged, so it must
     * already be a number in text form.
     */
    private void getIntentVal() {
        //Getting Price
        price = getIntent().getStringExtra("price");
    }

    private void clickEvent() {
        // Create a PaymentIntent for the shown total by calling the server's /create-payment-intent
        // endpoint. Until it answers, there is no intent to confirm.
        paymentIntentClientSecret = null;
        // A new client is built on every call; enqueue runs the request off the main thread and
        // reports to PayCallback.
        final OkHttpClient client = new OkHttpClient();
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject postdata = new JSONObject();
        try {
            // Body sent is, for example, {"currency":"gbp","price":"45.0"}, where the price is
            // whatever text totalServicePrice holds at this moment.
            postdata.put("currency", "gbp");
            postdata.put("price", mActivityCheckOutBinding.totalServicePrice.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(mediaType, String.valueOf(postdata));
        Request request = new Request.Builder()
                .url(getString(R.string.payment_intent_url))
                .post(body)
                .build();
        // PayCallback holds the activity only weakly, so a reply arriving after the screen is gone
        // is ignored.
        client.newCall(request)
                .enqueue(new PayCallback(this));

        // Registering again on each call replaces the previous listener; it reads the fields at
        // click time, so it always uses the latest client secret.
        mActivityCheckOutBinding.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // get() waits for the CheckInternet result before any payment step starts.
                    if (new CheckInternet(CheckOutActivity.this).execute().get()) {
                        // Handle the card payment here
                        PaymentMethodCreateParams params = mActivityCheckOutBinding.cardInputWidget.getPaymentMethodCreateParams();
                        if (params != null) {
                            mProgressDialog.setMessage("Please Wait...");
                            mProgressDialog.show();
                            // Confirm the PaymentIntent
                            if (TextUtils.isEmpty(paymentIntentClientSecret)) {
                                mProgressDialog.dismiss();
                                Toast.makeText(CheckOutActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                            } else {
                                ConfirmPaymentIntentParams confirmPaymentIntentParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(params, paymentIntentClientSecret);
                                // Stripe takes over from here and reports back through
                                // onActivityResult.
                                stripe.confirmPayment(CheckOutActivity.this, confirmPaymentIntentParams);
                            }
                        }

                    }else {
                        Toast.makeText(CheckOutActivity.this, R.string.check_your_internet_conne, Toast.LENGTH_SHORT).show();
                    }

                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Inflates the layout through data binding, shows the services list and the original price,
     * and hides the cost and discount rows until a coupon is applied.
     */
    private void binding() {
        mActivityCheckOutBinding = DataBindingUtil.setContentView(this, R.layout.activity_check_out);
        //Receiving Display servies list
        mDetailsCheckBoxList = (List<BeauticianService>) getIntent().getSerializableExtra("service_array");
        mDisplayServicesInAlertDialogAdapter = new DisplayServicesInAlertDialogAdapter(CheckOutActivity.this,mDetailsCheckBoxList);
        mActivityCheckOutBinding.recyclerViewServiceList.setAdapter(mDisplayServicesInAlertDialogAdapter);
        mActivityCheckOutBinding.recyclerViewServiceList.setLayoutManager(new LinearLayoutManager(CheckOutActivity.this));
        //price
        mActivityCheckOutBinding.totalServicePrice.setText(price);
        mActivityCheckOutBinding.ammountToPay.setText(price);
        //discount
        mActivityCheckOutBinding.liCost.setVisibility(View.GONE);
        mActivityCheckOutBinding.liDiscount.setVisibility(View.GONE);

    }


    /**
     * Every activity result is passed on; Stripe acts only on results of its own payment
     * confirmation. By this point stripe is set, since confirmPayment could only run after
     * onPaymentSuccess had created it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handle the result of stripe.confirmPayment
        stripe.onPaymentResult(requestCode, data, new PaymentResultCallback(this));
    }

    /**
     * Runs on OkHttp's worker thread and touches no views; it expects a flat JSON object of string
     * values with "clientSecret" and "publishableKey".
     */
    private void onPaymentSuccess(@NonNull final Response response) throws IOException {
        Gson gson = new Gson();
        // Guava's TypeToken, captured through an anonymous subclass, gives Gson the full
        // Map<String, String> type so the values are read as strings.
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        Map<String, String> responseMap = gson.fromJson(
                Objects.requireNonNull(response.body()).string(),
                type
        );
        // The response from the server includes the Stripe publishable key and
        // PaymentIntent details.
        // Retrieve PaymentIntent information
        paymentIntentClientSecret = responseMap.get("clientSecret");
        // requireNonNull throws if the key is absent, so stripe stays null and the pay button
        // keeps failing on an empty secret only if no secret was returned either.
        stripe = new Stripe(getApplicationContext(), Objects.requireNonNull(responseMap.get("publishableKey")));
    }

    /**
     * Handles the outcome of confirmPayment; the weak reference lets a finished activity be
     * collected, and a cleared reference makes each callback return without acting.
     */
    private static final class PaymentResultCallback implements ApiResultCallback<PaymentIntentResult> {
        CheckOutActivity mCheckOutActivity = new CheckOutActivity();
        private final WeakReference<CheckOutActivity> activityRef;

        PaymentResultCallback(CheckOutActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(@NonNull PaymentIntentResult result) {
            final CheckOutActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            PaymentIntent paymentIntent = result.getIntent();
            StripeIntent.Status status = paymentIntent.getStatus();
            // Only a Succeeded intent updates the booking; RequiresPaymentMethod shows the card
            // error, and other statuses get no handling here.
            if (status == StripeIntent.Status.Succeeded) {
                Gson gson = new GsonBuilder().setPrettyPrinting().create();

                //current time
                Date currentTime = Calendar.getInstance().getTime();
                // Stored as a dd/MM/yyyy string next to a millisecond timestamp of the same
                // moment.
                String date = new SimpleDateFormat("dd/MM/yyyy").format(currentTime);
                //Update DB
                activity.mDocumentReferenceAppoint.update("payment_status", "Paid",
                        "payment_done_date", date,
                        "payment_done_timeStamp", System.currentTimeMillis()).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // All UI feedback, including the alert whose button closes the screen,
                        // waits for the booking write to succeed.
                        if (task.isSuccessful()) {
                            //progress bar
                            activity.mProgressDialog.dismiss();
                            //Displaying user the success message
                            activity.displayAlert();
                            Toast.makeText(activity, R.string.payment_succ_msg, Toast.LENGTH_SHORT).show();
                            /*no of used increment*/

                            if (activity.mActivityCheckOutBinding.edtDiscountCode!=null && activity.docID_used != null) {
                                // A null stored count is treated as zero uses, so the first use
                                // writes "1".
                                if (activity.no_of_used == null){

                                    //increment to int
                                    int increment_int = 1;
                                    String Increment = String.valueOf(increment_int);

                                    //update no of used coupon
                                    FirebaseFirestore.getInstance().collection("coupon_code").document(activity.docID_used).update("number_of_used", Increment);

                                }else {
                                    // string to int
                                    int get_no_of_used = Integer.parseInt(activity.no_of_used);
                                    get_no_of_used++;
                                    String output = String.valueOf(get_no_of_used);

                                    FirebaseFirestore.getInstance().collection("coupon_code").document(activity.docID_used).update("number_of_used",output)
                                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                @Override
                                                public void onComplete(@NonNull Task<Void> task) {
                                                    if (task.isSuccessful()) {

                                                        Toast.makeText(activity.getApplicationContext(), "sucess", Toast.LENGTH_SHORT).show();
                                                        Log.d("my_tag","sucess: ");
                                                    } else {
                                                        Toast.makeText(activity.getApplicationContext(), "err", Toast.LENGTH_SHORT).show();
                                                        Log.d("my_tag","err: ");
                                                    }
                                                }
                                            });
                                }
                            }
                        }
                    }
                });
            } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                // Card declined or otherwise unusable: the message from the last payment error is
                // shown in a toast and an alert, so the user can try another card.
                activity.mProgressDialog.dismiss();
                Log.d("my_tag", "onSuccess pay:  " + result + "   " + paymentIntent.getLastPaymentError().getMessage());
                Toast.makeText(activity, "2131820867  " + paymentIntent.getLastPaymentError().getMessage(), Toast.LENGTH_SHORT).show();
                activity.displayAlertError("2131820867  " + paymentIntent.getLastPaymentError().getMessage());
            }
        }

        /**
         * Called when Stripe could not obtain a result at all; the dialog is dismissed so the
         * screen is usable again.
         */
        @Override
        public void onError(@NonNull Exception e) {
            final CheckOutActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.mProgressDialog.dismiss();
            Log.d("my_tag", "onError 287: " + e.getLocalizedMessage());
            // Payment request failed
            Toast.makeText(activity, "2131820867  " + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Receives the reply to the PaymentIntent request on OkHttp's worker thread, so every view
     * change is posted back with runOnUiThread.
     */
    private static final class PayCallback implements Callback {

        private final WeakReference<CheckOutActivity> activityRef;

        PayCallback(CheckOutActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onFailure(@NonNull Request request, @NonNull final IOException e) {
            final CheckOutActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //ProgressBar
                    activity.mProgressDialog.dismiss();
                    Toast.makeText(activity, " " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                    Log.d("my_tag", "onError 204: " + e.getLocalizedMessage());
                }
            });
        }

        @Override
        public void onResponse(@NonNull Response response) throws IOException {
            final CheckOutActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (!response.isSuccessful()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //ProgressBar
                        activity.mProgressDialog.dismiss();
                        Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // onPaymentSuccess may throw IOException while reading the body, which propagates
                // to OkHttp from here.
                activity.onPaymentSuccess(response);
            }
        }
    }

    //Alert Dialog Here
    private void displayAlertError(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CheckOutActivity.this);
        builder.setMessage(message)
                .setTitle(R.string.dialog_title);
        builder.setMessage("Try Again")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shown after the booking is marked Paid; the only way out is its button, which closes the
     * dialog and finishes the activity.
     */
    private void displayAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(CheckOutActivity.this);
        builder.setTitle("Payment successful");
        builder.setMessage("Payment had been made successfully")
                .setCancelable(false)
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        //activity close
                        finish();

                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

}
