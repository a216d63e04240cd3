// Stand-in for androidx.paging.RxPagedListBuilder (paging-rxjava2 2.1, not served by the package registry).
// buildObservable() emits a PagedList built from the factory's current DataSource, and a fresh one each time
// that DataSource is invalidated (starting from the last loaded key). Lists are built on the IO executor and
// delivered on the main thread, as the library does by default.
package androidx.paging

import androidx.arch.core.executor.ArchTaskExecutor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxPagedListBuilder<Key, Value>(
    private val dataSourceFactory: DataSource.Factory<Key, Value>,
    private val config: PagedList.Config
) {

    fun buildObservable(): Observable<PagedList<Value>> = Observable.create<PagedList<Value>> { emitter ->
        var dataSource: DataSource<Key, Value>? = null
        var list: PagedList<Value>? = null
        lateinit var callback: DataSource.InvalidatedCallback

        fun createList(): PagedList<Value> {
            @Suppress("UNCHECKED_CAST")
            val initialKey = list?.lastKey as Key?
            dataSource?.removeInvalidatedCallback(callback)
            val source = dataSourceFactory.create()
            source.addInvalidatedCallback(callback)
            dataSource = source
            return PagedList.Builder(source, config)
                .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                .setInitialKey(initialKey)
                .build()
                .also { list = it }
        }

        callback = DataSource.InvalidatedCallback {
            if (!emitter.isDisposed) {
                ArchTaskExecutor.getIOThreadExecutor().execute {
                    if (!emitter.isDisposed) emitter.onNext(createList())
                }
            }
        }
        emitter.setCancellable { dataSource?.removeInvalidatedCallback(callback) }
        emitter.onNext(createList())
    }
        .subscribeOn(Schedulers.from(ArchTaskExecutor.getIOThreadExecutor()))
        .observeOn(AndroidSchedulers.mainThread())
}
