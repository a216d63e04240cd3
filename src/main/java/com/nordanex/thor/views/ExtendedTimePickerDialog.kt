/*
 * Shows a dialog for picking a time of day and whether it falls today or tomorrow, starting from a
 * given ZonedDateTime. onCreate inflates the layout, labels the buttons and options, copies the
 * time's hour and minute into the TimePicker, and checks today or tomorrow. OK reports the picked
 * hour, minute and a today flag to the listener, then dismisses. Views are looked up by id on each
 * call, so the helpers only work after setContentView in onCreate.
 */
package com.nordanex.thor.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.Window
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.util.extensions.isToday
import com.google.android.material.button.MaterialButton
import org.threeten.bp.ZonedDateTime

class ExtendedTimePickerDialog(context: Context, private val positiveButton: String,
                               private val negativeButton: String, private val time: ZonedDateTime,
                               private val today: String, private val tomorrow: String,
                               private val listener: ExtendedTimePickerDialogListener)
    : Dialog(context) {

    interface ExtendedTimePickerDialogListener {
        fun onTimeSet(picker: TimePicker, hour: Int, minute: Int, today: Boolean)
    }

    /**
     * Swaps the button's background on every check change, so the chosen option is drawn with the
     * selected drawable.
     */
    val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener {
        buttonView: CompoundButton, isChecked: Boolean ->
        buttonView.background = if (isChecked)
            ContextCompat.getDrawable(buttonView.context, R.drawable.rb_background_selected)
        else
            ContextCompat.getDrawable(buttonView.context, R.drawable.rb_background_unselected)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_extended_time_picker)

        findViewById<MaterialButton>(R.id.btn_ok).apply {
            text = positiveButton
            setOnClickListener { onOk() }
        }
        findViewById<MaterialButton>(R.id.btn_cancel).apply {
            text = negativeButton
            setOnClickListener { onCancel() }
        }

        // Hour and minute are taken as they stand in the time's own zone, so 23:45 shows as 23:45.
        setHour(time.hour)
        setMinute(time.minute)

        findViewById<RadioButton>(R.id.radio_today).text = today
        findViewById<RadioButton>(R.id.radio_tomorrow).text = tomorrow

        // Attached before the initial check below, so that check fires the listener and draws the
        // selected background on first display.
        findViewById<RadioButton>(R.id.radio_today).setOnCheckedChangeListener(
                onCheckedChangeListener)
        findViewById<RadioButton>(R.id.radio_tomorrow).setOnCheckedChangeListener(
                onCheckedChangeListener)

        // Any time that is not today, including past days, selects tomorrow.
        if (time.isToday())
            findViewById<RadioButton>(R.id.radio_today).isChecked = true
        else
            findViewById<RadioButton>(R.id.radio_tomorrow).isChecked = true

        // Uses 12- or 24-hour mode to match the device's time format setting.
        findViewById<TimePicker>(R.id.time_picker).setIs24HourView(
                DateFormat.is24HourFormat(context))
    }

    fun onOk() {
        // The flag is true only when the group's checked id equals radio_today's id; with nothing
        // checked, the id is -1 and the flag is false.
        listener.onTimeSet(findViewById(R.id.time_picker), getHour(), getMinute(),
                findViewById<RadioGroup>(R.id.radio_group).checkedRadioButtonId ==
                findViewById<RadioButton>(R.id.radio_today).id)

        dismiss()
    }

    private fun getHour() : Int {
        // From API 23 the hour and minute properties are used; older levels use the deprecated
        // currentHour and currentMinute, which return boxed Integers.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            findViewById<TimePicker>(R.id.time_picker).hour
        } else {
            findViewById<TimePicker>(R.id.time_picker).currentHour
        }
    }

    private fun setHour(value: Int) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            findViewById<TimePicker>(R.id.time_picker).hour = value
        } else {
            @Suppress("DEPRECATION")
            findViewById<TimePicker>(R.id.time_picker).currentHour = value
        }
    }

    private fun getMinute() : Int {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            findViewById<TimePicker>(R.id.time_picker).minute
        } else {
            @Suppress("DEPRECATION")
            findViewById<TimePicker>(R.id.time_picker).currentMinute
        }
    }

    private fun setMinute(value: Int) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            findViewById<TimePicker>(R.id.time_picker).minute = value
        } else {
            @Suppress("DEPRECATION")
            findViewById<TimePicker>(R.id.time_picker).currentMinute = value
        }
    }

    /**
     * Cancel closes the dialog without calling the listener.
     */
    fun onCancel() {
        dismiss()
    }

}
