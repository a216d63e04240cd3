/*
 * Shows the force-stop confirmation dialog, built from the translated message and labels in the
 * toolbar's context. Confirming forwards to the presenter, and cancelling only dismisses the
 * dialog.
 */
package com.nordanex.thor.screens.charging.current

import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import io.reactivex.functions.Consumer

class ForceStopDialogConsumer(private val parent: ForceStopConsumer) : Consumer<Triple<String,String,String>> {
    override fun accept(triple: Triple<String, String, String>) {
        // Destructuring follows the Triple order set by TranslationTriple: message, cancel,
        // confirm.
        val (message, cancelBtn, confirmBtn) = triple

        var builder = AlertDialog.Builder(parent.owner.toolbar.context)
        builder.setMessage(message)
                .setPositiveButton(confirmBtn, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        parent.owner.presenter.onForceStopChargingClicked()
                    }
                })
                .setNegativeButton(cancelBtn, DismissOnClickListener)

        builder.create().show()
    }

}
