/*
 * Maps a Single's value or error to an RxOperationResult, so downstream never receives onError.
 */
@file:JvmName("RxOperationResultKt")

package com.nordanex.thor.model

import io.reactivex.Single

fun <T> Single<T>.toRxOperationResult(): Single<RxOperationResult<T>> {
  return this.map { RxOperationResult.fromData(it) }
      .onErrorResumeNext { Single.just(RxOperationResult.fromError(it)) }
}
