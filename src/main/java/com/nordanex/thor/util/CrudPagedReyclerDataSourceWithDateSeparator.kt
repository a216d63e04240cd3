package com.nordanex.thor.util

import androidx.paging.ItemKeyedDataSource
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.screens.session.list.ListTextSeparator
import com.alvonex.poweradapter.item.RecyclerItem
import java.util.Locale
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.TextStyle
import timber.log.Timber

/**
 * Class used by the [androidx.paging.PagedList] component to load the
 * [com.nordanex.thor.model.PaginatedContent] data.
 *
 * @param disposableManager [DisposableManager] that keeps track of RxJava disposable objects.
 * @param crudRepository [CrudRepository] used for CRUD operations
 * @param dateGetter the function that transforms the [RecyclerItem] to a [ZonedDateTime] that will represent the header
 */
class CrudPagedReyclerDataSourceWithDateSeparator(
    private val disposableManager: DisposableManager,
    private val crudRepository: CrudRepository<RecyclerItem>,
    private val dateGetter: (RecyclerItem) -> ZonedDateTime?
) : ItemKeyedDataSource<Long, RecyclerItem>() {

    /**
     * Enum used for defining the load position when loading the data.
     */
    enum class LoadPosition {
        /**
         * Only AFTER is passed by the loads; BEFORE selects the firstSeparator reference.
         */
        BEFORE, AFTER
    }

    /**
     * After the initial load this is set to 4, and each successful loadAfter adds one.
     */
    private var currentPage = 1
    /**
     * Separator ids come from their own counter starting at 0, apart from the item ids returned by
     * getKey.
     */
    private var separatorId = 0L
    /**
     * Both references start at the current time, so the first dated item from an earlier month
     * gets a header, while one from the current month and year does not.
     */
    private var firstSeparator: ZonedDateTime = ZonedDateTime.now()
    private var lastSeparator: ZonedDateTime = ZonedDateTime.now()

    override fun getKey(item: RecyclerItem) = item.id


    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<RecyclerItem>
    ) {
        // Separators are inserted before the result reaches the callback, so the paged list holds
        // headers and items together.
        disposableManager.add(
            crudRepository
                .get(params.requestedLoadSize, 1)
                .map { list ->
                    addSeparatorsIntoTheList(list, LoadPosition.AFTER)
                }
                .subscribe(
                    { items: List<RecyclerItem> ->
                        currentPage = 4
                        callback.onResult(items)
                    },
                    { t: Throwable -> Timber.e(t) }
                )
        )
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<RecyclerItem>) {
        return
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<RecyclerItem>) {
        // The separator reference carries over from the previous page, so a month that continues
        // across pages does not get a second header.
        disposableManager.add(
            crudRepository
                .get(params.requestedLoadSize, currentPage)
                .map { list ->
                    addSeparatorsIntoTheList(list, LoadPosition.AFTER)
                }
                .subscribe(
                    { items: List<RecyclerItem> ->
                        currentPage += 1
                        callback.onResult(items)
                    },
                    { t: Throwable -> Timber.e(t) }
                )
        )
    }

    /**
     * Takes the given list and adds the [ListTextSeparator] types according to the pager
     * component load position.
     *
     * If the load position is [LoadPosition.AFTER] then the list is checked against the
     * last separator month and/or year. If the load position is [LoadPosition.BEFORE]
     * then the list is checked against the first separator month and/or year.
     *
     * @param list list of items to be checked.
     * @param loadPosition [LoadPosition] where the list will be inserted.
     */
    private fun addSeparatorsIntoTheList(
        list: List<RecyclerItem>,
        loadPosition: LoadPosition
    ): List<RecyclerItem> {
        var refTime = getSeparatorRef(loadPosition)

        val retList = ArrayList<RecyclerItem>()
        return list.forEach { item ->
            val timeItem = dateGetter(item)
            // A header is added only when the month differs, so the same month in a different year
            // gets no header.
            if (timeItem != null && timeItem.month != refTime.month) {
                // A year change shows the year as the header instead of the month name; for
                // example, March 2023 after January 2024 shows "2023".
                if (timeItem.year != refTime.year) {
                    retList.add(
                        ListTextSeparator(
                            separatorId++,
                            timeItem.year.toString()
                        )
                    )
                } else {
                    retList.add(
                        ListTextSeparator(
                            separatorId++,
                            timeItem.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
                                .uppercase(Locale.getDefault())
                        )
                    )
                }
                // Items with a null date never move the reference.
                refTime = timeItem
            }
            retList.add(item)
            // The reference is stored after every item, so it ends at the last dated item that
            // produced a header.
            setSeparatorRef(loadPosition, refTime)
        }.run {
            retList
        }
    }

    private fun getSeparatorRef(loadPos: LoadPosition): ZonedDateTime {
        return when (loadPos) {
            LoadPosition.BEFORE -> {
                firstSeparator
            }
            LoadPosition.AFTER -> {
                lastSeparator
            }
        }
    }

    private fun setSeparatorRef(loadPos: LoadPosition, time: ZonedDateTime) {
        when (loadPos) {
            LoadPosition.BEFORE -> firstSeparator = time
            LoadPosition.AFTER -> lastSeparator = time
        }
    }
}
