// Stand-in for the payments SDK's ConfirmPaymentIntentParams: a card and the client secret of the intent to pay.
package com.stripe.android.model;

public final class ConfirmPaymentIntentParams {
    private final PaymentMethodCreateParams paymentMethodCreateParams;
    private final String clientSecret;

    private ConfirmPaymentIntentParams(PaymentMethodCreateParams params, String clientSecret) {
        paymentMethodCreateParams = params;
        this.clientSecret = clientSecret;
    }

    public static ConfirmPaymentIntentParams createWithPaymentMethodCreateParams(PaymentMethodCreateParams params, String clientSecret) {
        return new ConfirmPaymentIntentParams(params, clientSecret);
    }
}
