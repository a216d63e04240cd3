package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.enums.ContractTypeEnum
import com.nordanex.thor.model.user.AccountStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/** Handles starting a charging session based on the account status result. */
class BeginChargingStatusHandler(private val presenter: StartChargingPresenter) : Consumer<AccountStatus> {
    override fun accept(accountStatus: AccountStatus) {
        // Non-payable sessions skip the contract check and start charging with no payment data.
        if (presenter.dataObj.payable) {
            // A missing contract type counts as monthly subscriber, so it falls to the plain start
            // branch.
            val contractType = accountStatus.contractType?.id
                ?: ContractTypeEnum.MONTHLY_SUBSCRIBER.id

            when (contractType) {
                // Pay-as-you-go fetches prerequisites first; charging only continues once they
                // arrive on the main thread, while the screen is there.
                ContractTypeEnum.PAY_AS_YOU_GO.id -> presenter.disposableManager += presenter.paymentRepository.getPrerequisites(
                    presenter.dataObj.chargePointId,
                    presenter.dataObj.connectorId
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        PrerequisitesHandler(presenter),
                        PrerequisitesErrorLogger
                    )
                // Top-up accounts pass the whole account status on, presumably for the balance
                // check.
                ContractTypeEnum.TOPUP_PAY_PER_USAGE.id -> presenter.startChargingTopup(accountStatus)
                else -> presenter.startCharging(null)

            }
        } else {
            presenter.startCharging(null)
        }
    }
}
