/*
 * Exercises the home list of locations, the favourites tab and the filters through AppRun, with
 * location permission granted. Each row is reduced to the known location name it contains, in list
 * order. The favourites tab uses the same list layout as the list tab, so favouritesPage works out
 * which shown locations_list belongs to it before its rows are read. The favourites test checks
 * both the server's favourites and the screen, which shows changes only after a pull to refresh.
 */
package com.nordanex.thor.screens.home

import android.view.View
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.main.WebClient
import com.nordanex.thor.screens.filters.FiltersController
import com.nordanex.thor.screens.home.favourite.FavouriteController
import com.nordanex.thor.screens.location.LocationController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home list of locations by distance, the favourites tab and the filters. A tall screen, so that the list creates every row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class LocationsListTest {

    @Before
    fun setUp() = grantLocation()

    /**
     * Maps each row to the first known name it contains and drops rows that contain none, keeping
     * the list's order.
     */
    private fun names(app: AppRun, index: Int = 0) = app.rows(index = index).mapNotNull { row -> NAMES.firstOrNull { it in row } }

    @Test
    fun theListShowsTheLocationsNearestFirst() {
        val app = AppRun()
        try {
            app.launch().tap("btn_skip").tapText("List")
            // from the device in the centre of Zagreb: Vukovarska 2 km, Avenija Dubrovnik 4 km, Velika Gorica 12 km, Samobor 21 km
            assertEquals(NAMES, names(app))
            // tapRow clicks the row showing that name, which opens the location's details.
            app.tapRow("Velika Gorica Centar")
            assertTrue(app.top() is LocationController)
            assertTrue(app.texts().toString(), "Velika Gorica Centar" in app.texts())
        } finally {
            app.close()
        }
    }

    @Test
    fun filtersNarrowTheListAreKeptAndResetBringsItBack() {
        val app = AppRun()
        try {
            app.launch().tap("btn_skip").tapText("List").tap("filters_button")
            assertTrue(app.top() is FiltersController)
            // every connector type is on at first; without Type 2 cable, Samobor (only that type) goes
            app.tapText("Type 2 cable").backFrom(FiltersController::class.java).settle()
            // Removing one name keeps the others in their distance order.
            assertEquals(NAMES - "Samobor Partner", names(app))
            // paid charging off: only the free Vukovarska is left; the filters are kept for the next run
            app.tap("filters_button").tapText("Paid charging").backFrom(FiltersController::class.java).settle()
            assertEquals(listOf("Zagreb Vukovarska"), names(app))
            // The same single row after restart shows that the filters outlast the restart.
            app.restart().tapText("List")
            assertEquals(listOf("Zagreb Vukovarska"), names(app))
            // Reset turns every filter back on, so all four locations return in distance order.
            app.tap("filters_button").tap("btn_reset_filters").backFrom(FiltersController::class.java).settle()
            assertEquals(NAMES, names(app))
        } finally {
            app.close()
        }
    }

    @Test
    fun aLocationMarkedFavouriteShowsUnderFavouritesUntilUnmarked() {
        val app = AppRun()
        try {
            // The logged-in account starts with one favourite.
            app.launch().tap("btn_skip").logIn().tapText("Favourites")
            assertEquals(listOf("Zagreb Avenija Dubrovnik"), favourites(app))
            // ib_favourite on the details screen marks the location; the server is checked at
            // once, and the screen after a refresh.
            app.tapText("List").tapRow("Zagreb Vukovarska").tap("ib_favourite")
            assertEquals(setOf("Zagreb Avenija Dubrovnik", "Zagreb Vukovarska"), favouritesOnServer(app))
            // The favourites list reloads only on a pull to refresh, so it is pulled before its
            // rows are read.
            app.backFrom(LocationController::class.java).tapText("Favourites").pullToRefresh(index = favouritesPage(app))
            assertEquals(setOf("Zagreb Avenija Dubrovnik", "Zagreb Vukovarska"), favourites(app).toSet())
            // One row of the favourites list holds only the text Added by you.
            assertTrue(app.rows(index = favouritesPage(app)).toString(), listOf("Added by you") in app.rows(index = favouritesPage(app)))
            // opened from the favourites, the mark takes it off again
            app.tapRow("Zagreb Vukovarska", index = favouritesPage(app)).tap("ib_favourite")
            // Tapping the mark again on a favourite removes it on the server.
            assertEquals(setOf("Zagreb Avenija Dubrovnik"), favouritesOnServer(app))
            app.backFrom(LocationController::class.java).pullToRefresh(index = favouritesPage(app))
            assertEquals(listOf("Zagreb Avenija Dubrovnik"), favourites(app))
        } finally {
            app.close()
        }
    }

    /** Which of the home pages' lists on screen is the favourites tab's (the pager orders its pages as it builds them). */
    private fun favouritesPage(app: AppRun): Int {
        // Finds the FavouriteController among the home controller's child routers by the first
        // controller on each back stack, and takes its view.
        val page = (app.top() as HomeController).childRouters.mapNotNull { it.backstack.firstOrNull()?.controller() as? FavouriteController }.first().view!!
        // True when v is the page's view or lies anywhere inside it, found by climbing the
        // parents.
        fun under(v: View): Boolean = v === page || (v.parent as? View)?.let(::under) == true
        // Tries indices 0 to 2 of the shown locations_list views and returns the first that lies
        // inside the favourites page; first throws if none does.
        return (0..2).first { under(app.shown("locations_list", it)) }
    }

    private fun favourites(app: AppRun) = names(app, favouritesPage(app))

    /**
     * The favourites as the server holds them, by friendly name, read through WebClient on the
     * app's server.
     */
    private fun favouritesOnServer(app: AppRun) =
        (WebClient(app.server).get("api/locations/favourites") as List<*>).map { (it as Map<*, *>)["FriendlyName"].toString() }.toSet()

    private companion object {
        val NAMES = listOf("Zagreb Vukovarska", "Zagreb Avenija Dubrovnik", "Velika Gorica Centar", "Samobor Partner")
    }
}
