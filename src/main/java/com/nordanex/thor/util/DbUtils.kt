package com.nordanex.thor.util

import io.reactivex.Completable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Method for running database operations that either updates or add/remove entries into/from it.
 * The operations are ran on the Schedulers.io with event errors Timber logged.
 *
 * @param action [io.reactivex.functions.Action] object containing the database lambda with
 * related code.
 */
fun runDbOp(action: Action) {
    // The operation is fire-and-forget: nothing is returned to observe completion, and failures
    // are only logged.
    Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe(
        {

        },
        { error ->
            Timber.e(error, "Error performing database operation")
        }
    )
}
