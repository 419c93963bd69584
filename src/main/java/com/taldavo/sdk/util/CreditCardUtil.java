package com.taldavo.sdk.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.billing.CreditCardType;

import java.util.List;

/**
 * Recognises card numbers by the platform's credit card types (each with its number pattern and
 * CVV length), as returned by {@code AWSDK.getCreditCardUtil()}.
 */
public class CreditCardUtil {

    private final List<CreditCardType> creditCardTypes;

    public CreditCardUtil(@NonNull List<CreditCardType> creditCardTypes) {
        this.creditCardTypes = creditCardTypes;
    }

    /**
     * @return the type whose pattern matches the whole number (spaces and dashes ignored), or null.
     */
    @Nullable
    public CreditCardType getCreditCardType(@NonNull String cardNumber) {
        final String digits = cardNumber.replaceAll("[\\s-]", "");
        for (CreditCardType type : creditCardTypes) {
            if (digits.matches(type.getRegex())) {
                return type;
            }
        }
        return null;
    }

    /**
     * @return whether the CVV has the length the card's type requires.
     */
    public boolean isCvvValid(@NonNull CreditCardType type, @NonNull String cvv) {
        return cvv.length() == type.getCvvLength() && cvv.matches("\\d+");
    }
}
