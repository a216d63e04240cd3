/*
 * Turns the connectivity stream into online signals for the shared view model and keeps the
 * subscription in the screen's disposable manager.
 */
package com.nordanex.thor.screens.connection

import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

@ScreenScope
class NoConnectionPresenter @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val connectivityObservable: Observable<Connectivity>,
    private val viewModel: NoConnectionViewModel
) {
    init {
        listenToNetwork()
    }


    /**
     * Errors become false and end the stream, repeats are dropped and only true passes, so
     * availability false, true, true, false, true pushes true twice.
     */
    fun listenToNetwork() {
        disposableManager.add(
            connectivityObservable
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.available() }
                .onErrorReturnItem(false)
                .distinctUntilChanged()
                .filter { it }
                .subscribe {
                    viewModel.connectionUpdated().accept(it)
                })
    }
}
