/*
 * Helpers that wrap Rx calls so they yield Result values, with HttpResultParser handling both data
 * and errors, and that run queries for the current culture.
 */
package com.nordanex.thor.base

import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.Result
import com.nordanex.thor.networking.HttpResultParser
import com.squareup.moshi.Moshi
import io.reactivex.Single

abstract class BaseRepository(
  private val moshi: Moshi,
  private val httpResultParser: HttpResultParser
) {

  internal fun <T> Single<T>.toResult(): Single<Result<T>> = map { httpResultParser.fromData(it) }
      .onErrorResumeNext { Single.just(httpResultParser.fromError(it, moshi)) }

  /**
   * Only the first culture emitted is used. A failed Result is rethrown as an Exception carrying
   * its message.
   */
  internal fun <T> wrapWithCulture(localisationService: LocalisationService, query: (String) -> Single<T>) =
      localisationService.culture().firstOrError().flatMap { query(it).toResult() }
          .map {
            if (it.isSuccess) return@map it.data!!
            throw Exception(it.error?.message)
          }
}
