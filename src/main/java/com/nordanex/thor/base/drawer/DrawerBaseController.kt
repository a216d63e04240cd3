/*
 * Builds a screen wrapped in a navigation drawer and keeps the drawer's menu in sync with the view
 * model. The subclass layout is inflated into a stub inside the drawer layout. The menu is then
 * localised and its clicks are routed to the presenter. The view model's user stream drives the
 * header name and arrow, and its visible-items stream shows or hides the items in
 * listOfBottomMenuItems. Tapping the header toggles the settings group through
 * setBottomVisibility, which records the state so it can be saved and reapplied with the view
 * state. Coupon and support-ticket counters are set from outside through two public setters.
 */
package com.nordanex.thor.base.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.util.extensions.setAndStartAnimation
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.gojuno.koptional.Some
import com.gojuno.koptional.rxjava2.filterSome
import com.google.android.material.navigation.NavigationView

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

/**
 * viewModel and drawerPresenter must be injected before onCreateView runs, because it subscribes
 * to the view model and routes menu clicks to the presenter. layoutRes() chooses the layout placed
 * in the content area.
 */
abstract class DrawerBaseController: BaseController, NavigationView.OnNavigationItemSelectedListener {

    companion object {
        /**
         * Bundle key under which isSettingsGroupVisible is saved and later restored.
         */
        const val SETTINGS_GROUP_VIEW_STATE_KEY = "settingsGroupViewStateKey"
    }

    @Inject
    lateinit var viewModel: DrawerViewModel
    @Inject
    lateinit var drawerPresenter: DrawerPresenter

    private lateinit var navigationView: NavigationView
    private lateinit var unreadSupportTicketsCounterActionView: View
    private lateinit var couponsActionView: View

    private lateinit var drawerHeader: View
    private lateinit var userNameText: TextView
    private lateinit var btnExpand: ImageView
    /**
     * Only setBottomVisibility writes this field. It starts false, so the first header toggle
     * opens the settings group.
     */
    private var isSettingsGroupVisible: Boolean = false

    @BindView(R.id.drawer_layout)
    internal lateinit var drawer: DrawerLayout

    constructor(bundle: Bundle): super(bundle)
    constructor(): super()

    /**
     * The stub is inflated before ButterKnife.bind so that views from the subclass layout exist
     * when binding runs. The subclass's subscriptions() are added only after onViewBound.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.drawer, container, false)
        val stub = rootView.findViewById<ViewStub>(R.id.content_frame)
        stub.layoutResource = layoutRes()
        stub.inflate()

        unbinder = ButterKnife.bind(this, rootView)
        onViewBound(rootView)
        disposables.addAll(*subscriptions())

        navigationView = rootView.findViewById(hr.petrol.onecharge.R.id.nav_view)
        // A resource flag lets a build keep the menu icons' own colours by clearing the tint list.
        if (context.resources.getBoolean(R.bool.disable_drawer_icon_tinting)) {
            navigationView.itemIconTintList = null
        }
        val headerView = navigationView.getHeaderView(0)
        userNameText = headerView.findViewById<TextView>(R.id.tv_username)
        btnExpand = headerView.findViewById<ImageView>(R.id.iv_arrow)
        drawerHeader = headerView.findViewById<View>(R.id.drawer_header)
        drawerHeader.setOnClickListener(headerListener)
        navigationView.setNavigationItemSelectedListener(this)

        // This subscribes only after userNameText, btnExpand and navigationView are assigned,
        // because its callbacks write to those lateinit fields.
        bindHeaderTitle()

        // Both counter action views start hidden. The counter setters below show them once a count
        // above zero arrives.
        unreadSupportTicketsCounterActionView = rootView.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_support).actionView.apply {
            visibility = View.GONE
        }
        couponsActionView = rootView.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_coupons).actionView.apply {
            visibility = View.GONE
        }
        localise(rootView)
        return rootView
    }

    /**
     * Each item's title is set through bindTranslate. nav_language and nav_language_bottom share
     * one string.
     */
    private fun localise(rootView: View) {
        val menu = rootView.findViewById<NavigationView>(R.id.nav_view).menu

        menu.findItem(R.id.nav_our_service).bindTranslate(R.string.nav_our_service)
        menu.findItem(R.id.nav_sessions).bindTranslate(R.string.nav_sessions)
        menu.findItem(R.id.nav_payment).bindTranslate(R.string.nav_payment)
        menu.findItem(R.id.nav_support).bindTranslate(R.string.nav_support)
        menu.findItem(R.id.nav_language).bindTranslate(R.string.nav_language)
        menu.findItem(R.id.nav_language_bottom).bindTranslate(R.string.nav_language)
        menu.findItem(R.id.nav_contact).bindTranslate(R.string.nav_contact)
        menu.findItem(R.id.nav_help).bindTranslate(R.string.nav_help)

        menu.findItem(R.id.nav_vehicle).bindTranslate(R.string.nav_vehicle)
        menu.findItem(R.id.nav_settings).bindTranslate(R.string.nav_settings)
        menu.findItem(R.id.nav_profile).bindTranslate(R.string.nav_profile)
        menu.findItem(R.id.nav_rfid).bindTranslate(R.string.nav_rfid)
        menu.findItem(R.id.nav_switch_user).bindTranslate(R.string.nav_switch_profile)
        menu.findItem(R.id.nav_log_out).bindTranslate(R.string.nav_log_out)

        menu.findItem(R.id.nav_login).bindTranslate(R.string.nav_login)
        menu.findItem(R.id.nav_coupons).bindTranslate(R.string.nav_coupons)
        menu.findItem(R.id.nav_charging).bindTranslate(R.string.nav_charging)
        menu.findItem(R.id.nav_bookings).bindTranslate(R.string.nav_bookings)
        menu.findItem(R.id.nav_about).bindTranslate(R.string.nav_about)
        menu.findItem(R.id.nav_register).bindTranslate(R.string.nav_register)
    }

    /**
     * Both language items lead to the same presenter call, and ids not listed do nothing. The
     * method always returns true, which tells NavigationView to show the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_about -> drawerPresenter.onAboutClicked()
            R.id.nav_bookings -> drawerPresenter.onBookingsClicked()
            R.id.nav_charging -> drawerPresenter.onChargingClicked()
            R.id.nav_sessions -> drawerPresenter.onSessionsClicked()
            R.id.nav_payment -> drawerPresenter.onPaymentClicked()
            R.id.nav_support -> drawerPresenter.onSupportClicked()
            R.id.nav_language -> drawerPresenter.onLanguageClicked()
            R.id.nav_language_bottom -> drawerPresenter.onLanguageClicked()
            R.id.nav_contact -> drawerPresenter.onContactClicked()
            R.id.nav_help -> drawerPresenter.onHelpClicked()
            R.id.nav_rfid -> drawerPresenter.onRfidClicked()
            R.id.nav_vehicle -> drawerPresenter.onVehicleClicked()
            R.id.nav_settings -> drawerPresenter.onSettingsClicked()
            R.id.nav_profile -> drawerPresenter.onProfileClicked()
            R.id.nav_switch_user -> drawerPresenter.onSwitchUserClicked()
            R.id.nav_log_out -> drawerPresenter.onLogoutClicked()

            R.id.nav_login -> drawerPresenter.onLoginClicked()
            R.id.nav_coupons -> drawerPresenter.onCouponsClicked()
            R.id.nav_register -> drawerPresenter.onExternalRegisterClicked()
            R.id.nav_our_service -> drawerPresenter.onOurServiceClicked()
        }
        return true
    }

    /**
     * Each click takes one user value and drops it if it is absent, so toggling depends on a user
     * being present.
     */
    private val headerListener = View.OnClickListener {
        disposables.add(
                viewModel.user().take(1).filterSome()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // The user relay always holds a value, so take(1) reads the user at
                            // the time of the click: clicks on the header do nothing while no user
                            // is present, and each click toggles at most once.
                            toggleBottomVisibility()
                        }, { error ->
                            Timber.e(error)
                        })
        )
    }

    /**
     * Sets up two subscriptions that last as long as disposables. When the user is Some, the name
     * and arrow are shown. Otherwise they are hidden and the settings group is collapsed; that
     * collapse does nothing if the group is already closed. The second stream shows each id of
     * listOfBottomMenuItems only if the list contains it. For example, [nav_login, nav_help] shows
     * those two and hides the other ten. Ids outside that list are left untouched, and nothing
     * happens while view is null.
     */
    fun bindHeaderTitle() {
        val userDisposable = viewModel.user()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userName ->
                    when (userName) {
                        is Some -> {
                            userNameText.visibility = View.VISIBLE
                            btnExpand.visibility = View.VISIBLE
                            userNameText.text = userName.value
                        }
                        else -> {
                            userNameText.visibility = View.GONE
                            btnExpand.visibility = View.GONE
                            setBottomVisibility(false)
                        }
                    }
                })

        val topMenuDisposable = viewModel.visibleItems()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ visibleList ->
                    view?.findViewById<NavigationView>(R.id.nav_view)?.menu?.let { menu ->
                        for(id in listOfBottomMenuItems) {
                            menu.findItem(id).isVisible = (visibleList.contains(id))
                        }
                    }
                }, { error ->
                    Timber.e(error)
                })

        disposables.apply {
            add(userDisposable)
            add(topMenuDisposable)
        }
    }

    /**
     * These are the twelve item ids whose visibility visibleItems() controls. Items of the
     * settings group are not among them.
     */
    private val listOfBottomMenuItems = listOf(
            R.id.nav_login,
            R.id.nav_register,
            R.id.nav_coupons,
            R.id.nav_bookings,
            R.id.nav_our_service,
            R.id.nav_charging,
            R.id.nav_sessions,
            R.id.nav_payment,
            R.id.nav_support,
            R.id.nav_language_bottom,
            R.id.nav_contact,
            R.id.nav_help
    )

    /**
     * Passing true skips the early return in setBottomVisibility. The group and arrow are then
     * reapplied even when the saved value equals the field's default of false.
     */
    override fun onRestoreViewState(view: View, savedViewState: Bundle) {
        if (savedViewState.containsKey(SETTINGS_GROUP_VIEW_STATE_KEY)) {
            setBottomVisibility(savedViewState.getBoolean(SETTINGS_GROUP_VIEW_STATE_KEY), true)
        }
        super.onRestoreViewState(view, savedViewState)
    }

    /**
     * Stores the current group state so onRestoreViewState can reapply it.
     */
    override fun onSaveViewState(view: View, outState: Bundle) {
        outState.putBoolean(SETTINGS_GROUP_VIEW_STATE_KEY, isSettingsGroupVisible)
        super.onSaveViewState(view, outState)
    }

    /**
     * Returns early when the state would not change, unless ignoreAnimation is true. The menu
     * change runs on the main thread once topMenuInvisibleItems emits its first value.
     * setGroupVisible(true) reveals every item in the group, so the ids from that value are hidden
     * again right after it.
     */
    private fun setBottomVisibility(isVisible: Boolean, ignoreAnimation: Boolean = false) {
        if (!ignoreAnimation && isVisible == isSettingsGroupVisible) {
            return
        }

        //TODO: clean this up somehow
        disposables.add(viewModel.topMenuInvisibleItems()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ invisibleItems ->
                    navigationView.menu.setGroupVisible(R.id.settings_category, isVisible)
                    for(id in invisibleItems) {
                        navigationView.menu.findItem(id).isVisible = false
                    }
                }, { error ->
                    Timber.e(error)
                })
        )

        // Collapsing plays anim_up_arrow and expanding plays anim_down_arrow. The arrow starts
        // before the group change arrives.
        btnExpand.setAndStartAnimation(
                if (!isVisible) R.drawable.anim_up_arrow else R.drawable.anim_down_arrow)

        // The field is updated before the asynchronous menu change completes. A quick second
        // toggle therefore already sees the new state and flips it back.
        isSettingsGroupVisible = isVisible
    }

    /**
     * Called from the header click listener after a user has been confirmed.
     */
    internal fun toggleBottomVisibility() {
        setBottomVisibility(!isSettingsGroupVisible)
    }

    /**
     * The count is shown as text, and the badge is visible only for counts above zero. Zero or a
     * negative count hides it.
     */
    fun setCouponsCounter(count : Int) {
        couponsActionView.findViewById<TextView>(R.id.counter_text).text = count.toString()
        couponsActionView.visibilityFromBoolean(count > 0)
    }

    /**
     * Same rule as the coupons badge: a count of 0 hides it, and a count of 3 shows "3".
     */
    fun setUnreadSupportTicketsCounter(count: Int) {
        unreadSupportTicketsCounterActionView.findViewById<TextView>(R.id.counter_text).text = count.toString()
        unreadSupportTicketsCounterActionView.visibilityFromBoolean(count > 0)
    }

}
