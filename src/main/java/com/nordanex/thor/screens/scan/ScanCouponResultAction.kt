/*
 * Saves a scanned coupon code through the repository and handles the outcome on the main thread.
 * On success the current screen is popped; otherwise a snackbar shows the error message. The
 * returned Single emits the success flag, so the caller knows whether the scan was accepted.
 */
package com.nordanex.thor.screens.scan

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.ui.ScreenNavigator

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

@ScreenScope
class ScanCouponResultAction @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    private val privateRepository: DuskyPrivateRepository,
    private val viewModel: ActivityViewModel
): ScanController.ScanResultAction {

    override fun onResult(scanResult: String): Single<Boolean> {
        return privateRepository.saveCoupon(scanResult)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { state ->
                if (state.isSuccess) {
                    screenNavigator.pop()
                } else {
                    // The message is null when the failed state carries no error.
                    viewModel.onSnackbar().accept(SnackbarPropsString(
                        message = state.error?.message
                    ))
                }
            }
            .map { it.isSuccess }
    }

}
