/*
 * Renders clustered Location markers on a Google map through the maps-utils cluster renderer. Each
 * single pin is drawn from a vector drawable chosen by charger type and status, and each cluster
 * is drawn as a label showing a size bucket. Pins and clusters share one descriptor cache, keyed
 * by the pin's visual state or by the cluster bucket, so markers that look alike reuse one bitmap.
 * The selected location lives in prevLocation: markerClicked updates it and redraws the old and
 * new markers, while getItemIcon and onBeforeClusterItemRendered read it to pick the larger,
 * front-most pin.
 */
package com.nordanex.thor.screens.home.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.nordanex.thor.util.extensions.dpToPixels
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

/**
 * clusteringThreshold is the largest cluster size that is still drawn as individual pins; see
 * shouldRenderAsCluster.
 */
class LocationMapRenderer(
    private val appContext: Context,
    private val map: GoogleMap,
    clusterManager: ClusterManager<Location>,
    private val clusteringThreshold: Int
) : DefaultClusterRenderer<Location>(appContext, map, clusterManager) {

    /**
     * There is one generator per marker look because each keeps its own content view. All three
     * are configured once in init and then reused for every icon of that kind.
     */
    private val clusterIconGenerator = IconGenerator(appContext)
    private val itemIconGenerator = IconGenerator(appContext)
    private val selectedItemIconGenerator = IconGenerator(appContext)

    /**
     * The selected pin is raised to zFront so it draws above overlapping neighbours, and
     * markerClicked drops the previously selected pin back to zNormal.
     */
    private val zNormal = 0f
    private val zFront = 10f

    private val clusterImageView: ImageView
    private val itemImageView: ImageView
    private val selectedItemImageView: ImageView

    /**
     * Unselected pin size in pixels, taken from the dimen resources and passed through dpToPixels.
     */
    private val itemWidth: Int
    private val itemHeight: Int

    /**
     * The selected pin is 1.25 times the normal size, truncated. For example, 40 by 48 becomes 50
     * by 60, and a width of 41 becomes 51.
     */
    private val selectedItemWidth: Int
    private val selectedItemHeight: Int

    /**
     * When false, available counts are neither drawn on pins nor included in the cache key, so
     * pins differing only by count share one icon.
     */
    private val showNumbers: Boolean

    /**
     * Updated by onCameraIdle and starts at 6.
     */
    private var zoomLevel = 6f

    init {
        // Inflated with no parent because the view is used only as the generator's content, never
        // attached to a window.
        val multiProfile = LayoutInflater.from(appContext).inflate(R.layout.layout_map_cluster, null)
        clusterImageView = multiProfile.findViewById(R.id.image)
        clusterIconGenerator.setContentView(multiProfile)
        // Clearing the background makes the generator draw only the inflated layout rather than
        // its default bubble around it.
        clusterIconGenerator.setBackground(null)

        // Initialize icon generators and views once
        val itemPin = LayoutInflater.from(appContext).inflate(R.layout.layout_map_pin, null)
        itemImageView = itemPin.findViewById(R.id.image)
        itemIconGenerator.setContentView(itemPin)
        // This style applies to the count text that makeIcon writes onto single pins.
        itemIconGenerator.setTextAppearance(R.style.GoogleMapsPinStyle)
        itemIconGenerator.setBackground(null)

        val selectedItemPin = LayoutInflater.from(appContext).inflate(R.layout.layout_map_pin_selected, null)
        selectedItemImageView = selectedItemPin.findViewById(R.id.image)
        selectedItemIconGenerator.setContentView(selectedItemPin)
        selectedItemIconGenerator.setTextAppearance(R.style.GoogleMapsPinStyle)
        selectedItemIconGenerator.setBackground(null)

        // Calculate once
        itemWidth = dpToPixels(appContext.resources.getDimension(R.dimen.map_pin_width))
        itemHeight = dpToPixels(appContext.resources.getDimension(R.dimen.map_pin_height))

        selectedItemWidth = (itemWidth * 1.25f).toInt()
        selectedItemHeight = (itemHeight * 1.25f).toInt()
        showNumbers = appContext.resources.getBoolean(R.bool.show_count_in_map_pins)
    }

    /**
     * The currently selected location, or null before any click. It is compared by id, so a fresh
     * Location object with the same id still counts as selected.
     */
    private var prevLocation: Location? = null


    /**
     * Cache for storing rendered icons, keyed by pin state or cluster size category
     */
    val markerCache = mutableMapOf<String, BitmapDescriptor>()

    /**
     * Marks the clicked location as selected and restores the icon of the previously selected one
     */
    fun markerClicked(location: Location) {
        // The field is overwritten before any icon is rebuilt. As a result, getItemIcon produces
        // the unselected look (suffix 0) for the old location and the selected look for the new
        // one. Clicking the same location twice gives it the selected icon at zFront.
        val prevLocation = this.prevLocation
        this.prevLocation = location

        if (prevLocation != null) {
            // getMarker gives null when the location is not currently shown as its own marker, for
            // example inside a cluster. In that case onBeforeClusterItemRendered applies the state
            // when the pin is next drawn.
            getMarker(prevLocation)?.apply {
                setIcon(getItemIcon(prevLocation))
                zIndex = zNormal
            }
        }

        getMarker(location)?.apply {
            setIcon(getItemIcon(location))
            zIndex = zFront
        }
    }

    /**
     * Set any threshold to display clusters after a certain number of locations have been rendered.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<Location>?): Boolean {
        // The comparison is strictly greater. With a threshold of 5, a group of 6 becomes a
        // cluster while 5 stay as pins; a null cluster counts as size 0.
        return (cluster?.size ?: 0 ) > clusteringThreshold
    }

    /**
     * Helper function to convert a vector drawable to a Bitmap
     */
    private fun bitmapDescriptorFromVector(
        context: Context,
        vectorDrawableResourceId: Int,
        width: Int,
        height: Int
    ): Bitmap {
        // The !! throws if the resource cannot be loaded. Bounds must be set before draw so the
        // drawable is scaled to the requested size, and ARGB_8888 keeps the area around the pin
        // shape transparent.
        val background: Drawable = ContextCompat.getDrawable(context, vectorDrawableResourceId)!!
        background.setBounds(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        background.draw(canvas)
        return bitmap
    }

    /**
     * Generate a cached map marker that displays necessary status info as defined in vector drawables.
     */
    private fun getItemIcon(location: Location): BitmapDescriptor {
        val id = location.id

        // "1" marks the selected location; it keeps selected and unselected icons of the same
        // state as separate cache entries.
        val suffix = if (id == prevLocation?.id) {
            "1"
        } else {
            "0"
        }

        // For example, status ordinal 1, charger ordinal 2, 3 free and selected gives "1-2-3-1",
        // or "1-2-1" when counts are hidden. The key uses ordinals, so reordering either enum
        // changes which keys map to which look.
        val key: String = if (showNumbers) {
            "${location.status.ordinal}-${location.chargerType.ordinal}-${location.availableEvses}-$suffix"
        } else {
            "${location.status.ordinal}-${location.chargerType.ordinal}-$suffix"
        }


        // On a hit, no drawable is loaded and no view is touched.
        return markerCache[key] ?: run {
            // Determine which set of views to use
            val imageView = if (id == prevLocation?.id) selectedItemImageView else itemImageView
            val iconGenerator = if (id == prevLocation?.id) selectedItemIconGenerator else itemIconGenerator
            val width = if (id == prevLocation?.id) selectedItemWidth else itemWidth
            val height = if (id == prevLocation?.id) selectedItemHeight else itemHeight

            val bitmap = getBitmap(location.status, location.chargerType, width, height)
            imageView.setImageDrawable(BitmapDrawable(appContext.resources, bitmap))

            // A count is drawn only when it is nonzero and counts are enabled. Counts above 9 show
            // "9+", so 12 and 15 render the same picture under different keys.
            val descriptor =
                if (location.availableEvses != 0 && showNumbers) {
                    val icon = BitmapDescriptorFactory.fromBitmap(
                        if (location.availableEvses > 9) iconGenerator.makeIcon("9+")
                        else iconGenerator.makeIcon(location.availableEvses.toString())
                    )

                    // makeIcon has already rendered the view into a new bitmap, and the descriptor
                    // is built from that one, so the source bitmap is released here.
                    bitmap.recycle()
                    icon
                } else {
                    // Empty text yields the pin graphic alone.
                    val icon = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(""))

                    bitmap.recycle()
                    icon
                }

            // Cache the generated descriptor
            markerCache[key] = descriptor
            descriptor
        }
    }

    /**
     * Callback called before the marker for a ClusterItem is added to the map. Sets the pin icon
     * and brings the selected location to the front.
     */
    override fun onBeforeClusterItemRendered(
        item: Location?,
        markerOptions: MarkerOptions?
    ) {
        // Null items get no custom icon.
        item ?: return

        val id = item.id

        markerOptions?.icon(getItemIcon(item))
        // Unselected pins keep the default z-index from MarkerOptions.
        if (id == prevLocation?.id) {
            markerOptions?.zIndex(zFront)
        }
    }

    /**
     * Stores the map's zoom level once the camera has settled.
     *  @param zoomLevel the current zoom level, or null to use the default
     */
    fun onCameraIdle(zoomLevel: Float?) {
        // A null zoom resets the value to 6 rather than keeping the last one.
        this.zoomLevel = zoomLevel ?: 6f
    }

    /**
     * Callback called before the marker for a Cluster is added to the map.
     */
    override fun onBeforeClusterRendered(cluster: Cluster<Location>?, markerOptions: MarkerOptions?) {
        cluster ?: return // Early return

        // For example, a cluster of 37 gets key "cluster-30+", so every size from 31 to 39 shares
        // one cached icon.
        val clusterSizeCategory = getClusterSizeCategory(cluster.size)
        val key = "cluster-$clusterSizeCategory"


        if (markerCache.containsKey(key)){
            markerOptions?.icon(markerCache.get(key))
        } else {
            // The cluster icon carries only the category text; the cluster layout's image is not
            // changed here.
            val combinedBitmap = clusterIconGenerator.makeIcon(clusterSizeCategory)
            val descriptor =  BitmapDescriptorFactory.fromBitmap(combinedBitmap)

            markerCache.put(key, descriptor)
            markerOptions?.icon(markerCache.get(key))
        }
    }

    /**
     * Buckets cluster sizes for labels and cache keys. Sizes below 10 are shown exactly, for
     * example 7 gives "7". From 10 to 49, multiples of ten stay exact ("40") and others round down
     * ("37" gives "30+"). From 50 to 98 the result is "50+", and 99 or more gives "100+".
     */
    private fun getClusterSizeCategory(size: Int): String {
        return when {
            size < 10 -> size.toString()
            size < 50 -> if (size % 10 == 0) size.toString() else "${size / 10}0+"
            size < 99 -> "50+"
            size >= 99 -> "100+"
            size >= 199 -> "200+"
            else -> "500+"
        }
    }

    /**
     * Renders the pin bitmap matching the given locationStatus and ChargerType
     */
    private fun getBitmap(locationStatus: LocationStatus, chargerType: ChargerType, width: Int, height: Int): Bitmap  {
        // This when is exhaustive over both enums, so adding a ChargerType or LocationStatus
        // constant fails to compile until a drawable is mapped for it.
        return when (chargerType) {
            ChargerType.LOCAL -> when (locationStatus) {
                LocationStatus.AVAILABLE -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_available, width, height)
                LocationStatus.OCCUPIED -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_occupied, width, height)
                LocationStatus.FAULTY -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_faulty, width, height)
                LocationStatus.NO_COMMUNICATION -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_no_communication, width, height)
                LocationStatus.OUT_OF_WORKING_TIME -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_out_of_working_time, width, height)
            }
            ChargerType.ROAMING -> when (locationStatus) {
                LocationStatus.AVAILABLE -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_roaming_available, width, height)
                LocationStatus.OCCUPIED -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_roaming_occupied, width, height)
                LocationStatus.FAULTY -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_roaming_faulty, width, height)
                LocationStatus.NO_COMMUNICATION -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_roaming_no_communication, width, height)
                LocationStatus.OUT_OF_WORKING_TIME -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_roaming_out_of_working_time, width, height)
            }
            ChargerType.PARTNER_ROAMING -> when (locationStatus) {
                LocationStatus.AVAILABLE -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_partner_available, width, height)
                LocationStatus.OCCUPIED -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_partner_occupied, width, height)
                LocationStatus.FAULTY -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_partner_faulty, width, height)
                LocationStatus.NO_COMMUNICATION -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_partner_no_communication, width, height)
                LocationStatus.OUT_OF_WORKING_TIME -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_partner_out_of_working_time, width, height)
            }
            ChargerType.PRIVATE -> when (locationStatus) {
                LocationStatus.AVAILABLE -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_home_available, width, height)
                LocationStatus.OCCUPIED -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_home_occupied, width, height)
                LocationStatus.FAULTY -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_home_faulty, width, height)
                LocationStatus.NO_COMMUNICATION -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_home_no_communication, width, height)
                LocationStatus.OUT_OF_WORKING_TIME -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_home_no_communication, width, height)
            }
        }
    }
}
