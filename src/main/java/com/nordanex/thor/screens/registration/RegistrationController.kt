/*
 * Shows a registration form built from a server-supplied row scheme, submits it through the
 * presenter, and reacts to the view model's state and dialog streams. Each registrationState
 * emission toggles the loading indicator and builds the form once through formProcessor. On
 * SUCCESSFUL_FINISH it either shows a success dialog whose dismissal goes home, or goes home
 * directly. The dialog stream shows consent prompts whose buttons report back to the presenter.
 * The built field views are kept across view recreation and reattached when this screen is popped
 * back into view.
 */
package com.nordanex.thor.screens.registration

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.custom_form.FormField
import com.nordanex.thor.util.custom_form.FormProcessor
import com.nordanex.thor.util.extensions.fromHtml
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.google.android.material.button.MaterialButton
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

class RegistrationController(bundle: Bundle) : BaseController(bundle) {
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var viewModel: RegistrationViewModel
    @Inject lateinit var formProcessor: FormProcessor
    @Inject lateinit var presenter: RegistrationPresenter

    companion object {
        const val FORM_ID_KEY = "FORM_ID_KEY"
        const val KEYCLOAK_KEY = "KEYCLOAK_KEY"

        /**
         * A null keycloakId is still stored under KEYCLOAK_KEY, as a null String entry.
         */
        fun newInstance(formTypeId: Int, keycloakId: String?): RegistrationController {
            val bundle = Bundle()
            bundle.putInt(FORM_ID_KEY, formTypeId)
            bundle.putString(KEYCLOAK_KEY, keycloakId)
            return RegistrationController(bundle)
        }
    }

    @BindView(R.id.loading_indicator) lateinit var progressView: View
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar

    @BindView(R.id.view_registration_form) lateinit var formScrollView: ScrollView
    @BindView(R.id.layout_form_root) lateinit var formLayoutRoot: LinearLayout
    @BindView(R.id.layout_form) lateinit var formLayout: LinearLayout
    @BindView(R.id.tv_error) lateinit var errorText: TextView
    /**
     * Assigned on every state emission that carries formData; as a lateinit it throws if read
     * before the first such emission.
     */
    private lateinit var formSpec: List<RegistrationFormRowScheme>

    @Inject lateinit var moshi: Moshi

    /**
     * Stays null until processForm runs, and it outlives the bound views, so repopulateForm can
     * move the same FormField views into a new layout.
     */
    private var formFields: List<FormField<*>>? = null

    /**
     * Keeps processForm from rebuilding the fields when later state emissions still carry
     * formData.
     */
    private var isFormShown = false

    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
                viewModel.registrationState()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            progressView.visibilityFromBoolean(it.loading)
                            if (it.formData != null) {
                                // Runs on every emission with formData, not only the first, even
                                // though the form itself is built just once.
                                super.preventScreenshots()
                                processForm(it.formData.form, it.contractTypeFilter)
                                formSpec = it.formData.form
                            }
                            if (it.page == RegistrationFormPage.SUCCESSFUL_FINISH) {
                                val shouldTryLogin = it.formData?.autoLogin

                                // The dialog appears if either text is non-blank; a missing title
                                // or message is replaced by an empty string when it is set below.
                                if (!it.formData?.successTitle.isNullOrBlank()
                                    || !it.formData?.successMessage.isNullOrBlank()
                                ) {
                                    // The OK label is translated first. goHome sits in the dismiss
                                    // listener, so dismissing the dialog by OK or any other way
                                    // navigates home.
                                    disposables.add(localisationService.getTranslation(R.string.ok_btn)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe({ okText: String ->
                                                         val dialog = AlertDialog.Builder(formScrollView.context)
                                                                 .setOnDismissListener {
                                                                     screenNavigator.goHome()
                                                                 }
                                                                 .setPositiveButton(okText) { _, _ ->
                                                                     Timber.i("No matter what you did, youre going home")
                                                                 }
                                                         dialog.setTitle(fromHtml(it.formData?.successTitle ?: ""))
                                                         dialog.setMessage(fromHtml(it.formData?.successMessage ?: ""))
                                                         dialog.show()
                                                    }, Timber::e))
                                    // Leaves the lambda so the direct goHome below is skipped;
                                    // navigation then happens only when the dialog is dismissed.
                                    return@subscribe
                                }
                                screenNavigator.goHome()
                            }


                        }, { Timber.i(it) }),
                viewModel.dialog()
                        .skip(1) // ignore the initial emission
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap {
                            // Turns each dialog into its localised texts before showDialog gets
                            // it, so showDialog needs no lookups of its own.
                            it.getLocalised(localisationService).toObservable()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            showDialog(it)
                        }
        )
    }

    override fun layoutRes(): Int = R.layout.screen_registration

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        bindTranslate(toolbar, R.string.register_btn)
    }

    internal fun processForm(form: List<RegistrationFormRowScheme>, contractTypeFilter: Int) {
        if (isFormShown) {
            return
        }
        // Builds the field views into formLayout with an empty string, isGroupPayer false and the
        // state's contract type filter, and keeps the returned fields for submitting.
        formFields = formProcessor.processForm(form, formLayout, "", isGroupPayer = false, contractyTypeId = contractTypeFilter)
        addSubmitButton()
        formScrollView.visibility = View.VISIBLE
        isFormShown = true
    }

    /**
     * Each field view is detached from its old parent before it is added here, because a View can
     * have only one parent and addView would throw otherwise.
     */
    private fun repopulateForm(){
        formFields?.forEach {
            if(it.view().parent != null) {
                (it.view().parent as ViewGroup).removeView(it.view())
            }
            formLayout.addView(it.view())
        }
        addSubmitButton()
        formScrollView.visibility = View.VISIBLE
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)
        // POP_ENTER means a controller above this one was popped. The freshly bound layout is
        // empty, so the retained fields are put back.
        if(changeType == ControllerChangeType.POP_ENTER){
            repopulateForm()
        }
    }

    /**
     * Consent prompt. It cannot be cancelled, so the user has to answer with the positive button
     * (true) or the negative button (false) to the presenter.
     */
    private fun showDialog(add: AlertDialogData.AlertDialogDataLocalised) {
        val dialog = AlertDialog.Builder(toolbar.context)
        dialog.setMessage(fromHtml(add.message))
        dialog.setPositiveButton(add.ok) { _, _ ->
            presenter.onConsentAnswered(true)
        }
        dialog.setNegativeButton(add.cancel) { _, _ ->
            presenter.onConsentAnswered(false)
        }
        dialog.setTitle(add.title)
        dialog.setCancelable(false)
        // The message view exists only after show(). LinkMovementMethod makes the links in the
        // HTML message clickable.
        dialog.show().findViewById<TextView>(android.R.id.message)!!.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun addSubmitButton(){
        // Stops a second button being added when processForm and repopulateForm both run, or when
        // repopulateForm runs again.
        if (formLayoutRoot.findViewById<View>(R.id.btn) != null) return
        val inflater = LayoutInflater.from(formLayoutRoot.context)
        // With attachToRoot true, inflate returns formLayoutRoot, so the button is found by its id
        // inside it.
        val view = inflater.inflate(R.layout.view_form_material_button, formLayoutRoot, true).findViewById<View>(R.id.btn)
        val button = view as MaterialButton
        bindTranslate(button, R.string.create_btn)

        // Each click submits, disables the button, and adds one more state subscription. That
        // subscription enables the button again only while the page is FORM.
        button.setOnClickListener {
            formFields?.let { register(it) }
            button.isEnabled = false
            disposables.add(viewModel.registrationState()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        button.isEnabled = it.page == RegistrationFormPage.FORM
                    })
        }
    }

    internal fun register(formFields: List<FormField<*>>) {
        // Unless getDataObject returns Some, nothing is sent to the presenter.
        val dataObject: Optional<Map<String, Any>> = formProcessor.getDataObject(formFields)
        if (dataObject is Some) {
            val data = dataObject.value
            // Walks User → Payer → ContractType → Id. A missing key or a value of another type
            // makes a cast fail, which is caught and gives null.
            val contractTypeId = try {
                (((data["User"] as MutableMap<String, Any>)["Payer"] as MutableMap<String, Any>)["ContractType"] as MutableMap<String, Any>)["Id"]
            } catch (e: Exception) {
                null
            }
            // For example, data {"User":{"Payer":{"ContractType":{"Id":"3"}}}} gives contractId
            // 3L, and Int 3 gives the same. Any other type gives null. A non-numeric String throws
            // from toLong, which is outside the try.
            presenter.onRegistrationFormComplete(formProcessor.hasRecaptcha(formFields = formFields),
                                                 obj = data,
                                                 contractId = when (contractTypeId) {
                                                     is Int -> contractTypeId.toLong()
                                                     is String -> contractTypeId.toLong()
                                                     else -> null
                                                 })
        }
    }
}
