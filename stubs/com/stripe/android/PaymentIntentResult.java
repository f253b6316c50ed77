// Stand-in for the payments SDK's PaymentIntentResult: the confirmed payment intent.
package com.stripe.android;

import com.stripe.android.model.PaymentIntent;

public final class PaymentIntentResult {
    private final PaymentIntent intent;

    PaymentIntentResult(PaymentIntent intent) {
        this.intent = intent;
    }

    public PaymentIntent getIntent() {
        return intent;
    }
}
