// Stand-in for the payments SDK's ConfirmPaymentIntentParams: stands for a card and the client secret of the intent to pay.
package com.stripe.android.model;

public final class ConfirmPaymentIntentParams {
    private ConfirmPaymentIntentParams() {
    }

    public static ConfirmPaymentIntentParams createWithPaymentMethodCreateParams(PaymentMethodCreateParams params, String clientSecret) {
        return new ConfirmPaymentIntentParams();
    }
}
