/*
 * Shows the result of a stopped charging session: the energy charged, the charging time and, for
 * payable sessions, a per-item price breakdown ending in a bold total. ButterKnife binds the
 * views, and onViewBound translates their labels. The screen starts on a waiting-for-data text and
 * switches to the values whenever the injected view model emits a session cost on the main thread.
 * The presenter's constructor starts the cost polling, so injecting it here is enough to start
 * fetching. The OK button and the back press both pop the navigator to the root.
 */
package com.nordanex.thor.screens.charging.stop

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.PriceFormatter
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.model.schemes.charging.BillingStatusEnum
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.format
import com.nordanex.thor.views.LabelPriceView
import com.nordanex.thor.views.LabeledTextView
import com.google.android.material.button.MaterialButton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlin.math.roundToLong

import org.threeten.bp.Duration

class StopChargingController(args: Bundle) : BaseController(args) {

    @BindView(R.id.tv_stop_charging_title)
    lateinit var stopChargingTitle: TextView

    @BindView(R.id.ltv_energy_consumed)
    lateinit var energyConsumedLtv: LabeledTextView

    @BindView(R.id.ltv_charging_time)
    lateinit var chargingTimeLtv: LabeledTextView

    @BindView(R.id.btn_got_it)
    lateinit var gotItBtn: MaterialButton

    @BindView(R.id.list_price_breakdown)
    lateinit var priceBreakdownList: LinearLayout

    @BindView(R.id.tv_waiting_for_data)
    lateinit var waitingForDataText: TextView

    @Inject
    lateinit var viewModel: StopChargingViewModel

    // ignored reference just to inject presenter object inside the component
    @Inject
    lateinit var stopChargingPresenter: StopChargingPresenter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var priceFormatter: PriceFormatter

    @Inject
    lateinit var unitFormatter: UnitFormatter

    override fun layoutRes(): Int {
        return R.layout.screen_stop_charging
    }

    /**
     * Each LabeledTextView holds its own tv_label and tv_value children, so they are looked up
     * inside the row rather than bound directly.
     */
    override fun onViewBound(view: View) {
        stopChargingTitle.bindTranslate(R.string.charging_was_stopped)
        energyConsumedLtv.findViewById<TextView>(R.id.tv_label).bindTranslate(R.string.energy_charged)
        chargingTimeLtv.findViewById<TextView>(R.id.tv_label).bindTranslate(R.string.charging_time)

        gotItBtn.bindTranslate(R.string.got_it_btn)

        waitingForDataText.bindTranslate(R.string.waiting_for_charging_data)
    }

    /**
     * The view model backs sessionCost with a BehaviorRelay, so subscribing again after the view
     * is rebound replays the last cost at once and the screen is redrawn without a new request.
     */
    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
                viewModel.sessionCost()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { cost ->
                            energyConsumedLtv.visibility = View.VISIBLE
                            chargingTimeLtv.visibility = View.VISIBLE
                            waitingForDataText.visibility = View.GONE

                            energyConsumedLtv.findViewById<TextView>(R.id.tv_value).text =
                                    unitFormatter.capacityToString(cost.energyConsumption)

                            // Hours are turned into whole seconds, rounded to the nearest one:
                            // 1.25 h gives 4500 s, a Duration of 1 h 15 min, which the format
                            // extension renders.
                            chargingTimeLtv.findViewById<TextView>(R.id.tv_value).text =
                                    Duration.ofSeconds((cost.timeChargingInHours * 3600).roundToLong()).format()

                            // Only PAYABLE sessions get a breakdown. DO_NOT_SHOW_COSTS, which the
                            // presenter sets when the costs resource is false, and every other
                            // status leave the list untouched.
                            if (cost.billingStatus == BillingStatusEnum.PAYABLE) {
                                // clear price breakdown list (reload could happen)
                                priceBreakdownList.removeAllViews()

                                priceBreakdownList.visibility = View.VISIBLE
                                // One row is built per cost item, labelled with the item type's
                                // title and priced through priceFormatter.
                                cost.costs.forEach { price ->
                                    val priceView = LabelPriceView(priceBreakdownList.context, null).apply {
                                        findViewById<TextView>(R.id.tv_item_label).text = price.type.title
                                        findViewById<TextView>(R.id.tv_price).text = priceFormatter.format(price.ammount)
                                    }
                                    priceBreakdownList.addView(priceView)
                                }

                                // add total cost to price breakdown list
                                LabelPriceView(priceBreakdownList.context, null).apply {
                                    findViewById<TextView>(R.id.tv_item_label).bindTranslate(R.string.total_cost)
                                    // A null total is shown as a formatted 0.0 rather than left
                                    // blank.
                                    findViewById<TextView>(R.id.tv_price).text = priceFormatter.format(cost.total ?: 0.0)
                                    findViewById<TextView>(R.id.tv_price).setTypeface(null, Typeface.BOLD)
                                    findViewById<TextView>(R.id.tv_item_label).setTypeface(null, Typeface.BOLD)
                                    // The total row is added after all item rows, so it is always
                                    // the last line of the list.
                                    priceBreakdownList.addView(this)
                                }
                            }
                        }
        )
    }

    @OnClick(R.id.btn_got_it)
    fun onClick() {
        screenNavigator.popToRoot()
    }

    /**
     * Returning true marks the back press as handled, so back also goes to the root instead of the
     * previous screen.
     */
    override fun handleBack(): Boolean {
        screenNavigator.popToRoot()
        return true
    }

    companion object {
        /**
         * Bundle key under which newInstance stores the session id.
         */
        const val SESSION_KEY = "sessionKey"

        fun newInstance(sessionId: Long) = StopChargingController(
                Bundle().apply { putLong(SESSION_KEY, sessionId) }
        )
    }
}
