/*
 * Runs the password reset screen: it binds views, translates their texts and hands a locally
 * validated email to the presenter. Sending can start from the button or from the keyboard's send
 * action, and both go through onSendEmailClicked. The view model's loading stream drives the
 * progress indicator and the button's enabled state. Navigator, view model and presenter are
 * injected rather than built here.
 */
package com.nordanex.thor.screens.password_reset

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.OnClick

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.hideSoftKeyboard
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.util.validation.ValidationUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class PasswordResetController : BaseController() {

    companion object {
        fun newInstance(): PasswordResetController {
            return PasswordResetController()
        }
    }

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    @BindView(R.id.tv_enter_email)
    lateinit var introductionText: TextView
    @BindView(R.id.til_email)
    lateinit var emailTil: TextInputLayout
    @BindView(R.id.et_email)
    lateinit var emailText: EditText
    @BindView(R.id.btn_send_email)
    lateinit var sendEmailButton: MaterialButton
    @BindView(R.id.loading_indicator)
    lateinit var progessView: View

    @Inject
    lateinit var screenNavigator: ScreenNavigator
    @Inject
    lateinit var viewModel: PasswordResetViewModel
    @Inject
    lateinit var presenter: PasswordResetPresenter

    override fun layoutRes(): Int = R.layout.screen_password_reset

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        bindTranslate(toolbar, R.string.password_reset_title)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }

        bindTranslate(introductionText, R.string.password_reset_instructions)
        bindTranslate(sendEmailButton, R.string.send_btn)

        // The translated hint goes on the TextInputLayout, not the EditText. The subscription is
        // kept in disposables so it is released with the controller's other ones.
        disposables.add(localisationService.bindTranslation(R.string.email) {
            emailTil.hint = it
        })

        // Only IME_ACTION_SEND is handled: it sends, hides the keyboard and returns true to
        // consume the action. Any other action returns false, so default handling still runs.
        emailText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                onSendEmailClicked()
                emailText.hideSoftKeyboard()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    @OnClick(R.id.btn_send_email)
    fun onSendEmailClicked() {
        val email = emailText.text.toString()
        // Invalid input never reaches the presenter and no request is made. A translated error is
        // shown on the field instead.
        if (ValidationUtils.isValidEmail(email)) {
            presenter.onSendEmailClicked(email)
        } else {
            bindTranslateError(emailText, R.string.invalid_email_error)
        }
    }

    override fun subscriptions(): Array<Disposable> = arrayOf(
        viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // While loading is true, the progress view is shown and the send button is
                // disabled, so the button cannot start a second request while one is running.
                progessView.visibilityFromBoolean(it)
                sendEmailButton.isEnabled = !it
            }
    )
}
