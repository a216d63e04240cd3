/*
 * Decides which navigation drawer entries are visible and turns drawer clicks into navigation. On
 * construction it subscribes to three streams, all held by the screen-scoped disposableManager.
 * The username stream, paired with instance data, sets the visible main items. The current
 * charging sessions toggle the charging entry. The multi-user list, paired with instance data,
 * reports which top items are hidden. Most click handlers call screenNavigator directly, two first
 * load instance data to build a web view link, and switch-user is passed to outsideActionConsumer.
 */
package com.nordanex.thor.base.drawer

import android.content.Context
import android.net.Uri
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.login.PopNavigationResolver
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.gojuno.koptional.Some
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class DrawerPresenter @Inject constructor(
        context: Context,
        private val viewModel: DrawerViewModel,
        @ForScreen private val disposableManager: DisposableManager,
        private val userRepository: UserRepository,
        private val screenNavigator: ScreenNavigator,
        private val authRepository: AuthRepository,
        private val onlineDataService: OnlineDataService,
        private val instanceDataRepository: InstanceDataRepository,
        private val outsideActionConsumer: DrawerOutsideActionConsumer
) {

    /**
     * Main menu shown to a logged-in user. An item with no condition is always kept, and the
     * others depend on flags in InstanceData. These conditions ignore the second (user count)
     * argument.
     */
    private val menuItems = listOf(
            ConditionedMenuItem(R.id.nav_contact),
            ConditionedMenuItem(R.id.nav_our_service),
            ConditionedMenuItem(R.id.nav_bookings) { data, _ -> data.isBookingEnabled },
            ConditionedMenuItem(R.id.nav_sessions),
            ConditionedMenuItem(R.id.nav_support),
            ConditionedMenuItem(R.id.nav_coupons) { data, _ -> data.couponsEnabled },
            ConditionedMenuItem(R.id.nav_help),
            ConditionedMenuItem(R.id.nav_payment) { data, _ -> data.paymentEnabled }
    )
    /**
     * Top menu items, checked against instance data and the number of users from
     * multiUsersObservable. Switch-user needs both the multi_users_enabled resource flag and more
     * than one user. For example, with the flag on, two users keep it visible and one user hides
     * it. Settings is hidden when hideSettingsMenuItem is true.
     */
    private val topMenuItems = listOf(
            ConditionedMenuItem(R.id.nav_switch_user) { _, userCount ->
                context.resources.getBoolean(R.bool.multi_users_enabled) && userCount > 1
            },
            ConditionedMenuItem(R.id.nav_profile),
            ConditionedMenuItem(R.id.nav_rfid) { data, _ -> data.rfidShowListEnabled },
            ConditionedMenuItem(R.id.nav_settings) { data, _ -> !data.hideSettingsMenuItem },
            ConditionedMenuItem(R.id.nav_language),
            ConditionedMenuItem(R.id.nav_vehicle),
            ConditionedMenuItem(R.id.nav_log_out)
    )

    init {
        // Subscriptions start as soon as the presenter is built, so the drawer state is driven
        // from the start with no separate start call.
        startObserveAuth()
    }

    /**
     * Every subscription is added to disposableManager in one call, so they are all released
     * together with the screen scope. The charging subscription maps the session list to
     * "non-empty" for the nav_charging visibility. The multi-user subscription drops repeated
     * (data, count) pairs with distinctUntilChanged before reporting items whose condition fails
     * as invisible.
     */
    private fun startObserveAuth() {
            // Each username emission triggers a fresh instance data fetch, paired with that
            // username. The result is moved to the main thread before it touches the view model.
            disposableManager.add(userRepository.usernameObservable()
                        .flatMap { username ->
                            instanceDataRepository
                                    .getInstanceData()
                                    .toObservable()
                                    .map { username to it }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ (username, data) ->
                            viewModel.processUserChanged().accept(username)

                            // A Some username means a user is logged in, and any other value falls
                            // through to the logged-out menu.
                            when (username) {
                                is Some<String> -> {
                                    // Passes 0 as the user count because no main-menu condition
                                    // reads it.
                                    val menuItems = this@DrawerPresenter.menuItems
                                            .filter { it.condition(data, 0) }
                                            .map { it.menuItem }
                                    viewModel.processVisibleItems().accept(menuItems)
                                }
                                else -> {
                                    // Fixed logged-out list that ignores every main-menu
                                    // condition, so flag-gated items like bookings or payment
                                    // never appear here.
                                    val items = mutableListOf(R.id.nav_login, R.id.nav_language_bottom, R.id.nav_our_service, R.id.nav_contact, R.id.nav_help)
                                    // Registration is offered only when the instance enables it.
                                    // Without the flag the list keeps its five entries, and with
                                    // it the list has six.
                                    if (data.externalRegistrationEnabled) {
                                        items.add(R.id.nav_register)
                                    }
                                    viewModel.processVisibleItems().accept(items)
                                }
                            }

                        }, { Timber.e(it) }),

                    onlineDataService.currentChargingSessions()
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { it.isNotEmpty() }
                            .doOnError { Timber.e(it) }
                            .subscribe { viewModel.setVisibility(R.id.nav_charging, it) },

                    authRepository
                            .multiUsersObservable()
                            .flatMap { multiUsersData ->
                                instanceDataRepository.getInstanceData().map { it to multiUsersData.size }.toObservable()
                            }
                            .distinctUntilChanged()
                            // top menu items whose condition fails are reported as invisible
                            .map { (data, userCount) -> topMenuItems.filter { !it.condition(data, userCount) } }
                            .subscribe({ topMenuItems ->
                                viewModel.topMenuInvisibleItemsUpdate().accept(topMenuItems.map { it.menuItem })
                            }, { Timber.e(it) })
        )
    }

    fun onLoginClicked() {
        screenNavigator.goToLogin(PopNavigationResolver())
    }

    fun onVehicleClicked() {
        screenNavigator.goToVehicles()
    }

    /**
     * No navigation happens here, and the drawer only changes when the username stream next emits.
     */
    fun onLogoutClicked() {
        authRepository.logout()
    }

    fun onSupportClicked() {
        screenNavigator.goToSupport()
    }

    fun onPaymentClicked() {
        screenNavigator.goToPaymentDashboard()
    }

    fun onChargingClicked() {
        screenNavigator.goToCurrentCharging()
    }

    fun onLanguageClicked() {
        screenNavigator.goToLanguages()
    }

    fun onContactClicked() {
        screenNavigator.goToContact()
    }

    fun onHelpClicked() {
        screenNavigator.goToHelp(false)
    }

    fun onSessionsClicked() {
        screenNavigator.goToPastSessions()
    }

    fun onSettingsClicked() {
        screenNavigator.goToSettings()
    }

    fun onCouponsClicked() {
        screenNavigator.goToCouponsList(CouponListController.Mode.BROWSING, null, null)
    }

    fun onAboutClicked() {
        screenNavigator.goToAbout()
    }

    fun onRfidClicked() {
        screenNavigator.goToRfid()
    }

    fun onProfileClicked() {
        screenNavigator.goToProfile()
    }

    fun onBookingsClicked() {
        screenNavigator.goToBookings()
    }

    /**
     * Loads instance data on each click and opens its external registration link in a web view
     * titled with nav_register. If the load fails, the error is only logged and nothing opens.
     */
    fun onExternalRegisterClicked() {
        disposableManager.add(
                instanceDataRepository.getInstanceData()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ data ->
                            screenNavigator.goToWebView(WebViewInitObject(null, Uri.parse(data.externalRegistrationLink), R.string.nav_register))
                        }, { Timber.e(it) })
        )
    }

    /**
     * Handled outside the navigator by the injected consumer.
     */
    fun onSwitchUserClicked() {
        outsideActionConsumer.onSwitchUserClicked()
    }

    /**
     * Same flow as external registration, but opens ourServiceLink under the nav_our_service
     * title.
     */
    fun onOurServiceClicked() {
        disposableManager.add(
                instanceDataRepository.getInstanceData()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ data ->
                            screenNavigator.goToWebView(WebViewInitObject(null, Uri.parse(data.ourServiceLink), R.string.nav_our_service))
                        }, { Timber.e(it) })
        )
    }

    /**
     * Pairs a menu id with a visibility rule taking instance data and user count. The rule
     * defaults to always true.
     */
    private class ConditionedMenuItem(val menuItem: Int, val condition: (InstanceData, Int) -> Boolean = {_, _ -> true})
}
