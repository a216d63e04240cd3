/*
 * Composite view inflated from one layout holding a progress bar, two caption lines and a button.
 * Each caption is a format string plus a value that arrive through different setters in any order;
 * every setter stores its part and showMaxTexts rewrites both lines from all parts stored so far.
 * The bar's progress is the current share and its secondary progress the vehicle's maximum.
 */
package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.nordanex.thor.R
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import kotlin.math.roundToInt

/**
 * A bar of the charging power as a share of the connector's maximum, with the part up to the
 * vehicle's maximum marked, the two maximums written under it, and a button that explains why the
 * power may stay below the connector's maximum.
 */
class ChargingPowerStripView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    // Translations with one %s for the power, and the powers written into them.
    private var maxConnectorString = ""
    private var maxVehicleString = ""
    private var maxConnectorText = ""
    private var maxVehicleText = ""
    /**
     * False until setMaxValues gets a positive vehicle maximum; showMaxTexts hides the vehicle
     * line while it is false.
     */
    private var hasVehicleMax = false

    /**
     * Called by the button's click listener, which init sets once; a click before
     * setOnExplainClickedListener does nothing.
     */
    private var onExplainClicked: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_charging_power_strip, this)
        findViewById<MaterialButton>(R.id.btn_max_power_explain).setOnClickListener {
            onExplainClicked?.invoke()
        }
    }

    fun setMaxConnectorString(text: String) {
        maxConnectorString = text
        showMaxTexts()
    }

    fun setMaxVehicleString(text: String) {
        maxVehicleString = text
        showMaxTexts()
    }

    fun setMaxPowerButton(text: String) {
        findViewById<MaterialButton>(R.id.btn_max_power_explain).text = text
    }

    fun setOnExplainClickedListener(listener: () -> Unit) {
        onExplainClicked = listener
    }

    fun setInfoButtonVisibility(visible: Boolean) {
        findViewById<MaterialButton>(R.id.btn_max_power_explain).visibilityFromBoolean(visible)
    }

    /**
     * The bar's whole length is the connector's maximum power. A vehicle maximum of 0 means it is
     * not known: nothing is marked and the vehicle's line is hidden.
     */
    fun setMaxValues(connectorMax: Float, vehicleMax: Float, connectorText: String, vehicleText: String) {
        hasVehicleMax = vehicleMax > 0
        findViewById<ProgressBar>(R.id.pb_power).secondaryProgress =
            if (connectorMax > 0 && hasVehicleMax) (vehicleMax / connectorMax * 100).roundToInt() else 0
        maxConnectorText = connectorText
        maxVehicleText = vehicleText
        showMaxTexts()
    }

    // Share of the connector's maximum, 0 to 100 (the bar clamps other values).
    fun setPercentage(percentage: Int) {
        findViewById<ProgressBar>(R.id.pb_power).progress = percentage
    }

    private fun showMaxTexts() {
        // A format set before its value is filled with the empty default, and a format without %s
        // shows unchanged, as String.format ignores spare arguments.
        findViewById<TextView>(R.id.tv_max_connector).text = String.format(maxConnectorString, maxConnectorText)
        findViewById<TextView>(R.id.tv_max_vehicle).apply {
            text = String.format(maxVehicleString, maxVehicleText)
            visibilityFromBoolean(hasVehicleMax)
        }
    }
}
