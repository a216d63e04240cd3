/*
 * Supplies a ScanController.ScanResultAction whose result is ready at once. onResult builds an
 * already-completed Single, so subscribers get false synchronously, with no repository call,
 * navigation or snackbar.
 */
package com.nordanex.thor.screens.scan

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.ui.ScreenNavigator

import io.reactivex.Single

import javax.inject.Inject

/**
 * Scan action that does nothing with the scanned value and always reports `false`.
 */
@ScreenScope
class ScanNullAction @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    private val privateRepository: DuskyPrivateRepository,
    private val viewModel: ActivityViewModel
): ScanController.ScanResultAction {

    override fun onResult(scanResult: String): Single<Boolean> {
        return Single.just(false)
    }

}
