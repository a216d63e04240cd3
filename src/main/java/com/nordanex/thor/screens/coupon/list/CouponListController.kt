/*
 * Shows the user's coupons in a paged RecyclerView and reports a pick back through the target
 * controller. onViewBound sets up the toolbar, the list and the skip button, then asks the
 * presenter to load. Results come back through the view model's streams, and subscriptions() maps
 * them onto the loading indicator, the error text, toasts and the chosen coupon. A coupon from the
 * view model and a skip both go through onCouponChosen, which notifies the listener and pops the
 * screen. newInstance packs the mode and connector id into the Bundle the constructors receive.
 */
package com.nordanex.thor.screens.coupon.list

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.PaddedItemDecoration
import com.alvonex.poweradapter.adapter.PagedRecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

/**
 * Lists the user's coupons. In BROWSING mode a coupon opens its details; in PRE_CHARGING mode the
 * chosen coupon, or null on skip, goes back to the target controller.
 */
class CouponListController : BaseController {

    /**
     * Only PRE_CHARGING makes the skip button visible.
     */
    enum class Mode {
        BROWSING,
        PRE_CHARGING
    }

    /**
     * Called while the list is still on screen; the pop comes right after it.
     */
    interface CouponSelectionListener {
        fun onCouponSelected(coupon: Coupon?)
    }

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.loading_indicator)
    lateinit var loadingView: View

    @BindView(R.id.fab_scan_coupon)
    lateinit var scanCouponFab: FloatingActionButton

    @BindView(R.id.tv_error)
    lateinit var errorText: TextView

    @BindView(R.id.btn_skip)
    lateinit var skipButton: MaterialButton

    @BindView(R.id.recycler_view)
    lateinit var couponList: RecyclerView

    @Inject
    lateinit var presenter: CouponListPresenter

    @Inject
    lateinit var viewModel: CouponListViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    /**
     * Backs the adapter created in onViewBound. The same injected source is reused every time the
     * view is rebuilt.
     */
    @Inject
    lateinit var dataSource: RecyclerPagedDataSource

    /**
     * onViewBound reads the mode from it, so injection must happen before the view is bound.
     */
    @Inject
    lateinit var initObj: CouponListInitObject

    /**
     * newInstance uses this constructor only when it is given a listener. A listener that is not a
     * Controller makes the cast throw a ClassCastException.
     */
    constructor(bundle: Bundle, listener: CouponSelectionListener) : this(bundle) {
        // The listener must be a Controller; Conductor keeps the target across restore.
        targetController = listener as Controller
    }

    /**
     * Conductor calls this constructor to recreate the controller from its Bundle. newInstance
     * also uses it when there is no listener.
     */
    constructor(bundle: Bundle) : super(bundle)

    override fun layoutRes(): Int = R.layout.screen_coupon_list

    override fun onViewBound(view: View) {
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.bindTranslate(R.string.nav_coupons)

        couponList.addItemDecoration(PaddedItemDecoration(couponList.context, 1, 1))
        // Each bind creates a new adapter over the same data source.
        couponList.adapter = PagedRecyclerAdapter(dataSource)

        // Skipping only means something while a coupon is being chosen for a charge.
        skipButton.visibilityFromBoolean(initObj.mode == Mode.PRE_CHARGING)
        skipButton.bindTranslate(R.string.skip_btn)

        // The view is created again when this screen comes back, e.g. after scanning a coupon, so
        // the list is loaded each time.
        presenter.load()
    }

    override fun onAttach(view: View) {
        // The back arrow is wired only while attached and cleared in onDetach, so this lambda,
        // which captures the controller, does not stay on the toolbar.
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
    }

    override fun onDetach(view: View) {
        toolbar.setNavigationOnClickListener(null)
    }

    @OnClick(R.id.fab_scan_coupon)
    fun onScanCouponClicked() {
        presenter.onScanCouponClicked()
    }

    @OnClick(R.id.btn_skip)
    fun onSkipClicked() {
        // Skip reuses the choice path with null, so the listener is told and the screen pops
        // exactly as for a real coupon.
        onCouponChosen(null)
    }

    /**
     * The listener is told first, then the screen is popped.
     */
    private fun onCouponChosen(coupon: Coupon?) {
        (targetController as? CouponSelectionListener)?.onCouponSelected(coupon)
        screenNavigator.pop()
    }

    /**
     * Every stream switches to the main thread before touching views. The disposables are returned
     * to the base class, which owns their lifetime.
     */
    override fun subscriptions(): Array<Disposable> =
        arrayOf(
            viewModel.loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loadingView.visibilityFromBoolean(it) },
            viewModel.error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // -1 means there is no error; otherwise it is the message's string resource.
                    if (it == -1) {
                        // For example, a value of -1 shows the list and hides the text. Any other
                        // value, taken as a string resource, hides the list and shows that
                        // message.
                        couponList.visibility = View.VISIBLE
                        errorText.visibility = View.GONE
                    } else {
                        couponList.visibility = View.GONE
                        errorText.visibility = View.VISIBLE
                        errorText.bindTranslate(it)
                    }
                },
            viewModel.coupon()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onCouponChosen(it) },
            viewModel.toast()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
        )

    companion object {
        // Any code that restores the screen's arguments must read the CouponListInitObject under
        // this same key.
        const val COUPONS_INIT_OBJECT_KEY = "CouponsInitObjectKey"

        // For example, (PRE_CHARGING, 42, listener) stores connectorId 42 with that mode and makes
        // the listener the target. (BROWSING, null, null) stores only the init object and sets no
        // target.
        fun newInstance(mode: Mode, connectorId: Long?, listener: CouponSelectionListener?): CouponListController {
            val bundle = Bundle().apply {
                putParcelable(COUPONS_INIT_OBJECT_KEY, CouponListInitObject(connectorId = connectorId, mode = mode))
            }
            // Without a listener no target controller is set.
            return if (listener != null) CouponListController(bundle, listener) else CouponListController(bundle)
        }
    }
}
