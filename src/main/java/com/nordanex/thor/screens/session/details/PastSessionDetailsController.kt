/*
 * Shows one past charging session in full. The controller is created from a Bundle that carries
 * the session id, binds its views and translates the fixed labels once the view is bound, and
 * wires the toolbar back button on attach and clears it on detach. Three view-model streams then
 * drive the screen on the main thread: loading shows a spinner, error shows a translated message,
 * and each session emission stores the item and fills every row. Coupon, max-power, cost and
 * invoice rows are shown or hidden per session. The dispute and invoice clicks read the stored
 * item, so they depend on a session having arrived.
 */
package com.nordanex.thor.screens.session.details

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.OnClick
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.model.sessions.PastSessionDetails
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.util.extensions.format
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import com.nordanex.thor.util.extensions.toZonedLocalizedTime
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.LabeledTextView
import com.google.android.material.button.MaterialButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.threeten.bp.Duration
import org.threeten.bp.format.FormatStyle

class PastSessionDetailsController(
    bundle: Bundle
) : BaseController(bundle) {

    companion object {
        const val SESSION_ID_KEY = "session_id_key"
        /**
         * Stores the id under SESSION_ID_KEY, so any code reading it from the bundle must use the
         * same key.
         */
        fun newInstance(sessionId: Long): PastSessionDetailsController {
            return PastSessionDetailsController(
                Bundle().apply { putLong(SESSION_ID_KEY, sessionId) }
            )
        }
    }

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var viewModel: PastSessionDetailsViewModel

    @Inject
    lateinit var presenter: PastSessionDetailsPresenter

    @Inject
    lateinit var unitFormatter: UnitFormatter


    @BindView(R.id.loading_indicator)
    lateinit var progressView: View
    @BindView(R.id.tv_error)
    lateinit var errorText: TextView
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.iv_coupon)
    lateinit var couponImage: ImageView
    @BindView(R.id.tv_location_name)
    lateinit var locationNameText: TextView
    @BindView(R.id.tv_address)
    lateinit var addressText: TextView
    @BindView(R.id.tv_start_charging_date)
    lateinit var startChargingDateText: TextView
    @BindView(R.id.ltv_start)
    lateinit var ltvStart: LabeledTextView
    @BindView(R.id.ltv_duration)
    lateinit var ltvDuration: LabeledTextView
    @BindView(R.id.ltv_charging_type)
    lateinit var ltvChargingType: LabeledTextView
    @BindView(R.id.ltv_energy_charged)
    lateinit var ltvEnergyCharged: LabeledTextView
    @BindView(R.id.ltv_full_price)
    lateinit var ltvFullPrice: LabeledTextView
    @BindView(R.id.ltv_discount)
    lateinit var ltvDiscount: LabeledTextView
    @BindView(R.id.ltv_max_power)
    lateinit var ltvMaxPower: LabeledTextView
    @BindView(R.id.ltv_coupon)
    lateinit var ltvCoupon: LabeledTextView
    @BindView(R.id.tv_total_cost_label)
    lateinit var totalCostLabelText: TextView
    @BindView(R.id.tv_total_cost)
    lateinit var totalCostText: TextView
    @BindView(R.id.tv_coupon_description)
    lateinit var couponDescriptionText: TextView
    @BindView(R.id.tv_coupon)
    lateinit var couponText: TextView
    @BindView(R.id.btn_dispute)
    lateinit var disputeBtn: MaterialButton
    @BindView(R.id.btn_invoice)
    lateinit var invoiceBtn: MaterialButton
    @BindView(hr.petrol.onecharge.R.id.iv_divider)
    lateinit var dividerImage: ImageView

    private lateinit var groupMainElements: Array<View>

    /**
     * Stays null until the first session emission, and the click handlers below read it.
     */
    private var item: PastSessionDetails? = null

    @OnClick(R.id.btn_dispute)
    fun onDisputeClicked() {
        // If no session has arrived yet, both ids fall back to -1, and the presenter is still
        // called with those values.
        presenter.onDisputeClicked(item?.locationId ?: -1, item?.id ?: -1)
    }

    @OnClick(R.id.btn_invoice)
    fun onDownloadInvoiceClicked() {
        // Before a session is loaded this does nothing, because item is still null.
        item?.let {
            presenter.onInvoiceDownloadClicked(it)
        }
    }

    override fun layoutRes(): Int = R.layout.screen_past_session_details

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        // These views are hidden together by the loading and error streams and shown together by
        // the session stream. ltvMaxPower, ltvCoupon, couponDescriptionText and dividerImage are
        // not in this group, so only the session handler controls them. The array is lateinit, so
        // a stream that emits before this runs would throw when it reads the array.
        groupMainElements = arrayOf(
            couponImage, locationNameText, addressText, startChargingDateText,
            ltvStart, ltvDuration, ltvChargingType, ltvEnergyCharged,
            ltvFullPrice, ltvDiscount, totalCostLabelText, totalCostText, couponText,
            disputeBtn, invoiceBtn
        )
        // Each LabeledTextView has a tv_label child and a tv_value child. Labels are translated
        // once here, and the values are written in the session handler.
        ltvStart.findViewById<TextView>(R.id.tv_label).bindTranslate(key = R.string.start)
        ltvDuration.findViewById<TextView>(R.id.tv_label).bindTranslate(key = R.string.duration)
        ltvChargingType.findViewById<TextView>(R.id.tv_label).bindTranslate(key = R.string.charging_type)
        ltvEnergyCharged.findViewById<TextView>(R.id.tv_label).bindTranslate(key = R.string.energy_charged)
        ltvFullPrice.findViewById<TextView>(R.id.tv_label).bindTranslate(key = R.string.full_price)
        ltvDiscount.findViewById<TextView>(R.id.tv_label).bindTranslate(key = R.string.discount)
        totalCostLabelText.bindTranslate(key = R.string.total_cost)
        disputeBtn.bindTranslate(key = R.string.dispute)
        invoiceBtn.bindTranslate(key = R.string.invoice)

        // The OR adds the underline and keeps every paint flag already set.
        totalCostText.paintFlags = totalCostText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun onAttach(view: View) {
        toolbar.bindTranslate(key = R.string.session)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        // This listener is set on each attach and cleared in onDetach, so the pair must stay
        // balanced.
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
    }

    override fun onDetach(view: View) {
        toolbar.setNavigationOnClickListener(null)
    }

    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
            viewModel.loading().observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // When loading is true the spinner shows and the main group hides. When it is
                    // false only the spinner hides, and the group stays hidden until a session
                    // emission shows it again.
                    progressView.visibilityFromBoolean(it)
                    if (it)
                        groupMainElements.forEach { it.visibility = View.GONE }
                },
            viewModel.error().observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // -1 signals that there is no error to show
                    if (it == -1) {
                        errorText.visibility = View.GONE
                    } else {
                        errorText.visibility = View.VISIBLE
                        groupMainElements.forEach { it.visibility = View.GONE }
                        errorText.bindTranslate(key = it)
                    }
                },
            viewModel.session().observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    item = it
                    // This first makes every group view visible, including couponImage. The lines
                    // below then hide the views that do not apply to this session.
                    groupMainElements.forEach { it.visibility = View.VISIBLE }

                    // The coupon image shows only when a coupon was used and its image string is
                    // not null or blank. Otherwise it is hidden.
                    if (it.usedCoupon) {
                        if(!it.couponImage.isNullOrBlank()) {
                            couponImage.visibility = View.VISIBLE
                            GlideApp.with(couponImage).load(it.couponImage).into(couponImage)
                        } else {
                            couponImage.visibility = View.GONE
                        }
                    }
                    else {
                        couponImage.visibility = View.GONE
                    }
                    locationNameText.text = it.locationName
                    // A null address is shown as "/".
                    addressText.text = it.address?.simplified ?: "/"
                    startChargingDateText.text = it.chargingFrom.toZonedLocalizedDate(format = FormatStyle.SHORT)
                    ltvStart.findViewById<TextView>(R.id.tv_value).text = it.chargingFrom.toZonedLocalizedTime(format = FormatStyle.MEDIUM)
                    // The duration runs from the charging start to its end. For example, a start
                    // at 10:00 and an end at 11:30 give a span of 90 minutes, which the format
                    // extension then turns into text.
                    val duration = Duration.between(it.chargingFrom, it.chargingTo)
                    ltvDuration.findViewById<TextView>(R.id.tv_value).text = duration.format()
                    ltvChargingType.findViewById<TextView>(R.id.tv_value).text = it.chargingType?.name ?: ""
                    ltvEnergyCharged.findViewById<TextView>(R.id.tv_value).text = unitFormatter.capacityToString(it.energyConsumed.toFloat())


                    if (it.usedCoupon) {
                        // The amount is formatted to two decimals in the default locale. For
                        // example, a discount of 1.5 with currency EUR gives "1.50 EUR".
                        ltvDiscount.findViewById<TextView>(R.id.tv_value).text = String.format("%.2f ${it.currency}", it.couponDiscount)
                        // The full price adds the discount back onto totalCost, and a null
                        // discount counts as 0.0. For example, a total of 3.25 with a discount of
                        // 1.5 gives "4.75 EUR".
                        ltvFullPrice.findViewById<TextView>(R.id.tv_value).text = String.format("%.2f ${it.currency}", (it.totalCost + (it.couponDiscount ?: 0.0)))
                        ltvDiscount.visibility = View.VISIBLE
                        ltvFullPrice.visibility = View.VISIBLE

                        ltvCoupon.visibility = View.VISIBLE
                        couponDescriptionText.visibility = View.VISIBLE
                        ltvCoupon.findViewById<TextView>(R.id.tv_label).bindTranslate(key = R.string.coupon)
                        ltvCoupon.findViewById<TextView>(R.id.tv_value).text = it.couponTitle
                        couponDescriptionText.text = it.couponDesc
                    } else {
                        // Without a coupon, every coupon row is hidden, along with the divider.
                        ltvCoupon.visibility = View.GONE
                        ltvDiscount.visibility = View.GONE
                        dividerImage.visibility = View.GONE
                        ltvFullPrice.visibility = View.GONE
                        couponDescriptionText.visibility = View.GONE
                    }

                    // The max power row shows only when maxActivePower is present. Its label is
                    // translated here rather than in onViewBound.
                    if (it.maxActivePower != null) {
                        ltvMaxPower.findViewById<TextView>(R.id.tv_label).bindTranslate(key = R.string.max_power)
                        ltvMaxPower.findViewById<TextView>(R.id.tv_value).text = unitFormatter.powerToString(it.maxActivePower!!.toFloat())
                        ltvMaxPower.visibility = View.VISIBLE
                    } else {
                        ltvMaxPower.visibility = View.GONE
                    }
                    // Only a cost of exactly 0.0 shows the translated "free" text. A cost of 0.004
                    // still goes through the format and shows "0.00" with the currency.
                    if(it.totalCost != 0.0) {
                        totalCostText.text = String.format("%.2f ${it.currency}", it.totalCost)
                    } else {
                        totalCostText.bindTranslate(key = R.string.free)
                    }

                    // The invoice button needs an invoiceId and at least one of the two invoice
                    // flags set to true. A null flag counts as false.
                    if (it.invoiceId != null && (it.invoiceFromOcean == true || it.invoiceFromAccounting == true))
                    {
                        invoiceBtn.visibility = View.VISIBLE }
                    else invoiceBtn.visibility = View.GONE
                }
        )
    }
}
