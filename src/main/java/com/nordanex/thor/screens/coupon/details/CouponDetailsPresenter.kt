/*
 * Handles the actions of the coupon details screen: opening the image viewer, deleting the coupon
 * and opening its link in a web view. Deletion calls the repository and reports progress to the
 * screen's view model. On success it pops the screen through the navigator, while a bad-request
 * result shows its message in a snackbar through the activity view model instead.
 */
package com.nordanex.thor.screens.coupon.details

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.model.ResultErrorType
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class CouponDetailsPresenter @Inject constructor(
    val screenNavigator: ScreenNavigator,
    @ForScreen val disposableManager: DisposableManager,
    val privateRepository: DuskyPrivateRepository,
    val viewModel: CouponDetailsViewModel,
    val coupon: Coupon,
    val rootViewModel: ActivityViewModel
) {
    fun onImageClicked(img: String) {
        screenNavigator.goToImageViewer(img)
    }

    fun onDeleteCoupon(coupon: Coupon) {

        // Deletes by the id of the coupon passed in rather than the injected one; the subscription
        // is held by the screen's disposable manager, and stream errors are only logged.
        disposableManager.add(
            privateRepository
                .deleteCoupon(coupon.id)
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Only a BAD_REQUEST error shows a snackbar and keeps the screen open; any
                        // other result, including other error types, falls through to pop.
                        if (it.isError && it.error?.errorType == ResultErrorType.BAD_REQUEST) {
                            rootViewModel.onSnackbar().accept(
                                SnackbarPropsString(
                                    it.error.message
                                )
                            )
                            return@subscribe
                        }
                        screenNavigator.pop()
                    },
                    { Timber.e(it) }
                )
        )
    }

    fun onVisitPageClicked() {
        // The !! throws if the coupon has no link.
        screenNavigator.goToWebView(
            WebViewInitObject(
                coupon.title,
                coupon.link!!
            )
        )
    }
}
