package com.nordanex.thor.util.validation;

import android.util.Patterns;

public class ValidationUtils {

    private ValidationUtils() {}

    /**
     * Validate that an email address is valid.
     *
     * @param email The email to validate.
     * @return Boolean indicating if the email is valid or not.
     */

    public static boolean isValidEmail(String email) {

        // Null and empty input both return false before the pattern is consulted, so the matcher
        // never sees null.
        return email != null && email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


    /**
     * Validates that the provided string value is longer than the given length
     *
     * @param value The value which we want to check
     * @param minLength length the value has to exceed
     */
    public static boolean isLongerThan(String value, int minLength) {
        // Strictly greater: with minLength 3, "abc" fails and "abcd" passes.
        return value.length() > minLength;
    }

    /**
     * Validates that the provided string is a valid phone value
     *
     * @param value The phone value which we want to check
     * @param required is the phone number required field;
     *                  if false and the number is null or empty it's
     *                  treated as valid - meaning the phone will not
     *                  be sent;
     */
    public static boolean isValidPhoneNumber(String value, boolean required) {
        // A null or empty value is valid only when the field is not required.
        return (value == null || value.isEmpty()) ? !required
                : Patterns.PHONE.matcher(value).matches();

    }

    /**
     * Test for validity.
     *
     * @param text - card number to check
     * @return the validation result with the digits-only card number
     */
    public static CardValidationResult isValid(String text) {
        // Every non-digit is stripped first, so "4111 1111-1111 1111" is checked as its 16 digits
        // and that digit string is what every result carries.
        String cardNumber = text.replaceAll("[^0-9]+", "");
        // Only 13 to 19 digits go on to the checksum and company checks.
        if (cardNumber == null || cardNumber.length() < 13 || cardNumber.length() > 19) {
            return new CardValidationResult(cardNumber, "failed length check");
        }

        if (!luhnCheck(cardNumber)) {
            return new CardValidationResult(cardNumber, "failed luhn check");
        }

        // Runs only after the length and checksum checks pass; a null company is reported as its
        // own failure.
        CreditCardCompany creditCardCompany = CreditCardCompany.Companion.gleanCompany(cardNumber);
        if (creditCardCompany == null) {
            return new CardValidationResult(cardNumber, "failed card company check");
        }

        return new CardValidationResult(cardNumber, creditCardCompany);
    }

    /**
     * Validate the card passing the checksum test.
     *
     * @param cardNumber card number consisting of digits
     * @return true if the checksum is valid
     */
    private static boolean luhnCheck(final String cardNumber) {
        boolean result = false;

        final int nDigits = cardNumber.length();
        // every second digit counted from the right is doubled
        final int parity = nDigits & 1;

        int nSum = 0;
        for (int i = 0; i < nDigits; i++) {

            int d;
            try {
                final String parsedCharacter = "" + cardNumber.charAt(i);
                d = Integer.parseInt(parsedCharacter);
            }
            catch (final NumberFormatException nfe) {
                // Any non-digit character makes the check return false.
                return result;
            }

            if (((i & 1) ^ parity) == 0) {
                d = d * 2;
            }

            // Adding tens and units of a doubled digit sums its digits: 7 doubles to 14 and
            // contributes 1 + 4 = 5.
            nSum += d / 10;
            nSum += d % 10;
        }
        // An all-zero number sums to 0 and is rejected although 0 is divisible by 10.
        result = (nSum != 0 && (nSum % 10 == 0));
        return result;
    }
}
