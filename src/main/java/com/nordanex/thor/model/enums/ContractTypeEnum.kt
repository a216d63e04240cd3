/*
 * Enum of contract types keyed by id, with lookups from a raw id and from a registration form
 * type.
 */
package com.nordanex.thor.model.enums

enum class ContractTypeEnum(val id: Int) {
    MISSING(-1),
    MONTHLY_PAY_PER_USAGE(4),
    MONTHLY_SUBSCRIBER(3),
    PAY_AS_YOU_GO(5),
    TOPUP_PAY_PER_USAGE(1);

    companion object {
        /**
         * Unknown ids, such as 2, give MISSING instead of throwing.
         */
        fun fromId(id: Int) = values().find { it.id == id } ?: MISSING

        /**
         * Both SUB forms give MONTHLY_PAY_PER_USAGE and both AD_HOC forms give PAY_AS_YOU_GO;
         * FLEET_REGISTRATION falls into else and also gets MONTHLY_PAY_PER_USAGE.
         */
        fun mapFromFormType(formType: RegistrationFormTypeEnum) = when (formType) {
            RegistrationFormTypeEnum.SUB_REGISTRATION -> MONTHLY_PAY_PER_USAGE
            RegistrationFormTypeEnum.SUB_PROFILE -> MONTHLY_PAY_PER_USAGE
            RegistrationFormTypeEnum.AD_HOC_PROFILE -> PAY_AS_YOU_GO
            RegistrationFormTypeEnum.AD_HOC_REGISTRATION -> PAY_AS_YOU_GO
            else -> MONTHLY_PAY_PER_USAGE
        }
    }
}
