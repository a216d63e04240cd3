/*
 * Logs in through AppRun and walks the drawer's Past sessions: the list shows two sessions, one
 * opens its details, the invoice button queues a DownloadManager request and the dispute button
 * opens a new support ticket.
 */
package com.nordanex.thor.screens.session

import android.app.DownloadManager
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.screens.session.details.PastSessionDetailsController
import com.nordanex.thor.screens.session.list.PastSessionsController
import com.nordanex.thor.screens.support.tickets.add.AddTicketController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** the drawer's Past sessions lists the account's sessions; one opens, its invoice downloads and it is disputed. */
@RunWith(RobolectricTestRunner::class)
class PastSessionsTest {

    @Test
    fun pastSessionsDetailsInvoiceAndDispute() {
        val app = AppRun().launch().tap("btn_skip").logIn()
        try {
            app.openDrawer().tapText("Past sessions")
            assertTrue(app.top() is PastSessionsController)
            val list = app.view("recycler_view") as RecyclerView
            assertEquals(4, list.adapter!!.itemCount) // two sessions under their month headers
            assertTrue(app.texts().toString(), app.texts().any { "Avenija Dubrovnik" in it } && app.texts().any { "Trg kralja Tomislava" in it })

            // Clicks the list's second child, which the details check below shows is a session
            // row.
            list.getChildAt(1).performClick()
            app.settle()
            assertTrue(app.top() is PastSessionDetailsController)
            assertTrue(app.texts().toString(), "Zagreb Avenija Dubrovnik" in app.texts())

            app.tap("btn_invoice")
            val downloads = shadowOf(app.activity.get().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
            // The request may be queued under id 0 or 1, so whichever exists is checked.
            val request = shadowOf(downloads.getRequest(0) ?: downloads.getRequest(1))
            // The URL must point at a numbered invoice's document, and the request must carry an
            // Authorization header, so the download is made as the signed-in user.
            assertTrue(request.uri.toString(), request.uri.toString().matches(Regex(".*/api/invoices/\\d+/document.*")))
            assertTrue(request.requestHeaders.toString(), request.requestHeaders.any { it.first == "Authorization" })

            app.tap("btn_dispute")
            assertTrue(app.top() is AddTicketController)
        } finally {
            app.close()
        }
    }
}
