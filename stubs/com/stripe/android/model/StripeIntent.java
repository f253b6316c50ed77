// Stand-in for the payments SDK's StripeIntent: the states of a payment intent.
package com.stripe.android.model;

public interface StripeIntent {
    Status getStatus();

    enum Status {
        RequiresPaymentMethod, Succeeded
    }
}
