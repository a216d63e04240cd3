/*
 * Fetches the tariffs for one connector as soon as the screen-scoped presenter is constructed, and
 * hands them to the list data source. The request's progress goes to the view model's
 * loadingUpdated, which drives the controller's loading indicator. The subscription is added to
 * the screen's disposable manager, which then holds it.
 */
package com.nordanex.thor.screens.pricing

import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.util.extensions.bindProgressVM
import com.alvonex.poweradapter.adapter.RecyclerDataSource

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class PricingPresenter @Inject constructor(
    locationRepository: LocationRepository,
    dataSource: RecyclerDataSource,
    requirements: TariffBreakdownRequirements,
    viewModel: PricingViewModel,
    @ForScreen disposableManager: DisposableManager
) {

    init {
        disposableManager.add(locationRepository.getConnectorTariffs(
            requirements.connectorId, requirements.chargePointId, requirements.locationId
        )
            .bindProgressVM(viewModel.loadingUpdated())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    dataSource.setData(it.tariffs)
                },
                {
                    // Failures are only logged. setData is not called, so the list keeps its
                    // previous contents.
                    Timber.e(it)
                }
            ))
    }
}
