/*
 * Checks that card validation reports a too-short number and a bad checksum by their error texts,
 * and that a valid number comes back as bare digits with its company.
 */
package com.nordanex.thor.util.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidationUtilsTest {

    @Test
    public void aCardNumberIsCheckedForLengthChecksumAndCompany() {
        assertEquals("failed length check", ValidationUtils.isValid("4111 1111").getError());
        // Sixteen digits pass the length check, but ending in 2 breaks the Luhn sum that the same
        // digits ending in 1 satisfy.
        assertEquals("failed luhn check", ValidationUtils.isValid("4111 1111 1111 1112").getError());

        CardValidationResult visa = ValidationUtils.isValid("4111 1111-1111 1111");
        assertTrue(visa.isValid());
        assertEquals("4111111111111111", visa.getCardNumber());
        assertEquals(CreditCardCompany.VISA, visa.getCompany());
    }
}
