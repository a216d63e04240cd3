/*
 * Polls the private repository for a session's cost until billing has been processed, then hands
 * the result to the shared view model. Polling starts in the constructor, so creating this
 * screen-scoped object is enough to run it. Each request reports progress to the view model.
 * Errors are logged and retried, and every completed request is repeated five seconds later. When
 * the status leaves NOT_YET_PROCESSED, the cost is published and the poller disposes itself. The
 * prices are stripped out unless the show_costs_on_charging_stop boolean resource is true.
 */
package com.nordanex.thor.screens.charging.stop

import android.content.Context

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.schemes.charging.BillingStatusEnum
import com.nordanex.thor.util.extensions.bindProgressVM

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import java.util.concurrent.TimeUnit

import timber.log.Timber

@ScreenScope
class StopChargingPresenter @Inject constructor(
        private val sessionId: Long,
        private val context: Context,
        @ForScreen private val disposableManager: DisposableManager,
        private val privateRepository: DuskyPrivateRepository,
        private val viewModel: StopChargingViewModel
) {

    /**
     * Holds the polling subscription so the success handler can stop it.
     */
    private var sessionPollerDisposable: Disposable? = null

    init {
        pollForCosts()
    }

    private fun pollForCosts() {
        val disp = privateRepository
                        .getChargingSessionCost(sessionId)
                        .bindProgressVM(viewModel.loadingUpdated())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError { Timber.e(it); }
                        .retry(24)
                        // poll again 5 seconds after each completed request
                        .repeatWhen{ completedNotifications   ->
                            completedNotifications
                                    .delay(5, TimeUnit.SECONDS)
                        }
                        .subscribe(
                                { cost ->
                                    if (cost.billingStatus != BillingStatusEnum.NOT_YET_PROCESSED) {
                                        viewModel.dataLoaded().run()

                                        // When the resource is false, the result keeps its other
                                        // data but its status becomes DO_NOT_SHOW_COSTS, with no
                                        // total and no items, so the controller skips the
                                        // breakdown.
                                        if(context.resources.getBoolean(R.bool.show_costs_on_charging_stop)) {
                                            viewModel.sessionCostUpdated().accept(cost)
                                        } else {
                                            // config is not set to allow showing costs
                                            // to thor
                                            viewModel.sessionCostUpdated().accept(cost.copy(
                                                    billingStatus = BillingStatusEnum.DO_NOT_SHOW_COSTS,
                                                    total = null,
                                                    costs = listOf()
                                            ))
                                        }
                                        // dispose disposable reference
                                        sessionPollerDisposable?.dispose()
                                    }

                                },
                                {viewModel.onError().accept(it)}
                        )
        sessionPollerDisposable = disp
        // Registering with the screen's DisposableManager lets the polling be stopped from outside
        // this class as well as by the success handler.
        disposableManager.add(disp)
    }

}
