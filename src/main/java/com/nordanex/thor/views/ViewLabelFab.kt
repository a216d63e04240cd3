/*
 * Wraps an inflated floating action button and a text label, configured from XML attributes.
 * Clicks on the inflated root are passed to every listener lambda in the order they were added.
 * Both clearListeners and detaching from the window replace the list with an empty one, so
 * listeners must be added again after the view is reattached.
 */
package com.nordanex.thor.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.android.synthetic.main.view_label_fab.view.*

class ViewLabelFab(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var listeners: MutableList<((View) -> Unit)> = mutableListOf()

    private var layoutCloseParentOnClick : Boolean = false

    init {
        val vFabLabel = inflate(context, R.layout.view_label_fab, this)
        setBackgroundColor(Color.TRANSPARENT)
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.ViewLabelFab)

        val textColor = ContextCompat.getColor(tv_fab_label.context, R.color.fab_label_foreground)
        tv_fab_label.setTextColor(textColor)

        // Index 2 is the icon resource, 0 the button size (mini when absent) and 1 the flag that
        // isSelfCloseable exposes.
        val icon = styledAttributes.getResourceId(2, 0)
        fab_charge_fav.setImageResource(icon)
        fab_charge_fav.size = styledAttributes.getInt(0, FloatingActionButton.SIZE_MINI)
        layoutCloseParentOnClick = styledAttributes.getBoolean(1, false)
        styledAttributes.recycle()
        vFabLabel.root.isClickable = true
        vFabLabel.root.isFocusable = true
        vFabLabel.root.setOnClickListener { view ->
            listeners.forEach { func -> func.invoke(view) }
        }
    }

    val isSelfCloseable : Boolean
        get() {
            return layoutCloseParentOnClick
        }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        listeners = mutableListOf()
    }

    fun setLabel(label: String) {
        tv_fab_label.text = label
    }

    fun clearListeners() {
        listeners = mutableListOf()
    }

    fun addClickListener(listener: ((View) -> Unit)) {
        listeners.add(listener)
    }
}
