// Stand-in for androidx.paging.RxPagedListBuilder (paging-rxjava2, not served by the package
// registry). Builds a PagedList from the data source factory on a background thread, emits it on the
// main thread (the library's default notify scheduler), and builds and emits a fresh one from a new
// data source each time the current one is invalidated.
package androidx.paging

import android.os.Handler
import android.os.Looper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor

/**
 * This stub offers only this constructor and buildObservable, while the library class also takes a
 * page size and lets the fetch and notify schedulers, initial load key and boundary callback be
 * set, and builds a Flowable.
 */
class RxPagedListBuilder<Key, Value>(
    private val dataSourceFactory: DataSource.Factory<Key, Value>,
    private val config: PagedList.Config
) {

    fun buildObservable(): Observable<PagedList<Value>> = Observable.create<PagedList<Value>> { emitter ->
        val fetchExecutor = Executor { Schedulers.io().scheduleDirect(it) }
        val mainHandler = Handler(Looper.getMainLooper())
        val notifyExecutor = Executor { mainHandler.post(it) }
        var dataSource: DataSource<Key, Value>? = null
        var list: PagedList<Value>? = null

        lateinit var onInvalidated: DataSource.InvalidatedCallback
        val build = {
            if (!emitter.isDisposed) {
                @Suppress("UNCHECKED_CAST")
                val lastKey = list?.lastKey as Key?
                dataSource?.removeInvalidatedCallback(onInvalidated)
                val source = dataSourceFactory.create()
                source.addInvalidatedCallback(onInvalidated)
                dataSource = source
                list = PagedList.Builder(source, config)
                    .setFetchExecutor(fetchExecutor)
                    .setNotifyExecutor(notifyExecutor)
                    .setInitialKey(lastKey)
                    .build()
                emitter.onNext(list!!)
            }
        }
        onInvalidated = DataSource.InvalidatedCallback { fetchExecutor.execute { build() } }
        emitter.setCancellable { dataSource?.removeInvalidatedCallback(onInvalidated) }
        build()
    }.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
}
