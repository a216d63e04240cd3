/*
 * Drives the payment cards screen by loading recycler items into a shared RecyclerDataSource when
 * constructed and after each change. The authorization data decides whether the add-card button is
 * shown. Removals and card tracking go through the items repository and then reload the list.
 * Every subscription is registered with disposableManager, which controls when it is disposed.
 */
package com.nordanex.thor.screens.payment.cards

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.toRxOperationResult
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject
import com.google.android.material.snackbar.Snackbar

@ScreenScope
class PaymentCardsManager @Inject constructor(
        @ForScreen private val disposableManager: DisposableManager,
        private val dataSource: RecyclerDataSource,
        private val paymentRepository: PaymentRepository,
        private val privateRepo: DuskyPrivateRepository,
        private val paymentsCardsListRecyclerItemsRepository: PaymentCardsListRecyclerItemsRepository,
        private val rootViewModel: ActivityViewModel
) {
    init {
        // Runs at construction, so the list starts loading as soon as the manager is injected.
        getCardsAndSetDataSource()
    }

    fun getCardsAndSetDataSource(forceRefresh: Boolean = false) {
        disposableManager.add(
                privateRepo.getAuthorize()
                        .flatMap {
                            paymentsCardsListRecyclerItemsRepository
                                    .get(
                                            forceRefresh,
                                            it.userData.allowAddingPaymentCards
                                    )
                                    .doOnError { Timber.e(it) }
                                    .toRxOperationResult()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // A failed result leaves the previous list in dataSource
                                    // unchanged.
                                    if (it.wasSuccessful) {
                                        dataSource.setData(it.data)
                                    }
                                },
                                { Timber.e(it) }
                        )
        )
    }

    fun getCardsCount(): Single<Int> {
        // Uses the cached list when present, so the count may lag behind the server until a forced
        // refresh.
        return paymentsCardsListRecyclerItemsRepository.countCards()
    }

    fun getAdHocCard(): Single<PaymentCard> {
        return paymentsCardsListRecyclerItemsRepository.getAdHocCard()
    }

    fun removeCard(cardId: Long) {
        disposableManager.add(
                paymentsCardsListRecyclerItemsRepository.removeCard(cardId)
                        .subscribe(
                                {
                                    // The reload is not forced, so it shows the cache the
                                    // repository already filtered after the removal. A failed
                                    // removal shows an error snackbar instead of reloading.
                                    if (it) getCardsAndSetDataSource()
                                    else rootViewModel.onSnackbarRes().accept(
                                            SnackbarPropsStringRes(R.string.error_removing_a_card_message, SnackbarType.ERROR, Snackbar.LENGTH_LONG)
                                    )
                                },
                                { Timber.e(it) }
                        )
        )
    }

    /**
     * The new card is not in the cache, so once polling finds it the list is reloaded with a
     * forced refresh.
     */
    fun trackAddingACard(cardId: Long) {
        disposableManager.add(
                paymentsCardsListRecyclerItemsRepository.trackACard(cardId)
                        .subscribe(
                                { getCardsAndSetDataSource(true) },
                                { Timber.e("Error tracking card creation") }
                        )
        )
    }
}
