/*
 * Renders LocationRecyclerItem rows for a list. createView inflates the row layout and stores a
 * ViewBinder in the view's tag, and render reads that tag back to fill the row, so render works
 * only on views made by createView. ViewBinder chooses a home or default style from the favourite
 * source, colours availability through the status mapper, and fills in the title, address,
 * distance and type. The status and type labels arrive as callbacks from the localisation service,
 * and their subscriptions join the screen-scoped disposables. Tapping a row reports the id, name
 * and charger type of the item most recently bound to it.
 */
package com.nordanex.thor.screens.home.locations_list

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.recycler_items.LocationRecyclerItem
import com.nordanex.thor.model.schemes.FavouriteLocationScheme.FavouriteSource
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper
import com.google.android.material.card.MaterialCardView
import com.alvonex.poweradapter.item.ItemRenderer

import javax.inject.Inject
import javax.inject.Provider

/**
 * The listener is injected as a Provider, so it is only resolved when a row is created.
 */
class LocationRecyclerItemRenderer @Inject constructor(
    internal val locationStatusMapper: LocationConnectorStatusMapper,
    private val localisationService: LocalisationService,
    @ForScreen val disposables: DisposableManager,
    private val listener: Provider<LocationRecyclerItemRendererListener>,
    private val unitFormatter: UnitFormatter
) : ItemRenderer<LocationRecyclerItem> {

    override fun layoutRes() = R.layout.list_item_location

    override fun createView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(layoutRes(), parent, false)
            .apply {
                // Each inflated row gets its own binder with one listener instance, and keeps both
                // for as long as the view is recycled.
                tag = ViewBinder(this, listener.get())
            }
    }

    /**
     * The cast throws if the view's tag is not a ViewBinder set by createView.
     */
    override fun render(itemView: View, item: LocationRecyclerItem) {
        (itemView.tag as ViewBinder).bind(item)
    }

    /**
     * Roaming and partner roaming have their own labels, and other charger types get none. A
     * private favourite overrides either, so a ROAMING charger saved as PRIVATE shows the home
     * label.
     */
    private fun getTypeTextRes(location: LocationRecyclerItem): Int? {
        var textRes = when (location.chargerType) {
            ChargerType.ROAMING -> R.string.roaming
            ChargerType.PARTNER_ROAMING -> R.string.partner
            else -> null
        }
        if (location.favouriteSource == FavouriteSource.PRIVATE)
            textRes = R.string.home
        return textRes
    }

    /**
     * Uses the same cases and override as getTypeTextRes, so the type icon and label are always
     * shown or hidden together.
     */
    private fun getTypeImageRes(location: LocationRecyclerItem): Int? {
        var textRes = when (location.chargerType) {
            ChargerType.ROAMING -> R.drawable.ic_roaming
            ChargerType.PARTNER_ROAMING -> R.drawable.ic_partner
            else -> null
        }
        if (location.favouriteSource == FavouriteSource.PRIVATE)
            textRes = R.drawable.ic_home
        return textRes
    }

    interface LocationRecyclerItemRendererListener {
        fun onLocationClicked(locationId: Long, locationName: String, chargerType: ChargerType)
    }

    /**
     * Declared inner so it can use the renderer's mapper, localisation service, disposables and
     * formatter.
     */
    inner class ViewBinder(itemView: View, listener: LocationRecyclerItemRendererListener) {
        @BindView(hr.petrol.onecharge.R.id.root)
        lateinit var rootView: MaterialCardView

        @BindView(R.id.tv_address)
        lateinit var addressText: TextView

        @BindView(R.id.tv_distance)
        lateinit var distanceText: TextView

        @BindView(R.id.tv_location_title)
        lateinit var titleText: TextView

        @BindView(R.id.tv_availability)
        lateinit var availabilityText: TextView

        @BindView(R.id.iv_card_availability)
        lateinit var cardAvailabilityImage: ImageView

        @BindView(R.id.iv_location_type)
        lateinit var locationTypeImage: ImageView

        @BindView(R.id.tv_location_type)
        lateinit var locationTypeText: TextView

        /**
         * The item last bound to this row. Clicks do nothing while it is null, and translation
         * callbacks compare against it by identity.
         */
        private var location: LocationRecyclerItem? = null

        init {
            ButterKnife.bind(this, itemView)
            // The click handler reads the item when the tap happens, so a recycled row reports its
            // current item and not the one it was created for.
            itemView.setOnClickListener {
                location?.let {
                    listener.onLocationClicked(it.id, it.name, it.chargerType)
                }
            }
        }

        /**
         * Used for private favourites: the card takes the primary colour, and the texts and type
         * icon share one contrasting colour.
         */
        fun styleAsHome() {
            rootView.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        rootView.context,
                        R.color.colorPrimary
                    )
                )
            )
            val textColor = ContextCompat.getColor(rootView.context, R.color.colorToolsText)
            titleText.setTextColor(textColor)
            distanceText.setTextColor(textColor)
            locationTypeText.setTextColor(textColor)
            availabilityText.setTextColor(textColor)
            locationTypeImage.setImageTintList(ColorStateList.valueOf(textColor))
            cardAvailabilityImage.setImageTintList(
                ColorStateList.valueOf(ContextCompat.getColor(rootView.context, R.color.colorAccent))
            )
        }

        /**
         * Undoes every colour that styleAsHome sets, because a recycled row may still carry the
         * home styling.
         */
        fun styleAsDefault() {
            rootView.setBackgroundTintList(null)
            val textColor = ContextCompat.getColor(rootView.context, R.color.textImportant)
            titleText.setTextColor(textColor)
            distanceText.setTextColor(textColor)
            locationTypeText.setTextColor(textColor)
            availabilityText.setTextColor(textColor)
            locationTypeImage.setImageTintList(null)
            cardAvailabilityImage.setImageTintList(
                ColorStateList.valueOf(ContextCompat.getColor(rootView.context, R.color.colorAccent))
            )
        }

        fun bind(location: LocationRecyclerItem) {
            this.location = location

            // Home rows hide the address and keep fixed colours, so the status-based colours below
            // apply only to other rows.
            if (location.favouriteSource == FavouriteSource.PRIVATE) {
                addressText.visibility = GONE
                styleAsHome()
            } else {
                // styleAsDefault must run before the status colours, or its text colour and accent
                // tint would overwrite them.
                styleAsDefault()
                addressText.visibility = VISIBLE
                availabilityText.setTextColor(
                    locationStatusMapper.getLocationListItemDescriptionColor(
                        location.status
                    )
                )
                cardAvailabilityImage.setImageTintList(
                    ColorStateList.valueOf(
                        locationStatusMapper.getLocationListItemAvailabilityColor(
                            location.status
                        )
                    )
                )
            }

            titleText.text = location.name
            addressText.text = location.address

            // Every bind adds another subscription to the screen-scoped disposables. Callbacks
            // from an older binding of a recycled row are ignored.
            locationStatusMapper.getStatusTranslationKey(location.status).let { translationKey ->
                disposables.add(
                    localisationService.bindTranslation(translationKey) { translatedText ->
                        if (this@ViewBinder.location !== location) return@bindTranslation
                        // When the mapper says to show the count, the translated text is used as a
                        // format pattern with the number of available EVSEs; otherwise it is shown
                        // as it is.
                        if (locationStatusMapper.showAbailableEvses(location.status)) {
                            availabilityText.text =
                                translatedText.format(location.availableEvses)
                        } else {
                            availabilityText.text = translatedText
                        }
                    }
                )
            }

            // Distance is shown in the formatter's units on every bind, home rows included.
            distanceText.text = unitFormatter.distanceToString(location.distanceFromUser)

            // A null resource hides the icon, so a recycled row does not keep an icon from a
            // previous item.
            getTypeImageRes(location)?.let { resId ->
                locationTypeImage.visibility = VISIBLE
                Glide.with(locationTypeImage).load(resId).into(locationTypeImage)
            } ?: run {
                locationTypeImage.visibility = GONE
            }

            // The label is shown and filled only when getTypeTextRes returns a string resource.
            getTypeTextRes(location)?.let { resId ->
                locationTypeText.visibility = VISIBLE
                // The returned subscription is kept with the screen's disposables, so it is
                // cleared with the screen and not when the row is recycled; a late result from an
                // older binding of a recycled row is ignored.
                disposables.add(localisationService.bindTranslation(resId) { translatedText ->
                    if (this@ViewBinder.location !== location) return@bindTranslation
                    locationTypeText.text = translatedText
                })
            } ?: run {
                locationTypeText.visibility = GONE
            }
        }

    }
}
