/*
 * Checks the in-app WebViewController through AppRun. The drawer's Our service page loads its
 * configured address, and links are fed straight to the view's WebViewClient to see which it hands
 * to other apps as intents and which it lets the WebView load. A second test turns the external
 * help desk on in a StubServer, so Support opens a page whose address has the user's token where
 * the link root had {oceantoken}, and that token is then tried against the back end.
 */
package com.nordanex.thor.screens.web

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import backend.StubServer
import com.nordanex.thor.main.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** in-app web pages: the drawer's "Our service", an external help desk with the user's token, links handed to other apps. */
@RunWith(RobolectricTestRunner::class)
class WebViewTest {

    /** A tap on a link in the page, as the WebView reports it to its client. */
    private fun WebView.follow(url: String): Boolean = shadowOf(this).webViewClient.shouldOverrideUrlLoading(this, object : WebResourceRequest {
        // A main-frame GET from a user gesture with no headers; only the URL varies between calls.
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

    @Test
    fun ourServicePageHandsFilesCallsAndMailToOtherApps() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            app.openDrawer().tapText("Our service")
            assertTrue(app.top() is WebViewController)
            assertTrue(app.texts().toString(), "Our service" in app.texts())
            val web = app.view("web_view") as WebView
            assertEquals("https://example.com/our-service", shadowOf(web).lastLoadedUrl)

            val started = shadowOf(app.activity.get())
            // Earlier intents are cleared so each nextStartedActivity below belongs to one link.
            started.clearNextStartedActivities()
            // true means the client handled the link itself: a PDF is viewed, tel dials and mailto
            // composes.
            assertTrue(web.follow("https://example.com/price-list.pdf"))
            started.nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://example.com/price-list.pdf", it.dataString) }
            assertTrue(web.follow("tel:+38510000000"))
            assertEquals(Intent.ACTION_DIAL, started.nextStartedActivity.action)
            assertTrue(web.follow("mailto:support@example.com"))
            assertEquals(Intent.ACTION_SENDTO, started.nextStartedActivity.action)
            // A plain page on the same site returns false, so the WebView loads it and no activity
            // starts.
            assertFalse(web.follow("https://example.com/stations"))
            assertEquals(null, started.nextStartedActivity)
        } finally {
            app.close()
        }
    }

    @Test
    fun externalHelpDeskOpensWithTheUsersToken() {
        // Both settings are made before start, and AppRun is given this server instead of its own.
        val server = StubServer().apply {
            setInstanceSetting("ExternalHelpDeskEnabled", true)
            setInstanceSetting("ExternalHelpDeskLinkRoot", "https://example.com/helpdesk?token={oceantoken}")
        }.start()
        val app = AppRun(server).launch().tap("btn_skip").logIn()
        try {
            app.openDrawer().tapText("Support")
            assertTrue(app.top() is WebViewController)
            val url = shadowOf(app.view("web_view") as WebView).lastLoadedUrl
            assertTrue(url, url.startsWith("https://example.com/helpdesk?token=") && !url.contains("{oceantoken}"))

            // the token in the page's address is the signed-in user's: the back end accepts it
            val token = Uri.parse(url).getQueryParameter("token")
            // A direct HTTP call outside the app with the token as a Bearer credential; a 200
            // shows the back end accepts it.
            val call = URL("http://localhost:${server.port}/mobileapi/1/api/onlineData").openConnection() as HttpURLConnection
            call.setRequestProperty("Authorization", "Bearer $token")
            assertEquals(200, call.responseCode)
        } finally {
            app.close()
        }
    }
}
