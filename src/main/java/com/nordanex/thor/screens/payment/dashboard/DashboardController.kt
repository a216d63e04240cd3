/*
 * Renders a payment dashboard from a stream of DashboardStatus values, showing the account's
 * contract, its spending or wallet figures and an entry to payment cards. subscriptions() observes
 * the view model's account status on the main thread. Each emission either shows the error text
 * alone, or shows the contract and status cards and calls setup, which picks one routine by
 * contract type id. Those routines fill the same bound views and wire buttons to the presenter.
 * Coming back to this screen asks the presenter to rebuild the status, and a finished top-up
 * passes the added amount to the presenter.
 */
package com.nordanex.thor.screens.payment.dashboard

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.PriceFormatter
import com.nordanex.thor.model.enums.ContractTypeEnum
import com.nordanex.thor.model.user.PayAsYouGoStatusEnum
import com.nordanex.thor.screens.payment.topup.TopupController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.LabeledTextView
import com.google.android.material.button.MaterialButton
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements TopupListener so setupTopup can pass this controller to the presenter as the receiver
 * of onTopupComplete.
 */
class DashboardController : BaseController(), TopupController.TopupListener {

    @Inject
    lateinit var viewModel: DashboardViewModel

    @Inject
    lateinit var priceFormatter: PriceFormatter

    @Inject
    lateinit var dashboardPresenter: DashboardPresenter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @BindView(R.id.mcv_contract)
    lateinit var contractCard: View

    @BindView(R.id.tv_contract_name)
    lateinit var contractNameText: TextView

    @BindView(R.id.tv_contract_desc)
    lateinit var contractDescText: TextView

    @BindView(R.id.tv_payer_message)
    lateinit var payerMessageText: TextView

    @BindView(R.id.btn_contract_change)
    lateinit var changeContractBtn: MaterialButton

    @BindView(R.id.mcv_status)
    lateinit var statusCard: View

    @BindView(R.id.tv_status_title)
    lateinit var statusTitle: TextView

    /**
     * Both LabeledTextViews are read through their child views tv_label and tv_value, which are
     * looked up by id each time they are filled.
     */
    @BindView(R.id.ltv_status_one)
    lateinit var statusOneLtv: LabeledTextView

    @BindView(R.id.ltv_status_two)
    lateinit var statusTwoLtv: LabeledTextView

    @BindView(R.id.tv_status_whole_desc)
    lateinit var statusTextCompleteText: TextView

    @BindView(R.id.btn_status_action_one)
    lateinit var statusActionBtn: MaterialButton

    @BindView(R.id.btn_status_action_two)
    lateinit var statusActionBtnTwo: MaterialButton

    @BindView(R.id.mcv_payment_cards)
    lateinit var paymentCardsCard: View

    @BindView(R.id.tv_payment_cards_title)
    lateinit var paymentCardsTitleText: TextView

    @BindView(R.id.btn_payment_cards)
    lateinit var paymentCardsButton: MaterialButton

    @BindView(R.id.tv_error)
    lateinit var errorText: TextView

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    /**
     * The toolbar's back arrow pops through the injected navigator instead of relying on the
     * toolbar's default behaviour.
     */
    override fun onViewBound(view: View) {
        super.onViewBound(view)

        toolbar.bindTranslate(R.string.nav_payment)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
    }

    /**
     * accountStatus is force-unwrapped, so a status with a null accountStatus throws here. A null
     * contractType or an id matching none of the four types falls to the missing-contract layout.
     * For example, TOPUP_PAY_PER_USAGE goes to setupTopup.
     */
    private fun setup(status: DashboardStatus) {
        status.accountStatus!!.run {
            when (contractType?.id) {
                ContractTypeEnum.MISSING.id -> setupMissingContract(status)
                ContractTypeEnum.PAY_AS_YOU_GO.id -> setupPayAsouGo(status)
                ContractTypeEnum.MONTHLY_PAY_PER_USAGE.id -> setupSubscriber(status)
                ContractTypeEnum.TOPUP_PAY_PER_USAGE.id -> setupTopup(status)
                else -> setupMissingContract(status)
            }
        }
        // Only ever shows the payment cards card; it is not hidden here when the flag is false.
        if (status.displayPaymentCardsSegment)
            setupPaymentCards()
    }

    /**
     * Fills the status card with this month's charging costs and the last invoice total, and
     * points the first action button to invoices.
     */
    private fun setupSubscriber(status: DashboardStatus) {
        statusTitle.bindTranslate(R.string.spending)
        statusOneLtv.findViewById<TextView>(R.id.tv_label).bindTranslate(R.string.current_month)
        statusTwoLtv.findViewById<TextView>(R.id.tv_label).bindTranslate(R.string.previous_month)
        // subscriptions() passes allowsSubscribe to this button's visibilityFromBoolean after
        // setup returns, so that later call also acts on its visibility.
        changeContractBtn.setVisibility(View.INVISIBLE)

        statusOneLtv.findViewById<TextView>(R.id.tv_value).text =
            priceFormatter.format(
                status.accountStatus?.subscriptionStatus?.chargingCostsThisMonth
            )
        statusTwoLtv.findViewById<TextView>(R.id.tv_value).text =
            priceFormatter.format(status.accountStatus?.subscriptionStatus?.lastInvoiceTotal)

        contractDescText.text = status.accountStatus?.description

        statusActionBtn.bindTranslate(R.string.invoices)
        statusActionBtn.setOnClickListener { dashboardPresenter.onInvoicesClicked() }
    }

    /**
     * A POP_ENTER change happens when the controller above this one is popped and this screen
     * comes back into view. The refresh is requested only then, not on the first push.
     */
    override fun onChangeStarted(
        changeHandler: ControllerChangeHandler,
        changeType: ControllerChangeType
    ) {
        super.onChangeStarted(changeHandler, changeType)
        if (changeType == ControllerChangeType.POP_ENTER) {
            dashboardPresenter.setupDashboardStatus()
        }
    }

    /**
     * subscriptions() makes the status card visible before calling setup, so this GONE is what
     * hides it for accounts without a contract.
     */
    private fun setupMissingContract(status: DashboardStatus) {
        contractNameText.bindTranslate(R.string.no_contract_title)
        contractDescText.bindTranslate(R.string.no_contract_message)
        changeContractBtn.bindTranslate(R.string.become_subscriber_btn)
        changeContractBtn.setOnClickListener { dashboardPresenter.onSubscribeClicked() }
        statusCard.setVisibility(View.GONE)
    }

    private fun setupPaymentCards() {
        paymentCardsCard.setVisibility(View.VISIBLE)
        paymentCardsTitleText.bindTranslate(R.string.title_payment_cards)
        paymentCardsButton.bindTranslate(R.string.btn_payment_cards)
        paymentCardsButton.setOnClickListener {
            screenNavigator.goToPaymentCards()
        }
    }

    /**
     * Finds the first payAsYouGoStatus entry whose key matches and formats its costs, or gives "-"
     * when none matches. If the list holds only a THIS_MONTH entry, the previous-month value reads
     * "-". A null accountStatus or a null list throws because of the force-unwraps.
     */
    private fun setupPayAsouGo(status: DashboardStatus) {

        val payAsYouGoText = { paygse: PayAsYouGoStatusEnum ->
            status.accountStatus!!.payAsYouGoStatus!!.firstOrNull {
                it.key == paygse
            }?.run {
                priceFormatter.format(costs)
            } ?: "-"
        }

        statusTitle.bindTranslate(R.string.spending)
        statusOneLtv.findViewById<TextView>(R.id.tv_label).bindTranslate(R.string.spent_this_month)
        statusTwoLtv.findViewById<TextView>(R.id.tv_label).bindTranslate(R.string.spent_previous_month)
        contractDescText.text = status.accountStatus?.description

        // Relabels the change-contract button as subscribe and routes it to onSubscribeClicked.
        setupBecomeSubscriber()

        statusActionBtn.bindTranslate(R.string.invoices)
        statusActionBtn.setOnClickListener { dashboardPresenter.onInvoicesClicked() }

        statusOneLtv.findViewById<TextView>(R.id.tv_value)
            .text = payAsYouGoText(PayAsYouGoStatusEnum.THIS_MONTH)
        statusTwoLtv.findViewById<TextView>(R.id.tv_value)
            .text = payAsYouGoText(PayAsYouGoStatusEnum.PREVIOUS_MONTH)
    }

    /**
     * Splits on displayPayerData being exactly false. A true or null value, including a null
     * topupAccountStatus, takes the else branch.
     */
    private fun setupTopup(status: DashboardStatus) {
        setupBecomeSubscriber()
        if (status.accountStatus?.topupAccountStatus?.displayPayerData == false) {
            status.accountStatus?.run {
                statusTitle.bindTranslate(R.string.wallet_status)
                statusOneLtv.findViewById<TextView>(R.id.tv_label)
                    .bindTranslate(R.string.available_funds)
                contractDescText.text = description

                // With isPayer true, a payer message is shown instead of the balance. With false
                // or null, the balance is formatted into the first status value.
                if (topupAccountStatus?.isPayer == true) {
                    // zip waits for both translations, and the pair is applied on the main thread.
                    // The disposable goes into the shared disposables collection. A null payerName
                    // leaves the first part empty, so the text is a single space followed by the
                    // help-desk sentence. A failed translation is only logged, and the message
                    // then stays as it was.
                    disposables.add(
                        Single.zip(
                            localisationService.getTranslation(R.string.account_managed_by_payer_named_pS),
                            localisationService.getTranslation(R.string.for_top_up_information_contact_help_desk),
                            BiFunction { s: String, f: String -> Pair(s, f) }
                        )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { (s, f) ->
                                    val payer = status.accountStatus?.topupAccountStatus?.payerName
                                        ?.let { String.format(s, it) } ?: ""
                                    payerMessageText.text = payer.plus(" ").plus(f)
                                    payerMessageText.setVisibility(View.VISIBLE)
                                },
                                { Timber.e(it) }
                            )
                    )

                } else {
                    statusOneLtv.findViewById<TextView>(R.id.tv_value)
                        .text = priceFormatter.format(
                        topupAccountStatus?.balance
                    )
                }

                // Only an explicit false wires the deposit action. The presenter gets both the
                // status and this controller as the TopupListener, and the second button is made
                // visible only on this path.
                if (topupAccountStatus?.isPayer == false) {
                    statusActionBtn.bindTranslate(R.string.deposit_btn)
                    statusActionBtn.setOnClickListener {
                        dashboardPresenter.onTopupClicked(
                            status,
                            this@DashboardController
                        )
                    }
                    statusActionBtnTwo.setVisibility(View.VISIBLE)
                }

                // The second button always opens invoices in this branch. When isPayer is not
                // false, its visibility is left as it was.
                statusActionBtnTwo.bindTranslate(R.string.invoices)
                statusActionBtnTwo.setOnClickListener { dashboardPresenter.onInvoicesClicked() }

                // resources can be null while the controller has no attached context, and the size
                // change is then skipped. The dimension is applied in raw pixels because
                // getDimension already converts it. The trailing Unit only gives the expression a
                // value.
                resources?.run {
                    statusOneLtv.findViewById<TextView>(R.id.tv_label).bindTranslate(R.string.available_funds)
                    statusOneLtv.findViewById<TextView>(R.id.tv_value).setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        getDimension(R.dimen.text_huge)
                    )
                } ?: Unit
            }
        } else {
            status.accountStatus?.run {
                // In this branch the balance appears only when isPayer is true, while the payer
                // message below is always requested.
                if (topupAccountStatus?.isPayer == true) {
                    statusOneLtv.findViewById<TextView>(R.id.tv_value)
                        .text = priceFormatter.format(
                        topupAccountStatus?.balance
                    )
                }
            }
            // Same two-translation payer message as above. Here it does not depend on isPayer.
            disposables.add(
                Single.zip(
                    localisationService.getTranslation(R.string.account_managed_by_payer_named_pS),
                    localisationService.getTranslation(R.string.for_top_up_information_contact_help_desk),
                    BiFunction { s: String, f: String -> Pair(s, f) }
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { (s, f) ->
                            val payer = status.accountStatus?.topupAccountStatus?.payerName
                                ?.let { String.format(s, it) } ?: ""
                            payerMessageText.text = payer.plus(" ").plus(f)
                            payerMessageText.setVisibility(View.VISIBLE)
                        },
                        { Timber.e(it) }
                    )
            )
        }
    }

    /**
     * Shared by the pay-as-you-go and top-up layouts; the missing-contract layout binds its own
     * label to the same button.
     */
    private fun setupBecomeSubscriber() {
        changeContractBtn.bindTranslate(R.string.subscribe)
        changeContractBtn.setOnClickListener { dashboardPresenter.onSubscribeClicked() }
    }

    /**
     * Returns the subscriptions for BaseController to manage. An error emission hides both cards
     * and skips setup, so fields from that status are not read. Otherwise the cards are shown
     * before setup so setup can still hide the status card. The contract name from typeTitle is
     * written after setup returns.
     */
    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
            viewModel.accountStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.error) {
                        errorText.setVisibility(View.VISIBLE)
                        contractCard.setVisibility(View.GONE)
                        statusCard.setVisibility(View.GONE)
                    } else {
                        errorText.setVisibility(View.GONE)
                        contractCard.setVisibility(View.VISIBLE)
                        statusCard.setVisibility(View.VISIBLE)
                        setup(it)
                        contractNameText.text = it.accountStatus?.typeTitle
                        changeContractBtn.visibilityFromBoolean(it.allowsSubscribe)
                    }
                })
    }

    /**
     * A null amount makes no presenter call; any other value is passed on to the presenter.
     */
    override fun onTopupComplete(amountAdded: Double?) {
        amountAdded?.let {
            dashboardPresenter.onAmountAddedAsync(it)
        }
    }

    /**
     * Needs no arguments; injected fields and views are filled in later by the base class
     * machinery.
     */
    companion object {
        fun newInstance(): DashboardController = DashboardController()
    }

    override fun layoutRes(): Int {
        return R.layout.screen_dashboard
    }
}
