/*
 * Tests RoomCacheService over an in-memory Room database. An API Maybe that counts its calls
 * stands in for the network. The third constructor argument, 1 or -1 here, decides whether a
 * stored entry is served as it is or counts as expired and is fetched again.
 */
package com.nordanex.thor.database.cache

import androidx.room.Room
import com.nordanex.thor.database.AppDatabase
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Maybe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomCacheServiceTest {

    private val dao = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build().cacheDao()
    /**
     * This Moshi type, List<String>, is what the cached JSON is written and read back as.
     */
    private val type = Types.newParameterizedType(List::class.java, String::class.java)
    private var calls = 0
    /**
     * fromCallable runs its lambda on each subscription, so every lookup that reaches the API
     * raises calls and gets back a list naming that call.
     */
    private val api = Maybe.fromCallable { calls++; listOf("call $calls") }

    @Test
    fun aValidEntryIsServedWithoutCallingTheApi() {
        val service = RoomCacheService(Moshi.Builder().build(), dao, 1)

        assertEquals(listOf("call 1"), service.getCachedApi("cultures", type, api).blockingGet())
        // The second lookup is answered from Room, so it still shows the first call's result.
        assertEquals(listOf("call 1"), service.getCachedApi("cultures", type, api).blockingGet())
        assertEquals(1, calls)
    }

    @Test
    fun anExpiredEntryIsRefreshedAndKeptWhenTheRefreshFails() {
        // A negative validity makes the entry stored by the very next call count as expired
        // already.
        val service = RoomCacheService(Moshi.Builder().build(), dao, -1)
        service.getCachedApi("links", type, api).blockingGet()

        // The expired entry is fetched again, so the API's second call replaces it.
        assertEquals(listOf("call 2"), service.getCachedApi("links", type, api).blockingGet())
        val offline = Maybe.error<List<String>>(IllegalStateException("offline"))
        // When the refresh fails, the stored entry is returned instead of the error.
        assertEquals(listOf("call 2"), service.getCachedApi("links", type, offline).blockingGet())
    }
}
