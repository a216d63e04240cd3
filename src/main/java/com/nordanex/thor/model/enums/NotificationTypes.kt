/*
 * Maps notification type strings to enum constants; fromValue scans the constants and compares
 * each value exactly.
 */
package com.nordanex.thor.model.enums

enum class NotificationTypes(val value: String) {
    USER_ACCOUNT_BLOCKED("UserAccountBlocked"),
    INVOICE_DOCUMENT_READY("InvoiceDocumentReady"),
    RESERVATION_APPROACHING("ReservationIsApproaching"),
    CHARGING_SESSION_STARTED("ChargingSessionStartedUser"),
    CHARGING_SESSION_ENDED("ChargingSessionEndedRegulary"),
    USER_PAYMENT_ACCOUNT_EMPTY("UserPrepaymentAccountEmpty"),
    CHARGING_SESSION_ENDED_FAULT("ChargingSessionEndedWithFault"),
    SUPPORT_OPERATOR_RESPONDED("HelpDeskTicketOperatorResponded"),
    CURRENT_CHARGING_VEHICLE_FULL("ChargingSessionVehicleIsFull");

    companion object {
        /**
         * Returns null, not a default, for unknown or differently cased strings, so callers must
         * handle null; the exact string "ChargingSessionEndedRegulary" gives
         * CHARGING_SESSION_ENDED.
         */
        fun fromValue(value: String): NotificationTypes? {
            for (type in NotificationTypes.values()) {
                if (type.value == value) return type
            }
            return null
        }
    }
}
