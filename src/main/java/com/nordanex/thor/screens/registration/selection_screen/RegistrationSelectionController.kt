/*
 * Android Conductor controller for choosing between ad hoc and subscriber registration. Injected
 * view model, presenter and navigator are filled in by dependency injection, and ButterKnife binds
 * the views and routes both button clicks to the presenter. onViewBound sets up the
 * back-navigating toolbar and translated texts, while subscriptions() hands BaseController one
 * Disposable that toggles content and progress from the view model's loading stream. Returning to
 * this screen by a pop is reported to the presenter. newInstance places an optional string in the
 * arguments Bundle under KEYCLOAK_KEY.
 */
package com.nordanex.thor.screens.registration.selection_screen

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.OnClick

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.button.MaterialButton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import timber.log.Timber

/**
 * The args Bundle is passed unchanged to BaseController; build it through newInstance so it has
 * the expected key.
 */
class RegistrationSelectionController(args: Bundle): BaseController(args) {
    @Inject
    lateinit var viewModel: RegistrationSelectionViewModel

    @Inject
    lateinit var presenter: RegistrationSelectionPresenter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.main_group)
    lateinit var mainGroup: View

    @BindView(R.id.loading_indicator)
    lateinit var progressView: View

    @BindView(R.id.btn_ad_hoc)
    lateinit var adHocBtn: MaterialButton
    @BindView(R.id.tv_ad_hoc)
    lateinit var adHocText: TextView
    @BindView(R.id.iv_separator_line)
    lateinit var separatorImageView: ImageView
    @BindView(R.id.btn_subscriber)
    lateinit var subscriberBtn: MaterialButton
    @BindView(R.id.tv_subscriber)
    lateinit var subscriberText: TextView

    @OnClick(R.id.btn_subscriber)
    fun onSubscriberClicked(){
        presenter.onSubscriberClicked()
    }


    @OnClick(R.id.btn_ad_hoc)
    fun onAdHocClicked(){
        presenter.onAdHocClicked()
    }

    override fun layoutRes(): Int = R.layout.screen_registration_selection

    /**
     * observeOn moves visibility changes to the main thread, since views may only be touched
     * there; stream errors are logged through Timber.
     */
    override fun subscriptions(): Array<Disposable>  = arrayOf(
        viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({isLoading ->
                mainGroup.visibilityFromBoolean(!isLoading)
                // The two calls take opposite flags, so exactly one of content and progress is
                // visible at a time.
                progressView.visibilityFromBoolean(isLoading)
            }, Timber::e)
    )

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // POP_ENTER fires when this controller reappears after the one above it was popped, not on
        // first display.
        if(changeType == ControllerChangeType.POP_ENTER) {
            presenter.onPopEnter()
        }
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        // The navigation icon pops this controller through the shared navigator.
        toolbar.setNavigationOnClickListener {  screenNavigator.pop()  }
        toolbar.bindTranslate(R.string.register_btn)
        setupSelectionViews()
    }


    private fun setupSelectionViews(){
        adHocBtn.bindTranslate(R.string.become_ad_hoc_btn)
        adHocText.bindTranslate(R.string.ad_hoc_registration_msg)
        subscriberBtn.bindTranslate(R.string.become_subscriber_btn)
        subscriberText.bindTranslate(R.string.subscriber_registration_msg)
    }

    companion object {
        const val KEYCLOAK_KEY = "KEYCLOAK_KEY"
        /**
         * A null keycloak is stored as null under the key.
         */
        fun newInstance(keycloak: String?): RegistrationSelectionController {
            val args = Bundle()
            args.putString(KEYCLOAK_KEY, keycloak)
            return RegistrationSelectionController(args)
        }
    }
}
