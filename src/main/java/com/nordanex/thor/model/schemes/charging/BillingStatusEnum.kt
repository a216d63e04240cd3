/*
 * Pairs each billing status with a fixed lowercase string code held in value.
 */
package com.nordanex.thor.model.schemes.charging

enum class BillingStatusEnum(val value: String) {
    EXECUTED("cost"),
    PAYABLE("costs"),
    FREE("nocosts"),
    NOT_YET_PROCESSED("later"),
    DO_NOT_SHOW_COSTS("donotshowcosts"),
    UNKNOWN("only_sam_knows")
}
