/*
 * Enum that maps each support category to a topic string. Several categories share one topic, such
 * as CannotCharge and MyAccountStatus, so a topic alone cannot identify a single category.
 */
package com.nordanex.thor.model.enums

enum class SupportCategoriesEnum(val topic: String) {
    FAULT_ON_CHARGE_POINT("FaultOnCharger"),
    PROBLEMS_INITIATING_CHARGING("CannotCharge"),
    PAYMENT_ISSUES("MyAccountStatus"),
    PROBLEMS_DURING_CHARGING("CannotCharge"),
    BOOKING_ISSUES("BookingIssue"),
    MY_ACCOUNT_STATUS_ISSUES("MyAccountStatus"),
    BECOME_SUBSCRIBER("ChangeSubscription")
}
