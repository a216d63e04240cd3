/*
 * Relays the support email and phone pair from presenter to controller.
 */
package com.nordanex.thor.screens.contact

import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

import kotlin.Pair

@ScreenScope
class ContactViewModel @Inject constructor() {
    /**
     * No default, so subscribers see nothing until the presenter emits; later subscribers get the
     * latest pair.
     */
    private val contactRelay: BehaviorRelay<Pair<String?, String?>> = BehaviorRelay.create()

    fun contact(): Observable<Pair<String?, String?>> = contactRelay
    fun contactUpdated(): Consumer<Pair<String?, String?>> = contactRelay


}
