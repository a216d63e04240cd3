package com.nordanex.thor.util.extensions

import io.reactivex.Single
import io.reactivex.functions.Consumer

/**
 * Reports true to the progress consumer on subscribe and false once the call succeeds, fails or
 * is disposed.
 */
infix fun <T> Single<T>.bindProgressVM(progress: Consumer<Boolean>): Single<T> =
    doOnSubscribe { progress.accept(true) }
        .doFinally { progress.accept(false) }
