/*
 * Renders one row of the locations list with LocationRecyclerItemRenderer, backed by a DataLayer
 * on a running server. It checks the availability text, its colour and the address visibility for
 * two items. The count text comes from a translation added to the database before the initializer
 * runs. The row's text can be set after render returns, so awaitText idles the main thread until
 * the expected text appears.
 */
package com.nordanex.thor.screens.home.locations_list

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import backend.StubServer
import com.nordanex.thor.R
import com.nordanex.thor.data.DataLayer
import com.nordanex.thor.data.formatters.MetricUnitFormatter
import com.nordanex.thor.database.translations.Translation
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.nordanex.thor.model.recycler_items.LocationRecyclerItem
import com.nordanex.thor.model.schemes.FavouriteLocationScheme.FavouriteSource
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import javax.inject.Provider

/**
 * A row of the locations list: the availability text and its colour from the location's status, and a home charger
 * styled as home whatever its status.
 */
@RunWith(RobolectricTestRunner::class)
class LocationRecyclerItemRendererTest {

    /**
     * Started before and stopped after each test.
     */
    private val server = StubServer()
    /**
     * The app theme is applied so the row inflates and resolves colours as it does in the app.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Before
    fun start() {
        server.start()
    }

    @After
    fun stop() = server.stop()

    private fun color(id: Int) = ContextCompat.getColor(context, id)

    /**
     * Up to 300 rounds of idling the main looper and a 10 ms sleep, about three seconds in all; it
     * returns the text at that point, so a mismatch shows in the assertion.
     */
    private fun TextView.awaitText(text: String): String {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (this.text.toString() == text) return text
            Thread.sleep(10)
        }
        return this.text.toString()
    }

    @Test
    fun availableRowsCountTheirFreeEvsesOtherStatusesShowTheirTextAndHomeOverridesTheColour() {
        val data = DataLayer(RuntimeEnvironment.getApplication())
        // The translation is written on the io scheduler and awaited before initialisation, so it
        // is in place when the count text is formatted.
        Completable.fromAction {
            data.database.translationDao().addTranslation(Translation("string_connector_available_with_count", "%d available", "en-US"))
        }.subscribeOn(Schedulers.io()).blockingAwait()
        data.initializer.initialize().blockingGet()
        // The click listener does nothing, since clicks are not exercised here.
        val renderer = LocationRecyclerItemRenderer(LocationConnectorStatusMapper(context), data.localisationService, DisposableManager(),
            Provider { object : LocationRecyclerItemRenderer.LocationRecyclerItemRendererListener {
                override fun onLocationClicked(locationId: Long, locationName: String, chargerType: ChargerType) = Unit
            } }, MetricUnitFormatter())
        val row = renderer.createView(FrameLayout(context))
        val availability = row.findViewById<TextView>(R.id.tv_availability)
        // A faulty private charger with a private favourite source: the home styling must win over
        // the status colour, and the address is hidden.
        val home = LocationRecyclerItem(7, "Home", "Ilica 1", 800f, null, LocationStatus.FAULTY, 0, ChargerType.PRIVATE, FavouriteSource.PRIVATE)

        renderer.render(row, home)
        assertEquals("Faulty", availability.awaitText("Faulty"))
        assertEquals(color(R.color.colorToolsText), availability.currentTextColor)
        assertEquals(View.GONE, row.findViewById<View>(R.id.tv_address).visibility)

        // The same row view is rendered again with a local, available location with two free
        // EVSEs. The translation's %d gives 2 available in the available colour, and the address
        // shows again, so rendering undoes the home styling.
        renderer.render(row, home.copy(favouriteSource = FavouriteSource.UNKNOWN, chargerType = ChargerType.LOCAL,
            status = LocationStatus.AVAILABLE, availableEvses = 2))
        assertEquals("2 available", availability.awaitText("2 available"))
        assertEquals(color(R.color.connector_available), availability.currentTextColor)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tv_address).visibility)
    }
}
