/*
 * Renders one connector row in a location's list: createView inflates the row and keeps a
 * ViewBinder holder in the view's tag, and render takes that holder back out and calls bind with
 * the item. bind fills text, image and colours at once, then subscribes to translation streams and
 * to two async sources: auth plus instance data, which decide pricing visibility, and current
 * charging sessions, which decide the charge button. Results are written to the views when they
 * arrive. Every subscription goes into one CompositeDisposable that is cleared at the start of
 * each bind. Clicks read the holder's latest item and are forwarded to a LocationPresenter.
 */
package com.nordanex.thor.screens.location

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.formatters.PriceFormatter
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.model.enums.TariffComplexityEnum
import com.nordanex.thor.model.enums.TariffTypeEnum
import com.nordanex.thor.model.recycler_items.ConnectorRecyclerItem
import com.nordanex.thor.model.schemes.LocationsDetailsScheme
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper
import com.nordanex.thor.util.extensions.dpToPixels
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.alvonex.poweradapter.item.ItemRenderer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

/**
 * One renderer instance serves every row, so it holds only injected services; all per-row state
 * lives in ViewBinder.
 */
class ConnectorRenderer @Inject constructor(
    private val unitFormatter: UnitFormatter,
    private val localisationService: LocalisationService,
    private val presenterProvider: Provider<LocationPresenter>,
    private val connectorStatusMapper: LocationConnectorStatusMapper,
    internal val priceFormatter: PriceFormatter,
    private val connectorToImageMapper: ConnectorToImageMapper,
    private val authRepository: AuthRepository,
    private val onlineDataService: OnlineDataService,
    internal val instanceDataRepository: InstanceDataRepository
) : ItemRenderer<ConnectorRecyclerItem> {

    override fun createView(parent: ViewGroup): View {
        // The holder is stored in view.tag because render casts the tag back to ViewBinder and
        // needs it to be present.
        return LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false).also { view ->
            val presenter = presenterProvider.get()
            view.tag = ViewBinder(view, presenter)
        }
    }

    override fun render(itemView: View, item: ConnectorRecyclerItem) {
        (itemView.tag as ViewBinder).bind(item)
    }

    override fun layoutRes() = R.layout.list_item_connector

    /**
     * Inner class so that it can use the renderer's formatters, mappers and services directly.
     */
    inner class ViewBinder(itemView: View, presenter: LocationPresenter) {
        /**
         * The item most recently bound; it stays null until the first bind, so clicks before then
         * do nothing.
         */
        private var item: ConnectorRecyclerItem? = null
        /**
         * Holds every subscription made for the current item. It is cleared on rebind and when the
         * row is detached.
         */
        private val disposables = CompositeDisposable()

        @BindView(R.id.root_layout) lateinit var rootView: View
        @BindView(R.id.tv_status) lateinit var statusText: TextView
        @BindView(R.id.tv_payment_info) lateinit var paymentText: TextView
        @BindView(R.id.tv_power_and_type) lateinit var powerText: TextView
        @BindView(R.id.tv_connector_type) lateinit var connectorTypeText: TextView
        @BindView(R.id.iv_connector_type) lateinit var connectorTypeImage: ImageView
        @BindView(R.id.horizontal_line) lateinit var separatorView: View
        @BindView(R.id.btn_charge) lateinit var chargeBtn: MaterialButton
        @BindView(R.id.btn_book) lateinit var bookBtn: Button
        @BindView(R.id.tv_connector_id) lateinit var connectorFriendlyCodeText: TextView
        @BindView(R.id.iv_card_availability) lateinit var cardAvailabilityImage: ImageView
        @BindView(R.id.fl_pricing) lateinit var pricingView: View
        @BindView(R.id.fbox_tariffs) lateinit var tariffsLayout: FlexboxLayout
        @BindView(R.id.btn_show_pricing) lateinit var pricingBtn: MaterialButton
        @BindView(R.id.tv_charge_point_id) lateinit var chargePointFriendlyCodeText: TextView

        init {
            // This must run first in init, because the listeners below read lateinit views that
            // throw until they are bound.
            ButterKnife.bind(this, itemView)

            // Listeners are attached once per holder and read item at click time, so they follow
            // each rebind without being set again.
            chargeBtn.setOnClickListener {
                item?.also {
                    presenter.onChargeClicked(
                        it.evse, it.chargePointId, it.isPayable, it.connectorId, it.isPlugAndCharge, it.roamingActorId
                        , it.roamingPlatformId, it.locationId, it.evseId
                    )
                }
            }
            pricingBtn.setOnClickListener {
                item?.also {
                    presenter.onTariffsClicked(
                        item!!.connectorId, item!!.chargePointId, item!!.locationId

                    )
                }
            }
            bookBtn.setOnClickListener {
                item?.also {
                    presenter.onBookClicked(it)
                }
            }

            // When the row leaves the window, its current subscriptions are cleared so that
            // off-screen rows stop receiving updates; attach events are ignored, and a later bind
            // subscribes again.
            RxView.attachEvents(rootView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (!it.view().isAttachedToWindow) {
                        disposables.clear()
                    }
                }
        }

        fun bind(item: ConnectorRecyclerItem) {
            // Clearing before the new item is stored stops callbacks from the previous item's
            // streams from overwriting this row's views.
            disposables.clear()
            this.item = item
            //power
            val power = String.format(
                "%s / %s", item.connectorType.chargingType?.name ?: " - ",
                unitFormatter.powerToString(item.maxPower)
            )
            // Format is "<charging type> / <power>"; with a null chargingType the left side is " -
            // ", giving " -  / " followed by the formatted power.
            powerText.text = power

            //connector image
            Glide.with(connectorTypeImage)
                .load(connectorToImageMapper.map(item.connectorType.id))
                .into(connectorTypeImage)

            connectorTypeText.text = item.connectorType.plugName

            //set colors
            statusText.setTextColor(connectorStatusMapper.getColor(item.status))

            // Each translation binding returns a Disposable whose callback writes the view text.
            // Adding them here ties their lifetime to this item.
            disposables.addAll(
                if (item.isPlugAndCharge) {
                    localisationService.bindTranslation(R.string.plug_and_charge_btn) {
                        chargeBtn.text = it
                    }
                } else {
                    localisationService.bindTranslation(R.string.charge_btn) {
                        chargeBtn.text = it
                    }
                },
                localisationService.translate(bookBtn, R.string.book_btn),
                localisationService.translate(pricingBtn, R.string.show_pricing_btn),
                localisationService.bindTranslation(connectorStatusMapper.getStatusTranslationKey(item.status)) {
                    statusText.text = it
                },
                localisationService.bindTranslation(R.string.charge_point_id_pS) {
                    // The translated string serves as the format pattern, and the item's friendly
                    // code fills its placeholder.
                    chargePointFriendlyCodeText.text = String.format(it, item.chargePointFriendlyCode)
                },
                localisationService.bindTranslation(R.string.connector_id_pS) {
                    connectorFriendlyCodeText.text = String.format(it, item.evseFriendlyCode)
                }
            )

            // Charging is offered only for the AVAILABLE or PREPARING status with remote start
            // supported; for example, AVAILABLE without remote start gives false.
            val isChargingAvailable =
                (item.status == ConnectorStatus.AVAILABLE || item.status == ConnectorStatus.PREPARING) && item.isRemoteStartSupported

            visibilityFromBoolean(bookBtn, item.isBookingEnabled)
            // The separator shows if either button may appear. The charge button also needs zero
            // active sessions below, so the separator can be visible while that button stays
            // hidden.
            visibilityFromBoolean(separatorView, item.isBookingEnabled || isChargingAvailable)

            cardAvailabilityImage.setColorFilter(connectorStatusMapper.getColor(item.status),
                PorterDuff.Mode.SRC_IN)

            // Pricing is shown when the user is authenticated or the instance allows default
            // prices for anonymous users. An instance-data error maps to false, which hides
            // pricing, instead of ending the stream. Each emission of the auth Observable re-runs
            // populatePaymentData. The charge button is shown only if charging is available and
            // the first sessions snapshot has zero sessions; a sessions error counts as 0.
            disposables.addAll(
                authRepository.isUserAuthenticated()
                    .flatMap { isUserAuthenticated ->
                        instanceDataRepository.getInstanceData()
                            .map { instanceData ->
                                if (instanceData.showDefaultPricesForAnonUsers
                                    || isUserAuthenticated
                                ) true
                                else false
                            }
                            .onErrorReturnItem(false)
                            .toObservable()
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { showPricing -> populatePaymentData(item, showPricing) },

                onlineDataService.currentChargingSessions()
                    .map { sessions -> sessions.size }
                    .firstOrError().onErrorReturnItem(0)
                    .subscribe( { numberOfActiveChargingSessions ->
                        visibilityFromBoolean(chargeBtn, isChargingAvailable && numberOfActiveChargingSessions == 0)
                    }, {
                        Timber.e(it)
                    })
            )

        }

        fun populatePaymentData(item: ConnectorRecyclerItem, showPricing: Boolean) {
            // Both pricing views are reset to GONE first, so a recycled row never keeps the
            // previous item's pricing; the branches below turn them back on.
            pricingView.visibility = View.GONE
            pricingBtn.visibility = View.GONE

            //payment
            if (item.isPayable) {
                // Payable connectors get the payable icon on the charge button, tinted with the
                // button text colour and sized at 20dp.
                chargeBtn.icon =
                    ContextCompat.getDrawable(chargeBtn.context, R.drawable.ic_payable)
                chargeBtn.iconTint =
                    ContextCompat.getColorStateList(chargeBtn.context, R.color.colorButtonsText)
                chargeBtn.iconSize = dpToPixels(20f)

                //show pricing section if instance data or user condition is satisfied
                if (showPricing) {
                    pricingView.visibility = View.VISIBLE
                    // Clears text left by a previous item, since for payable items the prices
                    // appear as chips instead.
                    paymentText.text = ""

                    // Removes the chips from earlier binds and from earlier emissions of the
                    // pricing stream; without this, every emission would append the chips again.
                    tariffsLayout.removeAllViews()

                    // Inline chips are shown only when tariffs exist, the first tariff does not
                    // ask for its app description, and the complexity is SIMPLE. Otherwise the
                    // details sit behind pricingBtn.
                    if (item.tariffs != null && !item.tariffs[0].showTariffAppDescription && item.tariffComplexity == TariffComplexityEnum.SIMPLE)
                    {
                        populateTariffs(item.tariffs)
                        pricingBtn.visibility = View.GONE
                    } else {
                        pricingBtn.visibility = View.VISIBLE
                    }

                    if (item.tariffs != null && item.tariffs[0].showTariffAppDescription) {
                        // Reached only when the previous branch skipped the chips. A single chip
                        // shows the first tariff's shortDescription, or an empty string if that is
                        // null, with the energy icon.
                        createTariffView(
                            item.tariffs[0].shortDescription ?: "",
                            R.drawable.ic_energy_fee,
                            null
                        )
                        pricingBtn.visibility = View.VISIBLE
                    }
                }
            }

            if (!item.isPayable) {
                // Removes both the compound drawables and the MaterialButton icon, so a recycled
                // row does not keep the payable icon.
                chargeBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                chargeBtn.icon = null

                if (showPricing)
                    // The "free" label is bound only when pricing is visible; its subscription
                    // joins the row's disposables.
                    disposables.add(localisationService.bindTranslation(R.string.free) {
                        paymentText.text = it
                    })
            }
        }

        /**
         * For each tariff, only the prices of its first power level's first time slot are
         * rendered, one chip per price in list order. Prices whose type id matches no branch,
         * including a null type, add nothing.
         */
        private fun populateTariffs(tariffs: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme>) {
            // Joins the formatted price and the type's unit with a space; for a formatted price P
            // and unit U it gives "P U". It is only called from branches where the type id
            // matched, so the type is non-null there.
            val priceToString: (LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme) -> String =
                { connectorTariffPriceScheme ->
                    "${priceFormatter.format(connectorTariffPriceScheme.pricePerUnit)} ${connectorTariffPriceScheme.type?.unit}"
                }

            tariffs.forEach { connectorTariffScheme ->
                connectorTariffScheme.powers[0].times[0].prices.forEach { connectorTariffPriceScheme ->

                    when (connectorTariffPriceScheme.type?.id) {
                        // if pricePerKWh
                        TariffTypeEnum.CONSUMED_ENERGY_FEE.id -> createTariffView(
                            priceToString(connectorTariffPriceScheme),
                            R.drawable.ic_energy_fee,
                            null
                        )

                        // if pricePerMinuteCharging
                        TariffTypeEnum.CHARGING_TIME_FEE_MIN.id -> createTariffView(
                            priceToString(connectorTariffPriceScheme),
                            R.drawable.ic_time_fee,
                            null
                        )
                        // if pricePerHourCharging
                        TariffTypeEnum.CHARGING_TIME_FEE_HOUR.id -> createTariffView(
                            priceToString(connectorTariffPriceScheme),
                            R.drawable.ic_time_fee,
                            null
                        )
                        // if maxItemPower
                        TariffTypeEnum.MAX_POWER_FEE.id -> createTariffView(
                            priceToString(connectorTariffPriceScheme), null, null
                        )
                        // if minuteLibre
                        TariffTypeEnum.PARKING_TIME_FEE_MIN.id -> createTariffView(
                            priceToString(connectorTariffPriceScheme), null, null
                        )
                        // if hourLibre
                        TariffTypeEnum.PARKING_TIME_FEE_HOUR.id -> createTariffView(
                            priceToString(connectorTariffPriceScheme),
                            R.drawable.ic_time_fee,
                            null
                        )
                        // Access and reservation fees show the price followed by "/", and
                        // createTariffView appends the translated label later, for example "P/"
                        // followed by the access translation.
                        TariffTypeEnum.ACCESS_FEE.id -> createTariffView(
                            priceFormatter.format(connectorTariffPriceScheme.pricePerUnit) + "/",
                            R.drawable.ic_access_fee,
                            R.string.access
                        ) //access
                        TariffTypeEnum.RESERVATION_FEE.id -> createTariffView(
                            priceFormatter.format(connectorTariffPriceScheme.pricePerUnit) + "/",
                            null,
                            R.string.reservation
                        )
                    }
                }
            }
        }

        /**
         * Inflates a chip with no parent and then adds it to tariffsLayout. Right padding of 12dp
         * and bottom padding of 8dp space the wrapped chips. A null icon leaves the layout's
         * default image.
         */
        fun createTariffView(text: String, icon: Int?, strRes: Int?) {
            val tariffView = LayoutInflater.from(tariffsLayout.context).inflate(
                R.layout.view_simple_pricing_item,
                null, false
            )

            tariffView.findViewById<TextView>(R.id.tv_tariff).also {
                it.text = text
            }
            tariffView.setPadding(0, 0, dpToPixels(12f), dpToPixels(8f))

            icon?.also {
                tariffView.findViewById<ImageView>(R.id.iv_tariff)
                    .setImageResource(icon)
            }

            tariffsLayout.addView(tariffView)

            // the translated label is appended to the price text once it arrives
            strRes?.also {
                // The subscription joins the row's disposables, so it stops on rebind or detach,
                // as do the other bindings for this item.
                disposables.add(localisationService.bindTranslation(it) { translation ->
                    tariffView.findViewById<TextView>(R.id.tv_tariff).also { tv ->
                        tv.text = tv.text.toString() + translation
                    }
                })
            }
        }
    }
}
