// Stand-in for the payments SDK's StripeIntent: the states of a payment intent.
package com.stripe.android.model;

public interface StripeIntent {
    enum Status {
        RequiresPaymentMethod, Succeeded
    }
}
