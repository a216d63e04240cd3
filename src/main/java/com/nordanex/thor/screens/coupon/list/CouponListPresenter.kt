/*
 * Drives the coupon list screen. It builds a paged coupon stream from the data source factory,
 * hands snapshots of it to the recycler data source, and reports loading, errors, toasts and
 * selections through the view model. Loading, deleting and the click handlers each take one
 * snapshot with firstOrError instead of staying subscribed. Every subscription goes into the
 * screen-scoped disposable manager. A click on a coupon either navigates or emits a selection,
 * depending on the mode in the init object.
 */
package com.nordanex.thor.screens.coupon.list

import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.ResultErrorType
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.extensions.bindProgressVM
import com.nordanex.thor.util.settings.Settings
import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource
import com.alvonex.poweradapter.item.RecyclerItem

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

@ScreenScope
class CouponListPresenter @Inject constructor(
    private val settings: Settings,
    private val viewModel: CouponListViewModel,
    private val screenNavigator: ScreenNavigator,
    private val dataSource: RecyclerPagedDataSource,
    private val dataSourceFactory: CouponsDataSourceFactory,
    @ForScreen private val disposableManager: DisposableManager,
    private val couponsRepository: CrudRepository<Coupon>,
    private val privateRepository: DuskyPrivateRepository,
    private val initObject: CouponListInitObject,
    private val scannerPagerData: ScannerPagerData
) {

    /**
     * Page size and initial load hint come from settings. With placeholders enabled, a PagedList's
     * size can count positions not yet loaded, and that size is the count passed to dataLoaded.
     */
    private val listObservable: Observable<PagedList<Coupon>> =
        RxPagedListBuilder(
            dataSourceFactory,
            PagedList.Config.Builder()
                .setPageSize(settings.itemsPerPage)
                .setInitialLoadSizeHint(settings.itemsPerPageInitial)
                .setEnablePlaceholders(true)
                .build()
        ).buildObservable()

    fun load() {
        // doOnEvent runs on both success and error, so the loading flag is cleared either way. On
        // success the size lets the view model show the no-items message when it is zero, and the
        // list is cast unchecked to RecyclerItem.
        disposableManager.add(
            listObservable.firstOrError()
                .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
                .doOnSuccess { viewModel.dataLoaded(it.size).run() }
                .subscribe(
                    { dataSource.setData(it as PagedList<RecyclerItem>) },
                    { viewModel.onError().accept(it) }
                )
        )
    }

    fun onScanCouponClicked() {
        // The coupon repository is emptied before opening the scanner, the same step
        // onCouponClicked takes before opening details.
        couponsRepository.clean()
        screenNavigator.goToScanPager(
            ScanType.COUPON,
            scannerPagerData,
            null
        )
    }

    fun onDeleteCoupon(coupon: Coupon) {
        disposableManager.add(
            privateRepository.deleteCoupon(coupon.id)
                .bindProgressVM(viewModel.loadingUpdated())
                .doOnSuccess {
                    // Only a BAD_REQUEST error shows its message and leaves the coupon in place.
                    // Any other result, including errors of other types, removes the coupon from
                    // the repository.
                    if (it.isError && it.error?.errorType == ResultErrorType.BAD_REQUEST) {
                        viewModel.toastUpdated().accept(it.error!!.message)
                    } else {
                        couponsRepository.removeItem(coupon)
                    }
                }
                .flatMap { listObservable.firstOrError() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { dataSource.setData(it as PagedList<RecyclerItem>) },
                    { viewModel.toastUpdated().accept(it.message) }
                )
        )
    }

    fun onCouponClicked(coupon: Coupon) {
        // Only BROWSING mode opens the details screen. Any other mode emits the coupon through the
        // view model and stays on the list.
        if (initObject.mode == CouponListController.Mode.BROWSING) {
            // Emptied as before scanning, so the list is loaded again after a delete on the details screen.
            couponsRepository.clean()
            screenNavigator.goToCouponDetails(coupon)
        } else {
            viewModel.couponUpdated().accept(coupon)
        }
    }
}
