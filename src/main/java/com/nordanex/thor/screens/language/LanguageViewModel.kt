/*
 * Adds a save-error stream to the base view model. Whatever Throwable onSaveError receives, it is
 * reduced to the single error_saving_language string id. The BehaviorRelay replays the latest id
 * to each new subscriber.
 */
package com.nordanex.thor.screens.language

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseViewModel
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class LanguageViewModel @Inject constructor() : BaseViewModel(R.string.error_loading_languages) {
    private val saveErrorRelay: BehaviorRelay<Int> = BehaviorRelay.create()
    fun saveError(): Observable<Int> = saveErrorRelay
    fun onSaveError() = Consumer<Throwable> { saveErrorRelay.accept(R.string.error_saving_language) }
}
