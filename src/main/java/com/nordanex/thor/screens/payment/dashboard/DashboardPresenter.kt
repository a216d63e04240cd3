/*
 * Loads the payment dashboard by zipping account status, authorization and instance data, then
 * publishes one DashboardStatus through the view model. A top-up amount recorded locally is added
 * to the reported balance until the server's last increase shows that the top-up was counted.
 * Loading starts from init and can run again by calling setupDashboardStatus. onAmountAddedAsync
 * only records state, so the amount shows on the next load. The other handlers hand off to
 * ScreenNavigator, and every subscription goes to the screen's disposable manager.
 */
package com.nordanex.thor.screens.payment.dashboard

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import com.nordanex.thor.model.user.AccountStatus
import com.nordanex.thor.screens.payment.topup.TopupController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import io.reactivex.Single
import io.reactivex.functions.Function3
import kotlin.Triple
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import javax.inject.Inject

@ScreenScope
class DashboardPresenter @Inject constructor(
        private val viewModel: DashboardViewModel,
        private val screenNavigator: ScreenNavigator,
        private val duskyUserRepository: UserRepository,
        private val privateRepository: DuskyPrivateRepository,
        private val instanceDataRepository: InstanceDataRepository,
        @ForScreen private val disposableManager: DisposableManager
) {

    /**
     * Null until a load finishes or when the account has no contract type, so a support ticket
     * opened early carries no contract id.
     */
    private var contractId: Long? = null
    /**
     * Zero means no pending local top-up; set together with addedAmountTime.
     */
    private var addedAmount = 0.0
    private var addedAmountTime: ZonedDateTime? = null

    init {
        // Loading starts as soon as the presenter is built, so the view needs no separate start
        // call.
        setupDashboardStatus()
    }

    /**
     * Emits only after all three sources succeed; the first failure goes to onError instead, which
     * replaces the dashboard with an error status.
     */
    fun setupDashboardStatus() = Single.zip(
            duskyUserRepository.userAccountStatus(),
            privateRepository.getAuthorize(),
            instanceDataRepository.getInstanceData(),
            Function3<AccountStatus, Authorize, InstanceData, Triple<AccountStatus, Authorize, InstanceData>> { t1, t2, instanceData -> Triple(t1, t2, instanceData) })
            .bindProgressVM(viewModel.loadingUpdated())
            .subscribe(
            { (accountStatus, authorize, instanceData) ->
                contractId = accountStatus.contractType?.id?.toLong()
                val lastBalanceIncreaseTime = accountStatus.topupAccountStatus?.lastIncrease
                val addedTime = addedAmountTime
                // The server already counts the top-up when it reports an increase at most one
                // whole minute before the local record, or any time after it.
                if (lastBalanceIncreaseTime != null && addedTime != null && ChronoUnit.MINUTES.between(lastBalanceIncreaseTime, addedTime) <= 1) {
                    // The reset stays in the field, so later reloads do not add the amount again.
                    addedAmount = 0.0
                }
                // MINUTES.between counts whole minutes. If the last increase was at 10:00, the
                // top-up was recorded at 10:05 and the time is now 10:06, the reset above is
                // skipped (5 > 1), and here 6 > 1, so the amount is added to the balance.
                if (lastBalanceIncreaseTime != null && addedAmount != 0.0 && ChronoUnit.MINUTES.between(lastBalanceIncreaseTime, ZonedDateTime.now()) > 1) {
                    // Adds the locally recorded top-up amount to the reported balance
                    val newAccountStatus = accountStatus
                            .copy(topupAccountStatus = accountStatus.topupAccountStatus.copy(balance = accountStatus.topupAccountStatus.balance + addedAmount))
                    viewModel.accountStatusUpdated().accept(DashboardStatus(instanceData.currency, newAccountStatus, instanceData.subscriberRegistrationEnabled, false, authorize.userData.toModel().paymentCardsDashboardSegmentEnabled))
                } else {
                    // Without a pending amount, or within a minute of the last increase, the
                    // server figures are shown as they are.
                    viewModel.accountStatusUpdated().accept(DashboardStatus(instanceData.currency, accountStatus, instanceData.subscriberRegistrationEnabled, false, authorize.userData.toModel().paymentCardsDashboardSegmentEnabled))
                }
            },
            { viewModel.onError().accept(it) }
    ).let { disposableManager.add(it) }

    fun onSubscribeClicked() {
        screenNavigator.goToAddSupportTicket(NavigateToAddTicketBody(
                "",
                SupportCategoriesEnum.BECOME_SUBSCRIBER,
                AddTicketMetadata(contractId = contractId)))
    }

    /**
     * Replaces rather than sums, so after two calls before a reload only the second amount is
     * pending.
     */
    fun onAmountAddedAsync(amount: Double) {
        addedAmount = amount
        addedAmountTime = ZonedDateTime.now()
    }

    fun onInvoicesClicked() {
        screenNavigator.goToInvoices()
    }

    /**
     * The listener goes straight to the top-up screen; this presenter does not refresh on its own
     * when a top-up ends.
     */
    fun onTopupClicked(dashboardStatus: DashboardStatus, listener: TopupController.TopupListener) {
        screenNavigator.goToTopup(dashboardStatus, listener)
    }
}
