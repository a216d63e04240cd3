/*
 * Builds up invoice history by charging through the back end's HTTP API before the app starts. It
 * then walks the Invoices screen: newest first, a first page of 30, the rest loaded on scroll, a
 * receipt download, and a dispute that becomes a support ticket. The charge helper logs in with a
 * password grant and sends start and stop command pairs. At the end the test reads the server's
 * account state to find the ticket.
 */
package com.nordanex.thor.screens.payment.invoices

import android.app.DownloadManager
import android.content.Context
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.screens.support.tickets.add.AddTicketController
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** the payment dashboard's Invoices lists the account's invoices page by page; one downloads, one is disputed. */
@RunWith(RobolectricTestRunner::class)
class InvoicesTest {

    /** The driver charges [times] more times at a station (each ended session is invoiced by the back end). */
    private fun charge(app: AppRun, times: Int) {
        val http = OkHttpClient()
        // The calls go straight to the server's mobile API on its local port, outside the app.
        val base = "http://localhost:${app.server.port}/mobileapi/1/"
        // Any unsuccessful reply fails the check, with the response in the message. The body is
        // read as a string, and use closes the response.
        fun call(r: Request) = http.newCall(r).execute().use { check(it.isSuccessful) { it.toString() }; it.body()!!.string() }
        val login = FormBody.Builder().add("grant_type", "password").add("email", "driver@example.com").add("password", "Charge123").build()
        // A password grant with form fields; the access token from the JSON reply authorises every
        // command below.
        val token = JSONObject(call(Request.Builder().url(base + "login").post(login).build())).getString("access_token")
        val json = MediaType.parse("application/json")
        repeat(times) {
            // A start followed by a stop on the same connector ends one session, which the back
            // end invoices.
            for ((path, body) in listOf("remoteStartTransaction" to """{"EvseCode":"101111"}""", "remoteStopTransaction" to """{"ConnectorId":101111}"""))
                call(Request.Builder().url(base + "api/commands/$path").header("Authorization", "Bearer $token").post(RequestBody.create(json, body)).build())
        }
    }

    @Test
    fun invoicesPagedDownloadedAndDisputed() {
        val app = AppRun()
        // 31 charges are made before launch. The screen then shows 33 invoices numbered 1 to 33,
        // so the account already held two.
        charge(app, 31)
        try {
            app.launch().tap("btn_skip").logIn().openDrawer().tapText("Payment").tapText("Invoices")
            assertTrue(app.top() is InvoicesController)
            val list = app.view("recycler_view") as RecyclerView
            // Pulls the part after the dash from texts of four digits, a dash and digits; for
            // example, 1234-33 gives 33.
            val numbers = { app.texts().mapNotNull { Regex("\\d{4}-(\\d+)").matchEntire(it)?.groupValues?.get(1)?.toInt() } }
            assertEquals(app.texts().toString(), 33, numbers().first()) // newest first
            assertEquals(30, list.adapter!!.itemCount) // the first page
            assertTrue(app.texts().toString(), "Paid" in app.texts())
            // scrolling down loads the next page, with the rest of the 33 invoices
            list.scrollToPosition(29)
            app.settle()
            assertEquals(33, list.adapter!!.itemCount)
            // Scrolling to the end lays out the oldest invoice, so its number 1 is the last one
            // read.
            list.scrollToPosition(32)
            app.settle()
            assertEquals(app.texts().toString(), 1, numbers().last())

            app.tap("btn_download_receipt")
            val downloads = shadowOf(app.activity.get().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
            // The download request is read from index 0, or from index 1 when index 0 holds none.
            val request = shadowOf(downloads.getRequest(0) ?: downloads.getRequest(1))
            // The URL must point at an invoice's document endpoint, for example
            // .../api/invoices/17/document.
            assertTrue(request.uri.toString(), request.uri.toString().matches(Regex(".*/api/invoices/\\d+/document.*")))

            // the dispute opens a ticket under "My account" for the invoice's session, the message left to the user
            app.tap("btn_dispute")
            assertTrue(app.top() is AddTicketController)
            assertTrue(app.texts().toString(), "My account" in app.texts())
            assertEquals("", (app.view("tv_message") as EditText).text.toString())
            app.type("tv_message", "This invoice was charged twice.").tap("btn_send")
            @Suppress("UNCHECKED_CAST")
            val ticket = (app.server.accountState("driver@example.com")["Tickets"] as List<Map<String, Any?>>).single()
            assertEquals(3L, ticket["CategoryId"])
            assertNotNull(ticket["SessionId"])
        } finally {
            app.close()
        }
    }
}
