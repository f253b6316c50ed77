// Stand-in for the payments SDK's PaymentIntent: its status and, when unpaid, the last payment error.
package com.stripe.android.model;

public final class PaymentIntent implements StripeIntent {
    private final Status status;
    private final Error lastPaymentError;

    public PaymentIntent(Status status, String errorMessage) {
        this.status = status;
        lastPaymentError = errorMessage == null ? null : new Error(errorMessage);
    }

    public Status getStatus() {
        return status;
    }

    public Error getLastPaymentError() {
        return lastPaymentError;
    }

    public static final class Error {
        private final String message;

        Error(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
