/*
 * Sets up the screen's toolbar when the screen scope is entered and tears it down on exit.
 * onEnterScope binds views first, because toolbar is lateinit and only gets a value from that
 * bind. The back icon pops the navigator, and the title comes from the injected charger
 * properties. onExitScope expects onEnterScope to have run, or reading the lateinit fields throws.
 */
package com.nordanex.thor.screens.location

import android.view.View
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.ButterKnifeUtils
import javax.inject.Inject

@ScreenScope
class LocationUiManager @Inject constructor(
    private val navigator: ScreenNavigator,
    private val presenter: LocationPresenter,
    private val locationChargingProps: LocationChargerProperties
) : ScreenLifecycleTask() {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    private lateinit var unbinder: Unbinder

    override fun onEnterScope(view: View) {
        unbinder = ButterKnife.bind(this, view)
        toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { navigator.pop() }
            title = locationChargingProps.locationName
        }
    }

    override fun onExitScope() {
        // The click listener is cleared before unbinding.
        toolbar.setNavigationOnClickListener(null)
        ButterKnifeUtils.unbind(unbinder)
    }
}
