/*
 * Renders the add-payment-card button row in a list: createView inflates the layout and stores a
 * ViewBinder in the view's tag, and render reads that tag back to bind each item. The binder sends
 * taps to the add-card listener, disables the button for a second after each tap, and sets the
 * button text through the localisation service. Timer and translation subscriptions share one
 * composite, which the root view's attach events clear.
 */
package com.nordanex.thor.screens.payment.topup

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import butterknife.BindView
import butterknife.ButterKnife

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.payment.payment_card_list.ButtonListItem
import com.nordanex.thor.screens.payment.AddPaymentCardListener
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.alvonex.poweradapter.item.ItemRenderer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

class ButtonListItemRenderer @Inject constructor(
        private val listenerProvider: Provider<AddPaymentCardListener>,
        private val localisationService: LocalisationService,
) : ItemRenderer<ButtonListItem> {

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(layoutRes(), parent, false)

        

        val listener = listenerProvider.get()

        

        // render casts the tag back to ViewBinder, so it works only on views made by createView.
        view.tag = ViewBinder(
                itemView = view,
                listener = listener,
        )

        return view
    }

    override fun render(itemView: View, item: ButtonListItem) {
        (itemView.tag as ViewBinder).bind(item)
    }

    @LayoutRes
    override fun layoutRes() = R.layout.list_item_button

    

    inner class ViewBinder(
            itemView: View,
            listener: AddPaymentCardListener,
    ) {

        

        @BindView(R.id.btn_add_card)
        lateinit var addCardBtn: MaterialButton

        

        

        @BindView(R.id.root_view)
        lateinit var rootView: View

        

        private val disposables: CompositeDisposable = CompositeDisposable()

        

        

        private var item: ButtonListItem? = null

        

        init {
            ButterKnife.bind(this, itemView)
            // The listener is fetched from the provider at tap time, and the button's context is
            // passed as both context and activity, so that context must be an Activity or the cast
            // throws.
            addCardBtn.setOnClickListener {
                listenerProvider.get().onAddPaymentCardClicked(
                        context = addCardBtn.context,
                        activity = addCardBtn.context as Activity,
                )
                // Re-enabled after a second to block repeated taps
                addCardBtn.isEnabled = false
                // The timer is held in the binder's disposables, so clearing them on detach
                // cancels it; the detach then re-enables the button.
                disposables.add(
                        Single.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({
                            addCardBtn.isEnabled = true
                        }, {
                            Timber.e(it)
                        })

                )
            }

            RxView.attachEvents(rootView)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Events for a view that is still attached to a window take the no-op
                        // branch; only a view that is not attached clears the composite and
                        // re-enables the button.
                        when (!it.view().isAttachedToWindow) {
                            true -> {
                                disposables.clear()
                                addCardBtn.isEnabled = true
                            }
                            false -> Unit
                        }
                    }
        }

        
        fun bind(item: ButtonListItem) {
            
            this.item = item

            
            // Each bind adds its translation subscription to the same composite, so the clear in
            // the attach handler also cancels pending text updates.
            disposables.add(localisationService.translate(addCardBtn, item.btnText))


        }
        
    }
}
