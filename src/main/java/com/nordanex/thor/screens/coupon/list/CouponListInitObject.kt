package com.nordanex.thor.screens.coupon.list

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Arguments of the coupon list screen, carried in the controller's Bundle under
 * "CouponsInitObjectKey" and bound into CouponListComponent. A null connectorId lists all coupons.
 */
@Parcelize
data class CouponListInitObject(
    val connectorId: Long?,
    val mode: CouponListController.Mode
) : Parcelable
