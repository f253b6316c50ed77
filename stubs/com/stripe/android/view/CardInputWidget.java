// Stand-in for the payments SDK's CardInputWidget (billing): a card number field; nothing is checked or charged.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

public class CardInputWidget extends LinearLayout {
    private final EditText cardNumber;

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        cardNumber = new EditText(context);
        cardNumber.setHint("Card number");
        cardNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(cardNumber, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        String number = cardNumber.getText().toString().trim();
        // Any non-empty text counts; the real widget returns null unless number, expiry and CVC
        // are valid.
        return number.isEmpty() ? null : PaymentMethodCreateParams.createCard(number);
    }
}
