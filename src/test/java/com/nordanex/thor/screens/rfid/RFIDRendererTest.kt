/*
 * Builds an RFIDRenderer with a presenter provider backed by the test's data layer, creates one
 * row and renders three cards into it in turn. Each time, the status label's text and background
 * colour are compared with translations from the localisation service and colours from the theme.
 * The label fills in asynchronously, so each check first waits on the main thread. The last step
 * waits for a fixed time, because a label that should become empty cannot be waited for by its
 * text.
 */
package com.nordanex.thor.screens.rfid

import android.graphics.drawable.ColorDrawable
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.data.BackEndTest
import com.nordanex.thor.data.DataLayer
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.ui.RecordingNavigator
import com.nordanex.thor.util.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import javax.inject.Provider

/** How a card row in the RFID list shows the card's state, also when the row is reused for another card. */
@RunWith(RobolectricTestRunner::class)
class RFIDRendererTest : BackEndTest() {
    @Test
    fun aRowShowsBlockedAndExpiredCardsAndDropsTheLabelForAnActiveOne() {
        // The themed context lets the row inflate with the app's styles and colours.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val loc = data.localisationService
        // Every get() on this Provider builds a new presenter with fresh state objects.
        val presenter = Provider {
            RFIDPresenter(RFIDViewModel(), DisposableManager(), data.duskyPrivateRepository, data.instanceDataRepository, loc,
                    RecyclerDataSource(emptyMap()), RecordingNavigator().navigator, ActivityViewModel(loc))
        }
        val renderer = RFIDRenderer(presenter, loc)
        val row = renderer.createView(FrameLayout(context))
        val status = row.findViewById<android.widget.TextView>(R.id.tv_image)
        // Pairs the label text with its background colour. The cast expects a plain ColorDrawable
        // background.
        fun shown() = status.text.toString() to (status.background as ColorDrawable).color
        fun color(res: Int) = ContextCompat.getColor(context, res)
        val card = RFID(isBlocked = false, code = "Nordanex", isExpired = false, id = 1, number = "NDX000123", validFrom = null)
        // The translations are fetched up front, blocking, so the expected texts are whatever the
        // service returns.
        val blocked = loc.getTranslation(R.string.blocked).blockingGet()
        val expired = loc.getTranslation(R.string.expired).blockingGet()

        renderer.render(row, card.copy(isBlocked = true))
        awaitMain { status.text.isNotEmpty() }
        // Blocked alone gives the blocked text on the warning colour.
        assertEquals(blocked to color(R.color.status_warning), shown())

        // expired wins over blocked
        renderer.render(row, card.copy(isBlocked = true, isExpired = true))
        // The row already shows the blocked text, so the wait is for the text to become the
        // expired one.
        awaitMain { status.text.toString() == expired }
        assertEquals(expired to color(R.color.status_alert), shown())

        // the same row reused for an active card
        renderer.render(row, card)
        // The condition is never met, so the wait runs to its 500 limit. Waiting on the old text
        // would not tell an empty label from one not yet updated.
        awaitMain(500) { false }
        // An active card clears the text and sets the ok colour, so nothing from the blocked and
        // expired renders carries over in the reused row.
        assertEquals("" to color(R.color.status_ok), shown())
    }
}
