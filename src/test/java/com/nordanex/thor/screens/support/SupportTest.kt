/*
 * Logs in through AppRun and exercises the support tickets reached from the drawer: an empty list,
 * a ticket refused for lack of a message, two tickets sent and listed, then one ticket's thread
 * with a text reply and a gallery picture opened full screen. Spinner rows are chosen by calling
 * the drop-down's item-click listener directly, and the gallery is answered through the
 * Robolectric activity shadow.
 */
package com.nordanex.thor.screens.support

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import com.nordanex.thor.R
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.screens.image.ImageViewerController
import com.nordanex.thor.screens.support.ticket.TicketDetailsController
import com.nordanex.thor.screens.support.tickets.TicketsController
import com.nordanex.thor.screens.support.tickets.add.AddTicketController
import com.nordanex.thor.util.SpinnerArrayAdapterItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Support tickets from the drawer's Support, and a ticket's photo shown full screen. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {

    /** Picks a row of a MaterialSpinner's drop-down, as a tap on that row does. */
    private fun AppRun.pick(spinnerId: String, text: String): AppRun {
        // The spinner's inner text field, whose adapter holds the rows and whose listener makes
        // the choice.
        val field = (view(spinnerId) as ViewGroup).findViewById<AutoCompleteTextView>(R.id.acet_spinner)
        val adapter = field.adapter
        // Finds the row index by its item text; first throws when no row matches, failing the
        // test.
        val row = (0 until adapter.count).first { (adapter.getItem(it) as SpinnerArrayAdapterItem<*>).text == text }
        // A throwaway ListView carrying the same adapter serves as the parent, so the listener can
        // read the item at that position; no row view is passed.
        field.onItemClickListener.onItemClick(ListView(field.context).apply { this.adapter = adapter }, null, row, row.toLong())
        settle()
        return this
    }

    /** the list starts empty; a ticket without a message is refused; two tickets sent come back in the list. */
    @Test
    fun createTicketsAndListThem() {
        val app = AppRun().launch().tap("btn_skip").logIn()
        try {
            app.openDrawer().tapText("Support")
            assertTrue(app.top() is TicketsController)
            assertTrue(app.texts().toString(), "You have no support tickets yet." in app.texts())

            app.tap("fab_create_ticket")
            assertTrue(app.top() is AddTicketController)
            // Both spinners are picked but no message is typed, so send keeps the form open and
            // sets an error on the message field.
            app.pick("spinner_categories", "Cannot charge").pick("spinner_sub_categories", "Session does not start").tap("btn_send")
            assertTrue(app.top() is AddTicketController)
            assertEquals("Please write a message.", (app.view("tv_message") as EditText).error?.toString())

            app.type("tv_message", "The session at Zagreb did not start.").tap("btn_send")
            assertTrue(app.top() is TicketsController)
            // A second ticket with only a category shows that no subcategory is needed.
            app.tap("fab_create_ticket").pick("spinner_categories", "Booking").type("tv_message", "Please extend my booking.").tap("btn_send")

            assertTrue(app.top() is TicketsController)
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Cannot charge", "The session at Zagreb did not start.",
                "Booking", "Please extend my booking.")))
        } finally {
            app.close()
        }
    }

    /** a ticket's conversation, a text reply, then a photo from the gallery, shown full screen. */
    @Test
    fun replyToATicketWithAPhoto() {
        val app = AppRun().launch().tap("btn_skip").logIn()
        try {
            app.openDrawer().tapText("Support").tap("fab_create_ticket")
            app.pick("spinner_categories", "Fault on charger").type("tv_message", "The display is dark.").tap("btn_send")
            // Tapping a ticket's message in the list opens that ticket.
            app.tapText("The display is dark.")
            assertTrue(app.top() is TicketDetailsController)
            assertTrue(app.texts().toString(), "The display is dark." in app.texts())

            app.type("et_message", "It is still dark today.").tap("btn_send")
            assertTrue(app.texts().toString(), app.texts().map { it.trim() }.containsAll(listOf("The display is dark.", "It is still dark today.")))

            // the gallery hands back a picture file
            val shadow = shadowOf(app.activity.get())
            // Taps gallery, expects a chooser intent, answers it with RESULT_OK and a file URI,
            // then sends.
            fun sendFromGallery(picture: File) {
                app.tap("btn_more").tap("btn_gallery")
                val request = shadow.nextStartedActivityForResult
                assertEquals(Intent.ACTION_CHOOSER, request.intent.action)
                shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
                app.settle()
                app.tap("btn_send")
            }
            // one that can no longer be read is not sent
            sendFromGallery(File(app.activity.get().cacheDir, "gone.png"))
            assertTrue(app.texts().toString(), "Please write a message or add a picture." in app.texts())
            val picture = File(app.activity.get().cacheDir, "charger.png")
            // A real 40 by 30 PNG is written so the second attempt has a readable picture.
            picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            sendFromGallery(picture)

            // The sent picture shows as iv_message; clicking it opens the image viewer.
            val photo = app.view("iv_message")
            photo.performClick()
            app.settle()
            assertTrue(app.top() is ImageViewerController)
        } finally {
            app.close()
        }
    }
}
