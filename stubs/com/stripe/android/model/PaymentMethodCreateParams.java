// Stand-in for the payments SDK's PaymentMethodCreateParams: the card entered in CardInputWidget.
package com.stripe.android.model;

public final class PaymentMethodCreateParams {
    private final String cardNumber;

    private PaymentMethodCreateParams(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public static PaymentMethodCreateParams createCard(String cardNumber) {
        return new PaymentMethodCreateParams(cardNumber);
    }
}
