/*
 * Parcelable snapshot of what the dashboard shows. Every field has a default, so
 * DashboardStatus(error = true) is the error state with no data.
 */
package com.nordanex.thor.screens.payment.dashboard

import android.os.Parcelable
import com.nordanex.thor.model.user.AccountStatus
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DashboardStatus(
    val currency: String? = null,
    val accountStatus: AccountStatus? = null,
    val allowsSubscribe: Boolean = false,
    val error: Boolean = false,
    val displayPaymentCardsSegment: Boolean = false
) : Parcelable
