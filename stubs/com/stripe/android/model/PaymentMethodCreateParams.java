// Stand-in for the payments SDK's PaymentMethodCreateParams: stands for the card entered in CardInputWidget.
package com.stripe.android.model;

public final class PaymentMethodCreateParams {
    private PaymentMethodCreateParams() {
    }

    public static PaymentMethodCreateParams createCard(String cardNumber) {
        return new PaymentMethodCreateParams();
    }
}
