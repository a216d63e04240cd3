/*
 * Hosts the home screen: a tab bar and view pager whose pages each get their own router, a search
 * and a filters button, and a charge button that opens a small menu of scan, booking and current
 * charging items. User actions go to the presenter, and the view reacts to streams from the view
 * models through `subscriptions()`, each switched to the main thread before it touches views. The
 * fab menu reads the latest fab status once per open or close and tracks its own state in
 * `isFabMenuOpen`. Location updates run between `onAttach` and `onDetach`, and dialogs for consent
 * and user switching are driven by view model streams.
 */
package com.nordanex.thor.screens.home

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.OnClick

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.nordanex.thor.R
import com.nordanex.thor.base.drawer.DrawerBaseController
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.screens.home.map.FabsStatus
import com.nordanex.thor.screens.home.map.HomeViewModel
import com.nordanex.thor.screens.home.map.MapController
import com.nordanex.thor.util.extensions.fromHtml
import com.nordanex.thor.util.extensions.hideOnAnim
import com.nordanex.thor.util.extensions.showOnAnim
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.util.settings.Settings
import com.nordanex.thor.views.PaddedItemDecoration
import com.nordanex.thor.views.ViewLabelFab
import com.nordanex.thor.views.ViewLabelFabStatus
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.alvonex.poweradapter.adapter.RecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerDataSource

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

/**
 * The optional bundle is kept for the whole life of the controller and is read only in
 * `onChangeEnded`, where it may carry notification or deep link data.
 */
class HomeController(
    val bundle: Bundle?
) : DrawerBaseController(), MapController.BottomSheetListener {

    companion object {
        fun newInstance(bundle: Bundle?): HomeController {
            return HomeController(bundle)
        }
    }

    @BindView(R.id.tab_layout)
    lateinit var tabLayout: TabLayout

    @BindView(R.id.fab_charge)
    lateinit var fab: FloatingActionButton

    @BindView(R.id.fab_charge_booking)
    lateinit var fabBooking: ViewLabelFab

    /**
     * Labelled fab that also shows a running session through `setState`; it uses
     * `setOnClickListener` rather than `addClickListener` like the other two items.
     */
    @BindView(R.id.fab_charge_current)
    lateinit var fabCurrentChargingStatus: ViewLabelFabStatus

    /**
     * Small indicator on the main fab, tinted when a booking or running session exists and
     * transparent otherwise.
     */
    @BindView(R.id.iv_fab_status)
    lateinit var fabIndicatorImage: ImageView

    @BindView(R.id.main_fab_layout)
    lateinit var fabLayout: ViewGroup

    @BindView(R.id.view_pager)
    lateinit var viewPager: ViewPager

    @BindView(R.id.fab_charge_scan)
    lateinit var fabScan: ViewLabelFab

    @BindView(R.id.search_button)
    lateinit var searchButton: ImageButton

    @BindView(R.id.filters_button)
    lateinit var filtersButton: ImageButton

    /**
     * Bound to the filters button through ButterKnife, and cleared again in `onDestroyView` with
     * `setOnClickListener(null)`.
     */
    @OnClick(R.id.filters_button)
    fun onFiltersClicked() {
        // Index 2 is the tab labelled with `favorites_tab_title` in `onViewBound`, and index 0 is
        // the map-titled tab. From index 2 the pager jumps back to the map before the presenter
        // handles filters, while index 1 is left as it is.
        if (viewPager.currentItem == 2) {
            viewPager.currentItem = 0
        }
        homePresenter.onFiltersClicked()
    }

    @Inject
    internal lateinit var authRepository: AuthRepository

    @Inject
    @field:Named("SwitchUserDataSource")
    internal lateinit var switchUserDataSource: RecyclerDataSource

    @Inject
    internal lateinit var pageFactory: PageFactory

    @Inject
    internal lateinit var locationsViewModel: LocationsViewModel

    @Inject
    internal lateinit var homePresenter: HomePresenter

    @Inject
    internal lateinit var settings: Settings

    @Inject
    internal lateinit var homeViewModel: HomeViewModel

    /**
     * True while the fab items are shown. Only the fab-status callbacks of `openFabMenu` and
     * `closeFabMenu` change it, after their animations have started.
     */
    private var isFabMenuOpen = false

    /**
     * Reference to the open switch-user dialog, kept so a later false from `switchUserDialog()`
     * can dismiss it; null when none is shown.
     */
    private var multiUserDialog: AlertDialog? = null

    /**
     * Each page position gets its own child router. A root is set only when the router has none
     * yet, so a router that already holds a page controller is not given a second root.
     */
    private val pagerAdapter = object : RouterPagerAdapter(this) {
        override fun configureRouter(router: Router, position: Int) {
            if (!router.hasRootController()) {
                router.setRoot(RouterTransaction.with(pageFactory[position]))
            }
        }

        override fun getCount(): Int {
            return pageFactory.size
        }

        // Titles are null here because the tabs get translated titles through `bindTranslate`
        // after `setupWithViewPager`.
        override fun getPageTitle(position: Int): CharSequence? {
            return null
        }
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        viewPager.adapter = pagerAdapter
        // Keeps up to three pages on each side of the current one alive, so switching among the
        // tabs bound below does not rebuild their controllers.
        viewPager.offscreenPageLimit = 3
        tabLayout.setupWithViewPager(viewPager)
        searchButton.setOnClickListener {
            homePresenter.onSearchClicked()
        }
        // `getTabAt` returns null for a missing index, so `?.` skips the binding when the pager
        // has fewer pages.
        tabLayout.getTabAt(0)?.bindTranslate(R.string.map_tab_title)
        tabLayout.getTabAt(1)?.bindTranslate(R.string.list_tab_title)
        tabLayout.getTabAt(2)?.bindTranslate(R.string.favorites_tab_title)

        localisationService.bindTranslation(R.string.fab_scan_qr) { fabScan.setLabel(it) }
        localisationService.bindTranslation(R.string.fab_active_booking) { fabBooking.setLabel(it) }
        localisationService.bindTranslation(R.string.fab_current_charging) { fabCurrentChargingStatus.setLabel(it) }

        // Each menu item closes the menu first, and `closeFabMenu` returns at once if it is
        // already closed.
        fabScan.addClickListener {
            closeFabMenu()
            homePresenter.onScanClicked()
        }
        fabCurrentChargingStatus.setOnClickListener {
            closeFabMenu()
            homePresenter.onCurrentChargingClicked()
        }
        fabBooking.addClickListener {
            closeFabMenu()
            // Reads the current fab status once. The presenter is called only when a booking
            // exists, and a stream that ends without a value reaches the error logger through
            // `firstOrError`.
            disposables.add(
                homeViewModel.fabStatus()
                    .firstOrError()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { if (it.booking != null) homePresenter.onBookingClicked(it.booking) },
                        { e -> Timber.e(e) }
                    )
            )
        }
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)
        // Runs only when this controller was pushed in with a bundle. Notification data is tried
        // first, and deep links are handled only when the presenter reports the bundle was not a
        // notification click.
        if (changeType == ControllerChangeType.PUSH_ENTER && bundle != null) {
            if (!homePresenter.handleNotificationClick(bundle)) {
                homePresenter.handleDeepLinks(bundle)
            }
        }
    }

    /**
     * Builds the consent dialog from localised data. It cannot be cancelled, so the user leaves it
     * only through a button, and each button reports true or false to the presenter.
     */
    private fun showDialog(termsAndConditionsString: AlertDialogData.AlertDialogDataLocalised) {
        val builder = AlertDialog.Builder(tabLayout.context)
        builder.setMessage(termsAndConditionsString.message.fromHtml())

        builder.setPositiveButton(termsAndConditionsString.ok) { dialog, which ->
            homePresenter.onConsentAnswered(true)
        }

        builder.setNegativeButton(termsAndConditionsString.cancel) { dialog, which ->
            homePresenter.onConsentAnswered(false)
        }

        builder.setTitle(termsAndConditionsString.title)
        builder.setCancelable(false)

        // The message view is looked up after `show()`, once the dialog content exists.
        // `LinkMovementMethod` makes links in the HTML message clickable.
        builder.show().findViewById<TextView>(android.R.id.message)!!.movementMethod = LinkMovementMethod.getInstance()
    }

    @OnClick(R.id.fab_charge)
    fun onClick() {
        if (!isFabMenuOpen) openFabMenu()
        else closeFabMenu()
    }

    /**
     * Location updates start here and stop in `onDetach`, so they run only while the view is
     * attached.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        homePresenter.onScreenLoaded()
        homePresenter.startUpdatingLocations()
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        homePresenter.stopUpdatingLocations()
    }

    /**
     * The array holds seven subscriptions: filter tint, add-vehicle banner, fab layout visibility,
     * fab indicator tint, consent dialog, drawer counters and the switch-user dialog.
     */
    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
            locationsViewModel.locationsState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { state ->
                        if (state.areFiltersApplied) {
                            // Accent tint means filters are active, and the tools text color means
                            // none are.
                            filtersButton.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent))
                        } else {
                            filtersButton.setColorFilter(ContextCompat.getColor(context, R.color.colorToolsText))
                        }
                    },
                    { error -> Timber.e(error) }
                ),

            homeViewModel.showAddVehicleBanner()
                .skip(1)
                .filter { it }
                .flatMap {
                    // Reaching this point needs a true from `showAddVehicleBanner()` that is not
                    // its first emission, because of `skip(1)` followed by the filter. The two
                    // translations are fetched together and paired as message and action text.
                    Single.zip(
                        localisationService.getTranslation(R.string.please_add_vehicle_short),
                        localisationService.getTranslation(R.string.add),
                        BiFunction<String, String, Pair<String, String>> { s1, s2 ->
                            Pair(s1, s2)
                        }
                    ).toObservable()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { translations ->
                    val (message, actionText) = translations

                    val duration = Snackbar.LENGTH_LONG

                    // The snackbar is anchored to the drawer view, and its action sends the user
                    // to vehicles through the presenter.
                    val snackbar = Snackbar
                            .make(drawer, message, duration)
                            .setAction(actionText) {
                                homePresenter.onVehiclesClicked()
                            }
                    val snackBarView = snackbar.view

                    // The text and action colors are overridden with app colors after the snackbar
                    // is built, using the standard material view ids.
                    val text = snackBarView.findViewById<TextView>(R.id.snackbar_text)
                    text.setTextColor(ContextCompat.getColor(context, R.color.snackbar_text_color))

                    snackBarView.findViewById<TextView>(R.id.snackbar_action).run {
                        this.text = actionText
                        setTextColor(ContextCompat.getColor(this@HomeController.context, R.color.snackbar_action_color))
                    }

                    snackbar.show()
                },

            Observable.combineLatest(
                authRepository.isUserAuthenticated(),
                homeViewModel.fabStatus(),
                BiFunction<Boolean, FabsStatus, Pair<Boolean, FabsStatus>> { isAuthenticated, fabsStatus ->
                    Pair(isAuthenticated, fabsStatus)
                }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (isAuthenticated, fabStatus) ->
                        visibilityFromBoolean(fabLayout, isAuthenticated &&
                                (fabStatus.qrScanEnabled ||
                                        fabStatus.booking != null ||
                                        fabStatus.runningSessions.isNotEmpty()))

                        // The layout above is visible only for an authenticated user with at least
                        // one of QR scan, booking or a running session. When several sessions run,
                        // only the first feeds the charging button, and with none it keeps its
                        // previous state.
                        if (fabStatus.runningSessions.isNotEmpty()) {
                            fabCurrentChargingStatus.setState(fabStatus.runningSessions.first())
                        }
                    },
                    { error -> Timber.e(error) }
                ),

            homeViewModel.fabStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Example: no booking and an empty session list give false, so the tint is
                    // transparent.
                    val show = it.booking != null || !it.runningSessions.isEmpty()
                    fabIndicatorImage.imageTintList = if (show) ColorStateList.valueOf(
                        ContextCompat.getColor(
                            fabIndicatorImage.context!!,
                            R.color.fab_main_indicator_tint
                        )
                    ) else {
                        //It has to be set so it is hidden by default
                        ColorStateList.valueOf(Color.TRANSPARENT)
                    }
                },

            // The relay keeps a request made while this view was away (e.g. behind the login screen);
            // its empty default is skipped and a shown request is cleared, so it opens exactly once.
            homeViewModel.termsAndConditionsDialog()
                .filter { it.message.isNotEmpty() }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { data -> data.getLocalised(localisationService).toObservable() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { translations ->
                    homeViewModel.termsAndConditionsDialogUpdated().accept(AlertDialogData("", null, null, null))
                    // The relay is cleared before the dialog is built, so its value is already the
                    // empty one if the view subscribes again.
                    showDialog(translations)
                },

            homeViewModel.drawerCounter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { counters ->
                    setUnreadSupportTicketsCounter(counters.unreadSupportTicketsCounter)
                    // Both drawer badges are updated from one emission, which keeps them in step.
                    setCouponsCounter(counters.availableCouponsCounter)
                },

            homeViewModel.switchUserDialog()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // True opens a new dialog. False dismisses the current one and drops the
                    // reference, so a second false does nothing.
                    if (it) {
                        showUserSelectDialog()
                    } else {
                        multiUserDialog?.dismiss()
                        multiUserDialog = null
                    }
                }
        )
    }

    /**
     * Inflates a plain recycler layout with no parent and logs and returns if the layout or its
     * recycler is missing. The dialog is built and shown inside the translation callback, so it
     * appears only once the title text arrives. That binding's Disposable joins `disposables`.
     */
    private fun showUserSelectDialog() {
        val builder = AlertDialog.Builder(viewPager.context)

        val dialogView: View? = activity?.layoutInflater?.inflate(
            R.layout.recycler_view,
            null
        )
        val recyclerView: RecyclerView? = dialogView?.findViewById(R.id.recycler_view)

        if (recyclerView == null || dialogView == null) {
            Timber.e("Map type recycler view is null")
            return
        }
        disposables.add(
            localisationService.bindTranslation(R.string.select_user) { title ->
                builder.setTitle(title)
                recyclerView.adapter = RecyclerAdapter(switchUserDataSource)
                recyclerView.addItemDecoration(PaddedItemDecoration(recyclerView.context, 1, 1, false))

                builder.setView(dialogView)
                multiUserDialog = builder.show()
            }
        )
    }

    /**
     * Loads the open or close animator, attaches the show or hide extension to the view, and sets
     * it as target. The animator is returned unstarted so the caller can sequence it inside an
     * `AnimatorSet`.
     */
    fun setAnimationAndTarget(open: Boolean, view: View): Animator {
        val anim = AnimatorInflater
                .loadAnimator(
                    activity, if (open) R.animator.animator_open_fab_menu_item
                else R.animator.animator_close_fab_menu_item
                )
        if (open) anim.showOnAnim(view) else anim.hideOnAnim(view)
        anim.setTarget(view)
        return anim
    }

    /**
     * The early return avoids a status lookup when the menu is already closed. The flag is checked
     * again in the callback because it may have changed while waiting for the status.
     */
    fun closeFabMenu() {
        if (!isFabMenuOpen) return
        disposables.add(
            homeViewModel.fabStatus()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (isFabMenuOpen) {
                        // Rotates from the 135 degree open angle on to 360, which looks the same
                        // as the 0 degree closed angle. The overshoot interpolator swings past the
                        // end value before settling.
                        val fabRotation = ValueAnimator.ofFloat(135f, 360f)
                        // Without an activity the duration falls back to 0, and the rotation jumps
                        // straight to its end.
                        fabRotation.duration = (activity?.resources?.getInteger(R.integer.medium_animation_duration)
                                ?: 0).toLong()
                        fabRotation.interpolator = OvershootInterpolator()
                        fabRotation.addUpdateListener { valueAnimator -> fab.rotation = valueAnimator.animatedValue as Float }

                        val animShowHideItems = AnimatorSet().apply {
                            playSequentially(
                                ArrayList<Animator>().apply {
                                    // Items are hidden in the reverse of the opening order,
                                    // charging then booking then scan, and only those currently
                                    // visible are animated.
                                    if (fabCurrentChargingStatus.visibility == View.VISIBLE)
                                        add(setAnimationAndTarget(false, fabCurrentChargingStatus))
                                    if (fabBooking.visibility == View.VISIBLE)
                                        add(setAnimationAndTarget(false, fabBooking))
                                    if (fabScan.visibility == View.VISIBLE)
                                        add(setAnimationAndTarget(false, fabScan))
                                }
                            )
                        }

                        // The rotation and the item sequence run in parallel; the items inside the
                        // sequence still animate one after another.
                        AnimatorSet().apply {
                            playTogether(fabRotation, animShowHideItems)
                            start()
                        }

                        isFabMenuOpen = false
                    }
                }, { error -> Timber.e(error) })
        )
    }

    /**
     * Unlike closing, the items come from the fresh status rather than current visibility. Scan,
     * booking and charging are added in that order, and an item whose condition is false is left
     * out.
     */
    private fun openFabMenu() {
        if (isFabMenuOpen) return
        disposables.add(
            homeViewModel.fabStatus()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ status ->
                    val fabRotation = ValueAnimator.ofFloat(0f, 135f)
                    fabRotation.duration = (activity?.resources?.getInteger(R.integer.medium_animation_duration)
                            ?: 0).toLong()
                    fabRotation.interpolator = OvershootInterpolator()
                    fabRotation.addUpdateListener { valueAnimator -> fab.rotation = valueAnimator.animatedValue as Float }

                    val animShowHideItems = AnimatorSet().apply {
                        playSequentially(
                            ArrayList<Animator>().apply {
                                if (status.qrScanEnabled) add(setAnimationAndTarget(true, fabScan))
                                if (status.booking != null) add(setAnimationAndTarget(true, fabBooking))
                                if (status.runningSessions.isNotEmpty())
                                    add(setAnimationAndTarget(true, fabCurrentChargingStatus))
                            }
                        )
                    }

                    AnimatorSet().apply {
                        playTogether(fabRotation, animShowHideItems)
                        start()
                    }

                    isFabMenuOpen = true
                }, { error -> Timber.e(error) })
        )
    }

    /**
     * Adapter, listeners and tab wiring are cleared before `super.onDestroyView`, so the pager and
     * tabs stop pointing at this controller's adapter and click handlers once the view is gone.
     */
    override fun onDestroyView(view: View) {
        fab.clearAnimation()
        viewPager.adapter = null
        viewPager.clearOnPageChangeListeners()
        searchButton.setOnClickListener(null)
        filtersButton.setOnClickListener(null)
        tabLayout.setupWithViewPager(null)
        super.onDestroyView(view)
    }

    /**
     * `fab` may not be bound yet when this is called, so the `isInitialized` check keeps the
     * lateinit access from throwing. The menu is closed first. A true value hides the main fab and
     * its indicator, and false shows them again.
     */
    override fun visibilityChanged(visible: Boolean) {
        if (!::fab.isInitialized) return
        closeFabMenu()
        if (visible) {
            fab.hide()
            fabIndicatorImage.visibility = View.GONE
        } else {
            fab.show()
            fabIndicatorImage.visibility = View.VISIBLE
        }
    }

    override fun layoutRes(): Int {
        return R.layout.screen_home
    }
}
