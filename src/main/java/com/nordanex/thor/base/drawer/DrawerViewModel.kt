/*
 * Keeps the drawer's state in relays that replay their latest value to new subscribers. The user
 * name starts as None, while the visible-item ids and the hidden top-menu ids emit nothing until
 * first set. Callers read through the Observable getters and write through the returned Consumers
 * or setVisibility.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.di.ScreenScope
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class DrawerViewModel @Inject constructor() {

    private val userName = BehaviorRelay.createDefault<Optional<String>>(None)
    private val itemsVisibilityRelay = BehaviorRelay.create<List<Int>>()
    private val topMenuItemsInvisibleRelay = BehaviorRelay.create<List<Int>>()

    fun user(): Observable<Optional<String>> = userName

    fun processUserChanged(): Consumer<Optional<String>> = Consumer {
        userName.accept(it)
    }

    fun visibleItems(): Observable<List<Int>> {
        return itemsVisibilityRelay
    }

    fun setVisibility(id: Int, visibility: Boolean) {
        // The last emitted list is copied into an insertion-ordered set, so duplicates collapse
        // and new ids go at the end; for example, [3, 5] with setVisibility(7, true) gives [3, 5,
        // 7], and setVisibility(5, false) then gives [3, 7].
        val currentlyVisibleItemIds = if (itemsVisibilityRelay.hasValue()) {
            itemsVisibilityRelay.value!!.toMutableSet()
        } else mutableSetOf()

        if (visibility) {
            currentlyVisibleItemIds.add(id)
        } else {
            currentlyVisibleItemIds.remove(id)
        }

        itemsVisibilityRelay.accept(currentlyVisibleItemIds.toList())
    }

    /**
     * Replaces the whole list as given, without removing duplicates.
     */
    fun processVisibleItems() = Consumer<List<Int>> { itemsVisibilityRelay.accept(it) }

    fun topMenuInvisibleItems(): Observable<List<Int>> {
        return topMenuItemsInvisibleRelay
    }

    fun topMenuInvisibleItemsUpdate(): Consumer<List<Int>> = topMenuItemsInvisibleRelay
}
