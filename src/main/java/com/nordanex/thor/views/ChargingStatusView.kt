/*
 * Vertical composite view inflated into itself from its own layout; the two setters write straight
 * into its two text views, found by id on each call.
 */
package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.nordanex.thor.R

/**
 * A big value (power, state of charge) over a line that says what it is.
 */
class ChargingStatusView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        // Inflating into this view makes the layout's text views its children, which the setters'
        // findViewById relies on.
        inflate(context, R.layout.view_charging_status, this)
    }

    // Spans of the value (a smaller unit, for instance) are kept.
    fun setValue(value: CharSequence) {
        findViewById<TextView>(R.id.tv_charging_value).text = value
    }

    fun setDesc(desc: String) {
        findViewById<TextView>(R.id.tv_charging_desc).text = desc
    }
}
