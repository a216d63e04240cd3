/*
 * Declares the JSON shape of a user's account status and turns it into domain models. Moshi's
 * generated adapters parse the response into AccountStatusScheme and its nested classes. Its
 * toModel then calls toModel on each section that is present and builds an AccountStatus from the
 * results. Sections missing from the JSON stay null in the model.
 */
package com.nordanex.thor.model.schemes.user

import com.nordanex.thor.model.schemes.payment.ContractTypeScheme
import com.nordanex.thor.model.user.AccountStatus
import com.nordanex.thor.model.user.PayAsYouGoStatusEnum
import com.nordanex.thor.model.user.PayAsYouGoStatusItem
import com.nordanex.thor.model.user.SubscriptionAccountStatus
import com.nordanex.thor.model.user.TopupAccountStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * Contract is the only non-nullable section, so the generated adapter rejects a payload where it
 * is missing or null; every other section may be absent.
 */
@JsonClass(generateAdapter = true)
data class AccountStatusScheme(
    @Json(name = "PaymentType") val contractType: ContractTypeScheme?,
    @Json(name = "Contract") val contract: ContractScheme,
    @Json(name = "SubscriptionMoneyStatus") val subscriptionMoneyStatus: SubscriptionMoneyStatusScheme?,
    @Json(name = "PrepayMoneyStatus") val prepayMoneyStatus: TopupAccountStatusScheme?,
    @Json(name = "PayAsYouGoStatus") val payAsYouGoStatus: List<PayAsYouGoStatusScheme>?,
    @Json(name = "QuantityLimits") val quantityLimits: List<String>?,
    @Json(name = "PublicDescription") val description: String?
) {

    @JsonClass(generateAdapter = true)
    data class ContractScheme(
        @Json(name = "PublicDescription") val publicDescription: String?,
        @Json(name = "TypeTitle") val typeTitle: String?
    )

    @JsonClass(generateAdapter = true)
    data class Status(
        @Json(name = "Id") val id: Int
    )

    /**
     * Arguments are positional, so their order must match the AccountStatus constructor. A null or
     * empty quantity-limit list both become an empty list, a missing contract description becomes
     * an empty string, and the contract type title stays nullable.
     */
    fun toModel(): AccountStatus = AccountStatus(
        contractType?.toModel(),
        subscriptionMoneyStatus?.toModel(),
        prepayMoneyStatus?.toModel(),
        payAsYouGoStatus?.map { it.toModel() },
        if (quantityLimits.isNullOrEmpty()) emptyList() else quantityLimits,
        false,
        contract.publicDescription.orEmpty(),
        contract.typeTitle
    )

    @JsonClass(generateAdapter = true)
    data class SubscriptionMoneyStatusScheme(
        @Json(name = "FixedMonthlySubscriptionCosts") val fixedMonthlySubscriptionCosts: Double,
        @Json(name = "ChargingCostsThisMonth") val chargingCostsThisMonth: Double,
        @Json(name = "ChargingCostsWithoutTaxThisMonth") val chargingCostsWithoutTaxThisMonth: Double,
        @Json(name = "LastInvoicePeriodFrom") val lastInvoicePeriodFrom: ZonedDateTime,
        @Json(name = "LastInvoicePeriodTo") val lastInvoicePeriodTo: ZonedDateTime,
        @Json(name = "LastInvoiceTotalAmountWithoutTax") val lastInvoiceTotalAmountWithoutTax: Double,
        @Json(name = "LastInvoiceTotalAmountWithTax") val lastInvoiceTotalAmountWithTax: Double,
    ) {
        // Of the two invoice totals, only the amount with tax goes to the model, as
        // lastInvoiceTotal.
        fun toModel() = SubscriptionAccountStatus(
            fixedMonthlyCosts = fixedMonthlySubscriptionCosts,
            chargingCostsThisMonth = chargingCostsThisMonth,
            lastInvoiceTotal = lastInvoiceTotalAmountWithTax
        )
    }

    /**
     * A missing BalanceAmount takes the default 0.0. CurrencyCode, IsPayerAccount and
     * DisplayUserPayerAccountStatusToUser have no defaults and are non-null, so if any is absent
     * the parse fails.
     */
    @JsonClass(generateAdapter = true)
    data class TopupAccountStatusScheme(
        @Json(name = "BalanceAmount") val balanceAmount: Double = 0.0,
        @Json(name = "CurrencyCode") val currencyCode: String,
        @Json(name = "LastIncreaseTime") val lastIncreaseTime: ZonedDateTime?,
        @Json(name = "LastDecreaseTime") val lastDecreaseTime: String?,
        @Json(name = "PayerName") val payerName: String?,
        @Json(name = "IsPayerAccount") val isPayer: Boolean,
        @Json(name = "DisplayUserPayerAccountStatusToUser") val displayPayerData: Boolean,
    ) {
        fun toModel() = TopupAccountStatus(
            balance = balanceAmount,
            currency = currencyCode,
            // Placeholder date in 1900 when no top-up time was sent
            lastIncrease = (lastIncreaseTime ?: ZonedDateTime.of(1900,1,1,1,1,1,1, ZoneId.systemDefault())),
            payerName = payerName,
            isPayer = isPayer,
            displayPayerData = displayPayerData
        )
    }

    /**
     * Both fields are non-null without defaults, so one entry lacking Key or ChargingCosts fails
     * the whole account status parse.
     */
    @JsonClass(generateAdapter = true)
    data class PayAsYouGoStatusScheme(
        @Json(name = "Key") val key: String,
        @Json(name = "ChargingCosts") val chargingCosts: Double,
    ) {
        /**
         * The key is compared case-sensitively with each enum constant's key, and the first match
         * wins. A key with no matching constant falls back to THIS_MONTH, so its costs are
         * reported under that bucket.
         */
        fun toModel() = PayAsYouGoStatusItem(
            key = PayAsYouGoStatusEnum.values().firstOrNull { key == it.key } ?: PayAsYouGoStatusEnum.THIS_MONTH,
            costs = chargingCosts
        )
    }
}
