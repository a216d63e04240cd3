package com.nordanex.thor.data.auth

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.TextView
import com.nordanex.thor.main.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo

/** a stored login that could not be checked while offline is refreshed when the network comes back. */
@RunWith(RobolectricTestRunner::class)
class NetworkReturnTest {

    @Test
    fun theLoginComesBackWithTheNetwork() {
        // Skipping onboarding and logging in leaves a stored login behind, which the offline
        // restart then has to check.
        val app = AppRun().launch().tap("btn_skip").logIn()
        try {
            // the next start is offline: the back end cannot be reached and the device reports no network
            val network = shadowOf(app.activity.get().getSystemService(ConnectivityManager::class.java))
            app.server.stop()
            // With a null active network info, ConnectivityManager reports no connection at all.
            network.setActiveNetworkInfo(null)
            app.restart()
            // Home's check of the stored login may not have failed ("Could not log in") yet when the no-connection screen shows
            assertTrue(app.texts().toString(), app.texts().contains("No internet connection"))

            app.server.start()
            // The restored network is a connected Wi-Fi one, as getActiveNetworkInfo will now
            // return it.
            network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED))
            // Changing the active network notifies no one, so each registered callback gets
            // onAvailable by hand. The loop walks a copy of the list, so callbacks that register
            // or unregister during the call do not change the list being iterated.
            network.networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
            app.settle()
            app.openDrawer()
            // the refresh and the user's data come over several calls on other threads: a busy machine may need more rounds
            repeat(20) { if (runCatching { app.view("tv_username") }.isFailure) app.openDrawer() }
            // The drawer shows the account's email only after the refreshed login has loaded the
            // user's data.
            assertEquals("driver@example.com", (app.view("tv_username") as TextView).text.toString())
        } finally {
            // close ends the activity and stops the server even when an assertion above failed.
            app.close()
        }
    }
}
