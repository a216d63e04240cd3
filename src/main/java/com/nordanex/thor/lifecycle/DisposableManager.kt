/*
 * Collects RxJava subscriptions in one CompositeDisposable so they can be cancelled together.
 * dispose clears the container, which stays usable for later additions.
 */
package com.nordanex.thor.lifecycle

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class DisposableManager {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun add(vararg disposables: Disposable) {
        compositeDisposable.addAll(*disposables)
    }

    operator fun plusAssign(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun dispose() {
        compositeDisposable.clear()
    }
}
