/*
 * Turns a scanned charging point code into connector data and opens the charging limits screen
 * with it. The scan is first reduced to an evse id and then looked up through the repository, with
 * results handled on the main thread. A lookup or navigation failure shows an error snackbar and
 * becomes false in the returned Single, so the caller gets true only after navigation to the
 * limits screen.
 */
package com.nordanex.thor.screens.scan

import android.net.Uri
import android.webkit.URLUtil

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.ui.ScreenNavigator

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

@ScreenScope
class ScanEvseResultAction @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    private val privateRepository: DuskyPrivateRepository,
    private val rootViewModel: ActivityViewModel
): ScanController.ScanResultAction {

    override fun onResult(scanResult: String): Single<Boolean> {
        // Parsing runs eagerly when onResult is called, not when the Single is subscribed.
        val scanValue = parseEvse(scanResult)
        return privateRepository.getConnectorData(scanValue)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { evse ->
                StartChargingDataObj(
                    evse = scanValue,
                    chargePointId = evse.chargePointId,
                    payable = evse.paymentRequired,
                    roamingActorId = evse.roamingActorId,
                    roamingPlatformId = evse.roamingPlatformId,
                    connectorId = evse.connectorId,
                    locationId = evse.locationId,
                    evseId = evse.evseId
                ).let { obj ->
                    screenNavigator.goToLimits(
                        ChargingLimitsPresenter.LimitsInitObject(
                            obj,
                            null
                        )
                    )
                }
            }
            .doOnError {
                // The snackbar only signals failure; the error itself is replaced by false below.
                rootViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(
                    resId = R.string.error_evse_cannot_be_resolved,
                    type = SnackbarType.ERROR
                ))
            }
            .map { true }
            .onErrorReturnItem(false)
    }

    /**
     * For a valid URL, the evseid query parameter is taken: a URL whose query holds evseid=ABC
     * yields ABC. A URL without that parameter yields an empty string, which is still sent to the
     * lookup. Any other scan text is used unchanged.
     */
    private fun parseEvse(scan: String): String {
        return if (URLUtil.isValidUrl(scan))
            Uri.parse(scan).getQueryParameter("evseid") ?: ""
        else
            scan
    }

}
