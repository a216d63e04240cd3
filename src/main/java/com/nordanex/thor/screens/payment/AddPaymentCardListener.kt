/*
 * Both the Context and the Activity arrive with each call, so implementers need not keep their own
 * references.
 */
package com.nordanex.thor.screens.payment

import android.app.Activity
import android.content.Context

/**
 * Receives the add-card button taps from ButtonListItemRenderer.
 */
interface AddPaymentCardListener {
    fun onAddPaymentCardClicked(context: Context, activity: Activity)
}
