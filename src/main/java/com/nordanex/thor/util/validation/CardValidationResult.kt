/*
 * Keeps the outcome of a card number check; each public constructor fills exactly one of company
 * and error.
 */
package com.nordanex.thor.util.validation

/**
 * Result of [ValidationUtils.isValid]: a valid number carries its company, an invalid one the
 * reason it failed. cardNumber is the digits-only number in both cases.
 */
class CardValidationResult private constructor(
    val cardNumber: String,
    val company: CreditCardCompany?,
    val error: String?
) {
    constructor(cardNumber: String, error: String) : this(cardNumber, null, error)

    constructor(cardNumber: String, company: CreditCardCompany) : this(cardNumber, company, null)

    /**
     * So a result is valid only when it was built with a company.
     */
    val isValid: Boolean
        get() = error == null
}
