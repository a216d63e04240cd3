/*
 * Shows support contact details. The view sets up a back arrow and translated texts, and the
 * subscription renders the email and phone pair from the shared view model. The support button is
 * handed to the presenter, which opens a new support ticket screen.
 */
package com.nordanex.thor.screens.contact

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.OnClick

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.button.MaterialButton

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class ContactController : BaseController() {
    companion object {
        fun newInstance() = ContactController()
    }

    @Inject
    lateinit var viewModel: ContactViewModel
    @Inject
    lateinit var screenNavigator: ScreenNavigator
    @Inject
    lateinit var presenter: ContactPresenter

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    @BindView(R.id.btn_support)
    lateinit var supportBtn: MaterialButton
    @BindView(R.id.tv_message)
    lateinit var messageText: TextView
    @BindView(R.id.iv_icon_phone)
    lateinit var phoneImage: ImageView
    @BindView(R.id.iv_email)
    lateinit var emailImage: ImageView
    @BindView(R.id.tv_phone_number)
    lateinit var phoneText: TextView
    @BindView(R.id.tv_email)
    lateinit var emailText: TextView

    override fun layoutRes() = R.layout.screen_contact

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        // The back arrow pops this screen off the navigator.
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }

        bindTranslate(toolbar, R.string.nav_contact)
        bindTranslate(messageText, R.string.contact_message)
        bindTranslate(supportBtn, R.string.nav_support)
    }

    /**
     * The pair is destructured in order, so the presenter must put the email first and the phone
     * second.
     */
    override fun subscriptions() = arrayOf(
        viewModel.contact()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (email, phone) ->
                emailImage.visibilityFromBoolean(!email.isNullOrBlank())
                phoneImage.visibilityFromBoolean(!phone.isNullOrBlank())
                // Texts are set even when null or blank, so a missing value replaces any earlier
                // one.
                emailText.text = email
                phoneText.text = phone
            }
    )

    @OnClick(R.id.btn_support)
    fun onSupportClicked() {
        presenter.onSupportClicked()
    }
}
