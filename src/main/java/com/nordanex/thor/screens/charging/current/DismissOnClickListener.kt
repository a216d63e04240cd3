/*
 * Stateless singleton dialog button listener that only dismisses the clicked dialog.
 */
package com.nordanex.thor.screens.charging.current

import android.content.DialogInterface

object DismissOnClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
