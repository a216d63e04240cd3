/*
 * Holds no state of its own; each action forwards straight to ScreenNavigator within the screen
 * scope.
 */
package com.nordanex.thor.screens.poi_details

import android.content.Context
import android.net.Uri

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator

import javax.inject.Inject

/**
 * Actions of the poi details screen: Google navigation to the poi and opening its web page.
 */
@ScreenScope
class PoiDetailsPresenter @Inject constructor(
    val context: Context,
    val screenNavigator: ScreenNavigator
) {
    /**
     * Takes longitude before latitude, as the controller passes them.
     */
    fun navigate(longitude: Double, latitude: Double) {
        // Passes latitude first, swapping the order received: navigate(15.97, 45.81) calls
        // goToGoogleNavigation(45.81, 15.97).
        screenNavigator.goToGoogleNavigation(latitude, longitude)
    }

    /**
     * The page opens in the in-app web view, titled like the visit button.
     */
    fun onVisitPageClicked(uri: Uri) {
        // Only the uri and the title string resource are supplied; the first argument is null.
        screenNavigator.goToWebView(WebViewInitObject(null, uri, R.string.visit_page_btn))
    }
}
