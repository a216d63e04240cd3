/*
 * Finds the issuer of a digits-only card number by trying each entry's pattern against the whole
 * number, in declaration order.
 */
package com.nordanex.thor.util.validation

/**
 * Card issuers told apart by the number prefix and length of a digits-only card number.
 */
enum class CreditCardCompany(private val pattern: Regex) {
    VISA(Regex("^4[0-9]{12}(?:[0-9]{3}){0,2}$")),
    MASTERCARD(Regex("^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$")),
    AMEX(Regex("^3[47][0-9]{13}$")),
    DINERS(Regex("^3(?:0[0-5]|[68][0-9])[0-9]{11}$")),
    DISCOVER(Regex("^6(?:011|5[0-9]{2})[0-9]{12}$")),
    JCB(Regex("^(?:2131|1800|35[0-9]{3})[0-9]{11}$")),
    /**
     * Its prefixes overlap earlier entries: a 16-digit number starting 6011 matches both DISCOVER
     * and MAESTRO, and gleanCompany returns DISCOVER because it is declared first.
     */
    MAESTRO(Regex("^(?:5[06789]|6[0-9])[0-9]{10,17}$"));

    companion object {
        /**
         * The first company, in declaration order, whose pattern matches the whole number; null
         * when none does.
         */
        fun gleanCompany(cardNumber: String): CreditCardCompany? =
            values().firstOrNull { it.pattern.matches(cardNumber) }
    }
}
