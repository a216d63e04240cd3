/*
 * Shows an editable profile form built from a server-supplied row scheme. Each view-model state
 * that carries a form triggers an access-token fetch, after which FormProcessor builds the fields
 * into root. The fields are then prefilled and conditionally disabled from the state's data map,
 * and followed by an optional link/unlink view and a save button. A second stream delivers
 * account-linking status, which is cached because the link view may not exist yet. Saving hands
 * the processor's data object to the presenter.
 */
package com.nordanex.thor.screens.profile

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import butterknife.BindView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.external_api.ExternalAPIsRepository
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.util.custom_form.FieldMapper
import com.nordanex.thor.util.custom_form.FormField
import com.nordanex.thor.util.custom_form.FormProcessor
import com.nordanex.thor.util.custom_form.LinkUnlinkAccounts
import com.gojuno.koptional.Some
import com.google.android.material.button.MaterialButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

class ProfileController : BaseController() {

    @BindView(R.id.view_registration_form)
    lateinit var scrollView: NestedScrollView

    @BindView(R.id.layout_form)
    lateinit var root: LinearLayout

    @Inject
    lateinit var fieldMapper: FieldMapper

    @Inject
    lateinit var formProcessor: FormProcessor

    @Inject
    lateinit var viewModel: ProfileViewModel

    @Inject
    lateinit var presenter: ProfilePresenter

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var externalAPIsRepository: ExternalAPIsRepository

    /**
     * Latest linking status, kept so addLinkUnlinkButton can apply it when the status arrived
     * before the view was created.
     */
    private var accLinkingData: ProfileViewModel.AccountLinkingData? = null
    /**
     * Initialised only when enable_custom_federation is true, so reads before that throw.
     */
    private lateinit var accLinkingView: LinkUnlinkAccounts

    /**
     * Fields from the most recent processForm call; the save button reads this property at click
     * time rather than capturing a list.
     */
    private var formFields: List<FormField<*>> = emptyList()

    companion object {
        fun newInstance() = ProfileController()
    }

    override fun layoutRes() = R.layout.screen_profile

    override fun subscriptions(): Array<Disposable?> {
        return arrayOf(
            viewModel.state().observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state ->
                    Timber.e("FORM STATE CHANGED")
                    // States without a form are ignored; when a form is present, data is asserted
                    // non-null.
                    state.form?.let { form ->
                        processForm(form, state.data!!, state.isGroupPayer, state.contractTypeFilter)
                    }
                }, { error -> Timber.i(error) }),

            viewModel.accountLinkingData().observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    accLinkingData = data
                    setupLinkUnlinkButton(isLinked = data.isLinked)
                })

        )
    }

    private fun processForm(
            form: List<RegistrationFormRowScheme>,
            data: Map<String, Any?>,
            isGroupPayer: Boolean,
            contractTypeFilter: Int
    ) {

        // The token is fetched first because FormProcessor needs its accessToken to build the
        // fields.
        disposables.add(
            authRepository.getToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ token ->

                    formFields = formProcessor.processForm(form, root, token.accessToken, isGroupPayer, contractTypeFilter)

                    // Resolves a key path through nested maps
                    fun lookup(obj: Map<String, Any?>, keys: List<String>): Any? =
                            if (keys.size == 1) obj[keys[0]]
                            else lookup(obj[keys[0]] as Map<String, Any>, keys.drop(1))

                    for (field in formFields) {
                        try {
                            if (field.conditionKey.isNotBlank()) {
                                // Keys are dotted paths, so "address.city" reads
                                // data["address"]["city"]; a missing value becomes the empty
                                // string before the check. A non-map at an intermediate step makes
                                // the cast throw.
                                val value = lookup(data, field.conditionKey.split('.'))?.toString() ?: ""
                                val res = field.checkCondition(value)
                                // Comparing with true means a null result disables the field just
                                // as false does.
                                if (res != true) {
                                    field.isEnabled = false
                                }
                            }
                            // Fields with a null key get no prefill; a disabled field is still
                            // given its value.
                            field.key()?.let {
                                key ->
                                lookup(data, key.split('.'))?.let{
                                    value ->
                                    field.setValue(value.toString())
                                }
                            }
                        } catch (e: Exception){
                            // A failure on one field is only logged, and the loop moves on to the
                            // next field.
                            Timber.e(e)
                        }
                    }

                    // Both views are appended to root, so the link view, when enabled, sits above
                    // the save button.
                    if (context.resources.getBoolean(R.bool.enable_custom_federation))
                        addLinkUnlinkButton()
                    addSubmitButton()
                    scrollView.invalidate()


                }, { error ->
                    Timber.e(error)
                })
        )

    }

    private fun addLinkUnlinkButton() {
        accLinkingView = LinkUnlinkAccounts(root.context, null)
        accLinkingView.listener = presenter
        root.addView(accLinkingView)
        accLinkingView.setTranslations(localisationService, disposables)

        accLinkingData?.let { data ->
            accLinkingView.isLinked = data.isLinked
        }
    }

    private fun setupLinkUnlinkButton(isLinked: Boolean = false, linkedAccount: String? = null) {
        try {
            // If the view was never created, the lateinit access throws and is caught here; the
            // cached accLinkingData is applied later in addLinkUnlinkButton.
            accLinkingView.isLinked = isLinked
        } catch (e: Exception) {
            Timber.v("Setting uninitialised view")
        }
    }

    private fun addSubmitButton() {
        // With attachToRoot true, inflate returns root itself, so the button is looked up by its
        // id inside root.
        val btn = LayoutInflater.from(root.context)
                .inflate(R.layout.view_form_material_button, root, true)
                .findViewById<View>(R.id.btn) as MaterialButton
        bindTranslate(btn, R.string.save_btn)
        btn.setOnClickListener {
            // A value other than Some means nothing is submitted.
            formProcessor.getDataObject(formFields).let { opt ->
                if (opt is Some) {
                    presenter.onUpdateProfile(opt.value, formProcessor.hasRecaptcha(formFields))
                }
            }
        }
    }

}
