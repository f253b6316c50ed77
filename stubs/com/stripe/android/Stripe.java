// Stand-in for the payments SDK's Stripe (billing): a confirmation charges nothing and comes back unpaid through onActivityResult.
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;

import java.lang.reflect.Method;

public class Stripe {
    static final int PAYMENT_REQUEST_CODE = 50000;
    // Hook for tests only: the status confirmations answer instead of RequiresPaymentMethod. Nothing in main code or stubs sets it.
    public static StripeIntent.Status testStatus;

    public Stripe(Context context, String publishableKey) {
    }

    public void confirmPayment(final Activity activity, ConfirmPaymentIntentParams params) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, PAYMENT_REQUEST_CODE, Activity.RESULT_OK, new Intent());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE) return false;
        StripeIntent.Status status = testStatus != null ? testStatus : StripeIntent.Status.RequiresPaymentMethod;
        String error = status == StripeIntent.Status.Succeeded ? null : "Your card was declined: payment not completed.";
        callback.onSuccess(new PaymentIntentResult(new PaymentIntent(status, error)));
        return true;
    }
}
