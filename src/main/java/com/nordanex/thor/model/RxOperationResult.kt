/*
 * Carries a value with wasSuccessful true, or null data with false; the throwable goes to a debug
 * log and is not kept.
 */
package com.nordanex.thor.model

import timber.log.Timber

class RxOperationResult<T>(
    val data: T? = null,
    val wasSuccessful: Boolean
) {
  companion object {
    fun <T> fromData(data: T) = RxOperationResult(data, true)
    fun <T> fromError(throwable: Throwable): RxOperationResult<T> {
      Timber.d("Failed to execute operation", throwable)
      return RxOperationResult(null, false)
    }
  }
}
