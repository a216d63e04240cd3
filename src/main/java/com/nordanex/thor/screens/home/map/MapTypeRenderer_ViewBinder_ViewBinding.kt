/*
 * Wires MapTypeRenderer.ViewBinder to its layout: the constructor finds the required text1 view,
 * assigns it to the text field and attaches a debouncing click listener calling onMapTypeClicked.
 * unbind removes that listener and drops both references.
 */
package com.nordanex.thor.screens.home.map

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import com.nordanex.thor.R

class `MapTypeRenderer$ViewBinder_ViewBinding`(
    target: MapTypeRenderer.ViewBinder,
    view: View
) :
    Unbinder {
    private var target: MapTypeRenderer.ViewBinder? = target
    private var view2131231531: View? = null

    init {
        // Throws with this description if the layout has no text1 view.
        val viewSource = Utils.findRequiredView(view, R.id.text1, "field 'text' and method 'onMapTypeClicked'")
        target.text = Utils.castView(viewSource, R.id.text1, "field 'text'", TextView::class.java)
        view2131231531 = viewSource
        viewSource.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(p0: View?) {
                target.onMapTypeClicked()
            }
        })
    }

    override fun unbind() {
        val viewBinder = target
        // A second unbind call ends here with an exception.
        if (viewBinder == null) throw IllegalStateException("Bindings already cleared.")
        target = null

        view2131231531?.setOnClickListener(null)
        view2131231531 = null
    }
}
