/*
 * Enum of registration form kinds, keyed by id.
 */
package com.nordanex.thor.model.enums

enum class RegistrationFormTypeEnum(val id: Int) {
    AD_HOC_REGISTRATION(1),
    SUB_REGISTRATION(2),
    FLEET_REGISTRATION(3),
    AD_HOC_PROFILE(4),
    SUB_PROFILE(5);

    companion object {
        /**
         * Unknown ids default to AD_HOC_PROFILE rather than to a missing value.
         */
        fun fromId(id: Int) = values().find { it.id == id } ?: AD_HOC_PROFILE
    }
}
