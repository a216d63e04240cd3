/*
 * Keeps an in-memory copy of the payment card list and serves it to several readers. getCards is
 * the only loader: it returns the cached list unless a refresh is forced or nothing has loaded
 * yet. get turns cards into recycler items, with an empty placeholder and an optional add-card
 * button. removeCard edits the cache after a successful API call, and trackACard polls a single
 * card until it exists.
 */
package com.nordanex.thor.screens.payment.cards

import com.nordanex.thor.R
import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.payment.payment_card_list.ButtonListItem
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.recycler_items.EmptyListItem
import com.alvonex.poweradapter.item.RecyclerItem
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber
import java.util.concurrent.TimeUnit

class PaymentCardsListRecyclerItemsRepository(
        private val getCardsApiCall: () -> Single<List<PaymentCard>>,
        private val removeCardApiCall: (cardId: Long) -> Single<ResultCodeResponse>,
        private val getCardApiCall: (cardId: Long) -> Single<List<PaymentCard>>

) {
    /**
     * Null means no successful fetch has happened yet. It is filled only by getCards and narrowed
     * only by removeCard.
     */
    private var items: List<PaymentCard>? = null

    private fun getCards(forceRefresh: Boolean): Single<List<PaymentCard>> {
        val cached = items
        // If two calls arrive before the first fetch succeeds, both go to the network, because the
        // cache is written only on success.
        return if (!forceRefresh && cached != null) {
            Single.just(cached)
        } else {
            getCardsApiCall.invoke()
                    .doOnSuccess { items = it }
        }
    }

    fun get(forceRefresh: Boolean = false, appendAddCardButton: Boolean): Single<List<RecyclerItem>> {
        return getCards(forceRefresh).map { cards ->
            val list: List<RecyclerItem> =
                    if (cards.isEmpty()) listOf(EmptyListItem(0, null, null, R.string.list_empty_no_payment_cards))
                    else cards
                            .map {
                                // Every card gets enableSeparator set to appendAddCardButton, so
                                // separators appear only when the button follows the cards.
                                it.copy(
                                        enableSeparator = appendAddCardButton
                                )
                            }
            // The button is added after the empty placeholder too, so no cards with the button
            // gives two items: placeholder, then button.
            if (appendAddCardButton) list + ButtonListItem(0, R.string.add_card_btn)
            else list
        }
    }

    fun countCards(): Single<Int> {
        return getCards(false)
                .map { it.count() }
    }

    fun getAdHocCard(): Single<PaymentCard> {
        // first() on an empty list throws, so with no cards this Single fails rather than
        // emitting.
        return getCards(false)
                .map { it.first() }
    }

    fun removeCard(cardId: Long): Single<Boolean> {
        return removeCardApiCall(cardId)
                .doOnSuccess {
                    // A cache that is still null stays null, so the next get fetches from the
                    // network.
                    items = items?.filter { it.id != cardId }
                }
                .map { true }
                .onErrorReturnItem(false)
    }

    fun trackACard(cardId: Long): Single<List<PaymentCard>> {
        // The first poll happens only after 5 s. Failed polls are logged and treated as empty, so
        // polling continues until some result has at least one card.
        return Observable.interval(5, TimeUnit.SECONDS)
                .flatMapSingle {
                    getCardApiCall.invoke(cardId)
                            .doOnError { Timber.e(it) }
                            .onErrorReturnItem(listOf())
                }.filter { it.isNotEmpty() }
                .firstOrError()
    }
}
