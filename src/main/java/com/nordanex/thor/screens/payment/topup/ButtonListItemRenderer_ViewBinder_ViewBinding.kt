/*
 * Finds the binder's button and root view by id in the inflated view and assigns them, failing if
 * either id is missing or the button is not a MaterialButton.
 */
package com.nordanex.thor.screens.payment.topup

import android.view.View

import butterknife.Unbinder
import butterknife.internal.Utils

import com.nordanex.thor.R
import com.google.android.material.button.MaterialButton

/** ViewBinding for [ButtonListItemRenderer.ViewBinder]. */
class `ButtonListItemRenderer$ViewBinder_ViewBinding`(
  
        target: ButtonListItemRenderer.ViewBinder,
   view: View
) : Unbinder {
  private var target: ButtonListItemRenderer.ViewBinder? = target

  init {
    
    target.addCardBtn = Utils.findRequiredViewAsType(view, R.id.btn_add_card,
            "field 'addCardBtn'", MaterialButton::class.java)
    target.rootView = Utils.findRequiredView(view, R.id.root_view,
            "field 'rootView'")
    
    
  }

  override fun unbind() {
    // A second unbind throws; the binder's fields stay set.
    this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null
  }
}
