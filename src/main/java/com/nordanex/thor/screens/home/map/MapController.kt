/*
 * Shows locations as clustered pins on a Google map and shows the selected one in a bottom sheet.
 * onCreateView loads the map asynchronously, and the map callback builds the ClusterManager. Once
 * instance data arrives, the renderer and click listeners are installed and true is pushed into
 * mapInitializedRelay. The view subscriptions wait on that relay before touching the map: they
 * redraw pins and the radius circle, place the camera once and report later camera moves to the
 * presenter. They also fill the sheet from the map sheet state and apply the chosen map type.
 * onDestroyView clears the map and resets the relay to false, so a recreated view waits for its
 * own map again.
 */
package com.nordanex.thor.screens.home.map

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.model.Location
import com.nordanex.thor.screens.home.LocationsState
import com.nordanex.thor.screens.home.LocationsViewModel
import com.nordanex.thor.util.extensions.dpToPixels
import com.nordanex.thor.util.settings.Settings
import com.nordanex.thor.views.PaddedItemDecoration
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.maps.android.clustering.ClusterManager
import com.jakewharton.rxrelay2.BehaviorRelay
import com.alvonex.poweradapter.adapter.RecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Named

import kotlin.math.abs

import timber.log.Timber

/**
 * Conductor controller for the map screen; it reports bottom sheet visibility to its target
 * controller through BottomSheetListener.
 */
class MapController : BaseController {

    @Inject
    internal lateinit var presenter: MapPresenter

    @Inject
    internal lateinit var unitFormatter: UnitFormatter

    @BindView(R.id.map_bottom_sheet)
    internal lateinit var bottomSheet: View

    @BindView(R.id.map)
    internal lateinit var map: MapView

    @BindView(R.id.map_sheet_progress_indicator)
    internal lateinit var mapSheetProgressView: View

    @BindView(R.id.fab_open_location_details)
    internal lateinit var fabOpenLocationDetails: FloatingActionButton

    @BindView(R.id.change_map_type_button)
    internal lateinit var changeMapTypeButton: ImageButton

    @BindView(R.id.tv_status)
    internal lateinit var locationStatusText: TextView

    @BindView(R.id.tv_location_name)
    internal lateinit var locationNameText: TextView

    @BindView(R.id.tv_location_address)
    internal lateinit var locationAddressText: TextView

    @BindView(R.id.tv_location_distance)
    internal lateinit var locationDistanceText: TextView

    @Inject
    @field:Named("MapTypeSource")
    internal lateinit var dataSourceMapType: RecyclerDataSource

    @Inject
    @field:Named("MapLocationSource")
    internal lateinit var dataSourceMapLocation: RecyclerDataSource

    @Inject
    internal lateinit var mapViewModel: MapViewModel

    @Inject
    internal lateinit var locationsViewModel: LocationsViewModel

    @Inject
    internal lateinit var instanceDataRepo: InstanceDataRepository

    @Inject
    internal lateinit var settings: Settings

    @Inject
    internal lateinit var settingsPreferences: SettingsPreferences

    @Inject
    internal lateinit var rxPermissions: RxPermissions

    /**
     * Starts false and becomes true only after the renderer and listeners exist. Subscriptions
     * filter on it so they never reach the lateinit clusterManager too early.
     */
    var mapInitializedRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    private lateinit var clusterManager: ClusterManager<Location>

    private var googleMap: GoogleMap? = null

    private var mapTypeDialog: AlertDialog? = null

    private var locationOverlapDialog: AlertDialog? = null

    private var circle: Circle? = null

    private var initiateMapPosition = false

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * The listener must also be a Controller, or the cast throws. It is stored as targetController
     * so sheet visibility can later be sent back to it.
     */
    constructor(listener: BottomSheetListener) : super() {
        targetController = listener as Controller
    }

    /**
     * Used by Conductor to recreate the controller from its saved arguments.
     */
    constructor(bundle : Bundle ) : super( bundle )

    override fun layoutRes()= R.layout.screen_map

    interface BottomSheetListener {
        fun visibilityChanged(visible: Boolean)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val result = super.onCreateView(inflater, container, savedViewState)
        // MapView must get onCreate before getMapAsync; the saved view state carries the map's own
        // state written in onSaveViewState.
        map.onCreate(savedViewState)

        // Runs once the map is ready, and everything that needs a GoogleMap starts from here.
        map.getMapAsync { googleMap ->
            this.googleMap = googleMap

            initializeClusterManagerAndRenderer(googleMap)

            googleMap.setMinZoomPreference(6f)

            // single(false) treats a permission request that emits nothing as a denial. The
            // my-location layer is turned on only after the permission is granted.
            disposables.add(rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).single(false).subscribe({
                if (it) {
                    googleMap.isMyLocationEnabled = true

                    val uiSettings = googleMap.uiSettings
                    uiSettings.isMyLocationButtonEnabled = true

                    googleMap.mapType = settingsPreferences.mapType

                    googleMap.setOnMyLocationClickListener { location ->
                        googleMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
                    }
                }
            }, { Timber.e(it) }))

            // Bottom padding of 56 dp moves the map's controls and logo up, clear of the bottom
            // area.
            googleMap.setPadding(0, 0, 0, dpToPixels(56f))
            initiateMapPosition = (savedViewState == null || !savedViewState.containsKey("map_state"))

            MapsInitializer.initialize(activity!!)
        }


        // The sheet starts hidden; a click on a single location expands it.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        return result
    }

    override fun onAttach(view: View) {
        map.onResume()

        // Every state change is reported, and any state other than STATE_HIDDEN counts as visible.
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                (targetController as? BottomSheetListener)?.visibilityChanged(newState != BottomSheetBehavior.STATE_HIDDEN)
            }

            // slideOffset runs from -1 when hidden to 0 when collapsed, so the FAB shrinks with
            // the sheet. For example, -0.25 gives a scale of 0.75. Positive offsets leave the
            // scale as it is, and duration 0 makes the FAB follow the drag directly.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset <= 0) {
                    val scale = 1 + slideOffset
                    fabOpenLocationDetails.animate()
                            .scaleX(scale)
                            .scaleY(scale)
                            .setDuration(0)
                            .start()
                }
            }
        })
        super.onAttach(view)
    }

    override fun onDetach(view: View) {
        map.onPause()
        super.onDetach(view)
    }

    override fun onDestroyView(view: View) {
        // The cluster manager's items and click listeners are cleared so it no longer calls back
        // into this controller, and googleMap.clear() removes the markers and circle.
        map.onDestroy()

        // the cluster manager only exists once the map has been loaded
        if (this::clusterManager.isInitialized) {
            clusterManager.clearItems()
            clusterManager.setOnClusterClickListener(null)
            clusterManager.setOnClusterItemClickListener(null)
        }

        googleMap?.clear()
        // Pauses the relay-gated subscriptions until a new map reports that it is ready.
        mapInitializedRelay.accept(false)

        super.onDestroyView(view)
    }

    override fun onSaveViewState(view: View, outState: Bundle) {
        // Writes the MapView state into the bundle that onCreateView later passes to map.onCreate.
        map.onSaveInstanceState(outState)
        super.onSaveViewState(view, outState)
    }

    override fun subscriptions(): Array<Disposable> {

        // combineLatest emits again on every new locations state, but only while the relay holds
        // true. The last state is replayed when the map becomes ready.
        val locationsDis = Observable.combineLatest(locationsViewModel.locationsState(), mapInitializedRelay, BiFunction<LocationsState, Boolean, Pair<LocationsState, Boolean>> { a, b -> a to b })
                .filter { it.second }
                .map { it.first }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    clusterManager.clearItems()
                    clusterManager.addItems(it.locations)
                    // The old circle is replaced and the new one is centered on the current camera
                    // target. The radius is multiplied by 1000 because Circle radius is in meters,
                    // so a radius of 5 gives a 5000 m circle.
                    circle?.remove()
                    circle = googleMap?.addCircle(
                            CircleOptions()
                                    .center(googleMap!!.cameraPosition.target)
                                    .radius(it.radius * 1000.0)
                                    .strokeWidth(4f)
                                    .strokeColor(ContextCompat.getColor(context!!, R.color.map_radius))
                    )
                    // Items changed, so cluster() is needed to recompute the clusters and redraw
                    // them.
                    clusterManager.cluster()
                }, { Timber.e(it) })

        // Waits for the first true, then pairs the search location with the bounds. firstOrError
        // keeps only the first pair, so the camera is placed once per subscription. The idle
        // listener is installed at that point.
        val searchDis = mapInitializedRelay.filter { it }.flatMap { Observable.zip(locationsViewModel.searchLocation(), locationsViewModel.bounds(), BiFunction<LatLng, Optional<LatLngBounds>, Pair<LatLng, Optional<LatLngBounds>>> { a, b -> a to b }) }
                .firstOrError().observeOn(AndroidSchedulers.mainThread()).doOnEvent { _, _ ->
                    googleMap?.setOnCameraIdleListener {
                        // After each camera move the visible target and bounds go to the
                        // presenter. The renderer gets the zoom before the cluster manager
                        // reclusters.
                        val target = googleMap?.cameraPosition?.target
                        val search = googleMap?.projection?.visibleRegion?.latLngBounds

                        if (target != null) presenter.onMapMoved(target, search)
                        (clusterManager.renderer as LocationMapRenderer).onCameraIdle(googleMap?.cameraPosition?.zoom)
                        clusterManager.onCameraIdle()
                    }
                }.subscribe({
                    // Known bounds are fitted with 20 px padding; otherwise the camera centers on
                    // the search location at zoom 10.
                    when {
                        it.second is Some -> googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds((it.second as Some<LatLngBounds>).value, 20))
                        else -> googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(it.first, 10f))
                    }
                }, { Timber.e(it) })

        val bottomSheetDis = mapViewModel.mapSheetState().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The sheet's progress view shows only while the state is loading. Distance is
            // formatted by unitFormatter and shown as an empty string when null.
            if (it.loading) {
                mapSheetProgressView.visibility = View.VISIBLE
            } else {
                mapSheetProgressView.visibility = View.GONE
            }

            locationAddressText.text = it.address
            locationNameText.text = it.name
            locationDistanceText.text = it.distance?.let { meters -> unitFormatter.distanceToString(meters.toFloat()) }
                    ?: ""

            // A new sheet state while the overlap dialog is open means a location was picked from
            // it. The sheet is then expanded and the dialog closed; otherwise nothing more
            // happens.
            if (locationOverlapDialog == null) return@subscribe

            bottomSheetBehavior.state = STATE_EXPANDED
            locationOverlapDialog?.dismiss()
            locationOverlapDialog = null
        }

        // A picked map type closes the type dialog, applies the type and stores it, so the
        // map-ready callback can restore it later.
        val mapTypeDisposable = mapViewModel.mapType().observeOn(AndroidSchedulers.mainThread()).subscribe {
            mapTypeDialog?.dismiss()
            mapTypeDialog = null
            googleMap?.mapType = it
            settingsPreferences.mapType = it
        }

        return arrayOf(locationsDis, searchDis, bottomSheetDis, mapTypeDisposable)
    }

    /**
     * The ClusterManager exists from here on, but the renderer and listeners wait for the instance
     * data.
     */
    private fun initializeClusterManagerAndRenderer(googleMap: GoogleMap) {
        clusterManager = ClusterManager(map.context, googleMap)

        disposables.add(
                instanceDataRepo.getInstanceData()
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { if (it.clusterMapPins) context.resources.getInteger(R.integer.map_clustering_threshold) else Int.MAX_VALUE }
                        .onErrorReturnItem(1)
                        .subscribe({

                            clusterManager.renderer = LocationMapRenderer(map.context, googleMap, clusterManager, it)

                            // Routes marker clicks to the cluster manager so its cluster and item
                            // listeners below fire.
                            googleMap.setOnMarkerClickListener(clusterManager)
                            setListeners(clusterManager)

                            // Signalled last, so relay subscribers find the renderer and listeners
                            // already in place.
                            mapInitializedRelay.accept(true)
                        }, { Timber.e("Error getting instance data") })
        )
    }

    private fun setListeners(cManager: ClusterManager<Location>) {
        // Compares the current zoom with the map's maximum zoom. Within one level, for example
        // 20.5 against 21, the pins cannot be split further, so a list of the cluster's locations
        // is shown. Otherwise, for example at zoom 15, the camera animates to zoom 17 centered on
        // the cluster.
        cManager.setOnClusterClickListener { cluster ->

            val maxZoomLevel = googleMap?.cameraPosition?.zoom ?: 100f
            val diff = maxZoomLevel - (googleMap?.maxZoomLevel ?: 0f)

            if (abs(diff) < 1) {
                val markers = cluster.items.toList()
                showLocationSelectionDialog(markers)

                Timber.e(markers[0].title)
            } else {
                val newZoom = googleMap!!.cameraPosition.zoom + 2f
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.position, newZoom))
            }
            true
        }

        // Sends the single location to the presenter, opens the sheet and tells the renderer which
        // marker was clicked.
        cManager.setOnClusterItemClickListener {
            presenter.onLocationSelected(it)
            bottomSheetBehavior.state = STATE_EXPANDED

            (clusterManager.renderer as LocationMapRenderer).markerClicked(it)
            true
        }
    }

    @OnClick(R.id.change_map_type_button)
    fun onMapTypeClicked() = showDialog()

    /**
     * Lists overlapping locations in a dialog backed by dataSourceMapLocation. The dialog is kept
     * so the sheet state subscription can dismiss it once a location is chosen.
     */
    private fun showLocationSelectionDialog(markers: List<com.nordanex.thor.model.Location>) {
        dataSourceMapLocation.setData(markers)

        val builder = AlertDialog.Builder(map.context)
        val inflater = activity?.layoutInflater

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        val dialogLayout = inflater?.inflate(R.layout.recycler_view, null)

        val rv = dialogLayout?.findViewById<RecyclerView>(R.id.recycler_view)

        rv?.run {
            // The dialog is built and shown only when the translated close label is delivered.
            localisationService.bindTranslation(R.string.close) {
                builder.setNegativeButton(it) { dialog, _ ->
                    dialog.dismiss()
                }

                adapter = RecyclerAdapter(dataSourceMapLocation)

                builder.setView(dialogLayout)
                locationOverlapDialog = builder.show()
            }
        }
    }

    /**
     * The map type dialog is shown once the translated title arrives, and its binding is added to
     * disposables. The dialog is kept so the map type subscription can dismiss it.
     */
    private fun showDialog() {
        val builder = AlertDialog.Builder(map.context)
        val inflater = activity?.layoutInflater

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        val dialogLayout = inflater?.inflate(R.layout.recycler_view, null)

        val rv = dialogLayout?.findViewById<RecyclerView>(R.id.recycler_view)

        rv?.run {
            val bindTranslation = localisationService.bindTranslation(R.string.select_map_type) {
                builder.setTitle(it)

                adapter = RecyclerAdapter(dataSourceMapType)
                addItemDecoration(PaddedItemDecoration(context, 1, 1, false))

                builder.setView(dialogLayout)
                mapTypeDialog = builder.show()
            }
            disposables.add(bindTranslation)
        } ?: Timber.e("Map type recycler view is null")
    }

    /**
     * A tap on the sheet and the navigate button both go to presenter.onLocationClicked.
     */
    @OnClick(R.id.map_bottom_sheet)
    fun onBottomSheetClicked() = presenter.onLocationClicked()

    @OnClick(R.id.tv_navigate)
    fun onNavigateClicked() = presenter.onLocationClicked()

}
