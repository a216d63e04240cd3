/*
 * Keeps the settings menu state in a BehaviorRelay, which replays the latest state to each new
 * subscriber. The loading state is inherited from LoadingViewModel.
 */
package com.nordanex.thor.screens.settings.selection

import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class SettingsSelectionViewModel @Inject constructor(

) : LoadingViewModel() {
    private val menuStateRelay: BehaviorRelay<SettingsSelectionState> = BehaviorRelay.create()
    fun menuState(): Observable<SettingsSelectionState> = menuStateRelay
    fun menuStateUpdate(): Consumer<SettingsSelectionState> = menuStateRelay

    fun setTermsAndConsents(): Consumer<Pair<Boolean, Boolean>> = Consumer { (termsExist, consentsExist) ->
        val curState = if (menuStateRelay.hasValue()) menuStateRelay.value else SettingsSelectionState()
        menuStateRelay.accept(curState.copy(termsExist, consentsExist))
    }

}
