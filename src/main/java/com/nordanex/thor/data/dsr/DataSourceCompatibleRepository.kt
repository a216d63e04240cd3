/*
 * Serves paged support tickets and past sessions, each fetched through the requester obtained from
 * its provider. Tickets are requested with the first culture value from the localisation service,
 * and any failure is turned into an empty page. Past sessions are joined with the visited-session
 * ids from the local database so each list item carries a visited flag. Errors in that path reach
 * the caller.
 */
package com.nordanex.thor.data.dsr

import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.Pagination
import com.nordanex.thor.model.sessions.PastSessionRecyclerItem
import com.nordanex.thor.model.support.Ticket
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.util.settings.Settings
import com.squareup.moshi.Moshi

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class DataSourceCompatibleRepository @Inject constructor(
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val duskyPrivateRequesterProvider: Provider<DuskyPrivateRequester>,
    private val settings: Settings,
    private val authRepository: AuthRepository,
    private val database: AppDatabase,
    private val localisationService: LocalisationService,
    moshi: Moshi,
    httpResultParser: HttpResultParser
) : BaseRepository(moshi, httpResultParser) {
    /**
     * A failure yields Pagination(0, 0) with no content, so callers see an empty list rather than
     * an error.
     */
    fun getSupportTickets(size: Int, page: Int): Single<PaginatedContent<Ticket>> =
            localisationService.culture().firstOrError().flatMap {
        // The provider is asked for the requester on each call rather than holding one instance in
        // a field.
        duskyPrivateRequesterProvider.get()
            .getSupportTickets(size, page, it)
            .doOnError { Timber.e(it) }
            .onErrorReturnItem(
                PaginatedContent(
                    Pagination(0, 0),
                    emptyList()
                )
            )
    }

    fun getPastSessions(size: Int, page: Int): Single<PaginatedContent<PastSessionRecyclerItem>> =
            duskyPrivateRequesterProvider.get()
                .getPastSessions(size, page)
                .flatMap { sessions ->
                    database.visitedSessionsDao().getVisited().map {
                      // Visited ids go into a HashSet so each lookup below is constant time; the
                      // pair keeps the set together with the fetched page.
                      it.map { it.id }.toHashSet() to sessions
                }
            }
            .map {
                val (visitedSet, sessions) = it
                PaginatedContent(
                    sessions.pagination,
                    sessions.content.map {
                        // Example: with visited ids {3, 7} and sessions 3 and 5 on the page,
                        // session 3 is marked visited and 5 is not; pagination is passed through
                        // unchanged.
                        it.toPastSessionRecyclerItem(visitedSet.contains(it.id))
                    }
                )
            }
}
