/*
 * Applies a fresh CurrentChargingData update to the CurrentChargingController's views. It stops
 * the refresh spinner, uses the first session, switches between the roaming and normal groups, and
 * then fills in power, state of charge, energy, range and departure time. It reads the formatter,
 * localisation service and disposables shared by the controller, and adds each subscription it
 * starts to owner.disposables so they are disposed together. Status views follow a priority order:
 * no communication first, then the error and paused connector states, then live power.
 */
package com.nordanex.thor.screens.charging.current

import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView

import com.nordanex.thor.R
import com.nordanex.thor.util.extensions.toZonedLocalizedTime
import com.nordanex.thor.util.extensions.visibilityFromBoolean

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.FormatStyle

class CurrentChargingDataConsumer(private val owner: CurrentChargingController) : Consumer<CurrentChargingData> {
    override fun accept(data: CurrentChargingData) {
        val chargingSessions = data.data
        val vehicleData = data.vehicle

        owner.swipeRefresh.isRefreshing = false
        // Only the first session is used. An empty list makes first() throw
        // NoSuchElementException, so callers must supply at least one session.
        val chargingSession = chargingSessions.first()

        if(chargingSession.isRoaming(false)) {
            owner.groupNormal.visibility = View.GONE
            owner.groupRoaming.visibility = View.VISIBLE

            // The roaming line is rebuilt whenever the translation is delivered, and its
            // subscription is held in owner.disposables.
            owner.disposables.add(owner.localisationService.bindTranslation(R.string.current_charging_roaming_with_evse_pS, RoamingTranslationFunction(owner, chargingSession)))
            owner.bindTranslate(owner.roamingDescText, R.string.current_charging_roaming_desc)
        }
        else {
            owner.groupNormal.visibility = View.VISIBLE
            owner.groupRoaming.visibility = View.GONE
        }

        /*
         starting the duration counter on the current charging screen.
          */
        if (owner.durationTimerDisposable == null && chargingSession.chargingFrom != null) {
            val disposable = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DurationTimerConsumer(owner, chargingSession), DurationTimerErrorConsumer)
            owner.durationTimerDisposable = disposable
            owner.disposables.add(disposable)
        }

        if (chargingSession.communication) {
            // connector status ids: 2 = error, 10 = paused by charger, 11 = paused by vehicle
            if(chargingSession.connectorStatusId == 2) {
                owner.setSessionError()
            }
            else if(chargingSession.connectorStatusId == 10) {
                owner.setSessionPausedByCharger()
            }
            else if(chargingSession.connectorStatusId == 11) {
                owner.setSessionPausedByVehicle()
            }
            else if (chargingSession.power != null) {
                val powerSpan = SpannableString(owner.formatter.powerToString(chargingSession.power))
                val indexOfSpace = powerSpan.indexOf(" ")
                // Everything from the space onward, the unit, is shrunk to 40% size. This relies
                // on powerToString returning text that contains a space.
                powerSpan.setSpan(RelativeSizeSpan(0.4F), indexOfSpace, powerSpan.length, 0)
                owner.setChargingShowCurrentPower(powerSpan)


                // Both the charger limit and the vehicle limit for this charging type are passed.
                // The vehicle limit is 0 when there is no vehicle data.
                owner.chargingPowerStripView.setMaxValues(chargingSession.maxPower,
                        vehicleData?.getMaxPower(chargingSession.chargingType) ?: 0F,
                        owner.formatter.powerToString(chargingSession.maxPower),
                        owner.formatter.powerToString(vehicleData?.getMaxPower(chargingSession.chargingType) ?: 0F))

                // The bar shows only after more than 0.2 of energy has been consumed. For example,
                // power 11 and maxPower 22 give 50%.
                if((chargingSession.energyConsumed ?: 0F) > 0.2F)
                {
                    owner.chargingPowerStripView.visibility = View.VISIBLE
                    owner.chargingPowerStripView.setPercentage(((chargingSession.power!! / chargingSession.maxPower) * 100).roundToInt())
                }
                else
                    owner.chargingPowerStripView.visibility = View.GONE

                if (vehicleData != null && chargingSession.energyConsumed != null) {
                    // Range gained is range per unit of battery capacity times energy consumed
                    // times 1000. For example, range 400, capacity 80 and energy 10 give 50000
                    // before formatting.
                    owner.rangeReceivedText.findViewById<TextView>(R.id.tv_value).text = owner.formatter.distanceToString(vehicleData.range / vehicleData.batteryCapacity * chargingSession.energyConsumed * 1000)
                }

                owner.chargingStatusSOCView.visibilityFromBoolean(chargingSession.stateOfCharge != null)
                if (chargingSession.stateOfCharge != null) {
                    // Above 98, the square description switches to the vehicle-full message.
                    if (chargingSession.stateOfCharge!! > 98) {
                        owner.setChargingSquareDesc(R.string.current_charging_vehicle_full_msg)
                    }
                    if (vehicleData != null) {
                        owner.disposables.add(owner.localisationService.bindTranslation(R.string.current_charging_range_pS, RangeTranslationFunction(owner, vehicleData, chargingSession)))
                    }

                    val socDescSpan = SpannableString("${chargingSession.stateOfCharge!!.roundToInt()} %")
                    val indexOfSpace = socDescSpan.indexOf(" ")
                    // The span starts one past the space, so only the percent sign is shrunk. A
                    // stateOfCharge of 87.6 shows as 88 %.
                    socDescSpan.setSpan(RelativeSizeSpan(0.4F), indexOfSpace + 1, socDescSpan.length, 0)
                    owner.chargingStatusSOCView.setValue(socDescSpan)

                    if (chargingSession.energyConsumed != null) {
                        owner.chargingStatusSOCView
                    } else {
                        owner.chargingStatusSOCView.setDesc("")
                    }
                }

            }
        } else {
            // Without communication, the only detail shown is the power, or an empty string when
            // power is null.
            owner.setChargingNoCommunication(if (chargingSession.power != null) owner.formatter.powerToString(chargingSession.power!!) else "")
        }

        // The button is hidden first so it stays hidden unless the check below enables it on this
        // update.
        owner.chargingPowerStripView.setInfoButtonVisibility(false)
        // After more than two minutes of charging, the info button shows when maxPower exceeds
        // power by over 1, so 22 against 11 shows it. A null power counts as 999, which hides the
        // button unless maxPower is above 1000.
        if(chargingSession.chargingFrom != null && Duration.between(chargingSession.chargingFrom!!.toLocalDateTime(), ZonedDateTime.now()) > Duration.ofMinutes(2)) {
            owner.chargingPowerStripView.setInfoButtonVisibility(chargingSession.maxPower - (chargingSession.power ?: 999F) > 1)
        }

        if (chargingSession.energyConsumed != null) {
            owner.energyReceivedText.findViewById<TextView>(R.id.tv_value).text = owner.formatter.capacityToString(chargingSession.energyConsumed)
        }

        owner.departureTimeLabeledText.findViewById<TextView>(R.id.tv_value).text = chargingSession.departureTime.toZonedLocalizedTime(FormatStyle.SHORT)
        owner.stopBtn.visibility = View.VISIBLE
    }

}
