/*
 * Shows a label beside a status icon whose tint follows a three-value charging state. fromStatusId
 * maps numeric ids to a state, and setState tints the icon with that state's colour.
 */
package com.nordanex.thor.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import kotlinx.android.synthetic.main.view_label_fab_status.view.*

class ViewLabelFabStatus(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    init {
        inflate(context, R.layout.view_label_fab_status, this)
    }

    private var state: ChargingState = ChargingState.OK

    enum class ChargingState {
        OK,
        PAUSE,
        ERROR;

        companion object {
            /**
             * Only 2 maps to ERROR and only 10 or 11 to PAUSE; every other id gives OK.
             */
            fun fromStatusId(id: Int): ChargingState = when (id) {
                2 -> ERROR
                10,
                11 -> PAUSE
                else -> OK
            }
        }
    }

    fun setState(state: ChargingState) {
        this.state = state
        iv_charging_status.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                iv_charging_status.context,
                mapStateToColour(state)
            )
        )
    }

    // Returns a colour resource id, not a colour value; setState resolves it through
    // ContextCompat.
    fun mapStateToColour(state: ChargingState): Int = when (state) {
        ChargingState.OK -> R.color.current_charging_status_ok
        ChargingState.PAUSE -> R.color.current_charging_status_info
        ChargingState.ERROR -> R.color.current_charging_status_error
    }

    fun setLabel(label: String) {
        tv_fab_label.text = label
    }
}
