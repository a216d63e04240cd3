/*
 * Shows each MapType as a one-line text row in a list and sends a tap to the map presenter.
 * createView inflates the row, builds a ViewBinder with a presenter from the provider and stores
 * it in the view's tag. render later reads that binder back from the tag and binds the item. The
 * binder keeps the current map type and subscribes to its translated name, holding subscriptions
 * in a CompositeDisposable that is cleared when the text view detaches. Both the row listener and
 * the text view's click handler report the selected id to a presenter.
 */
package com.nordanex.thor.screens.home.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.localisation.LocalisationService
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.ViewAttachEvent
import com.alvonex.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Provider
import com.google.android.gms.maps.GoogleMap

@ScreenScope
class MapTypeRenderer @Inject constructor(
    val mapPresenterProvider: Provider<MapPresenter>,
    private val localisationService: LocalisationService
) : ItemRenderer<MapType> {

    /**
     * One binder is made per inflated view and reused for every item later rendered into it, so
     * render depends on this tag having been set here.
     */
    override fun createView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
            .also {
                val presenter = mapPresenterProvider.get()
                it.tag = ViewBinder(it, presenter)
            }
    }

    /**
     * The cast only succeeds for views produced by createView, whose tag holds a ViewBinder.
     */
    override fun render(itemView: View, item: MapType) = (itemView.tag as ViewBinder).bind(item)

    override fun layoutRes(): Int = R.layout.list_item_simple_string_one_line

    inner class ViewBinder(itemView: View, presenter: MapPresenter) {

        @BindView(R.id.text1)
        lateinit var text: TextView
        /**
         * Each bind adds one translation subscription here; they are released only by the detach
         * handler below.
         */
        private val disposables = CompositeDisposable()
        /**
         * Null until the first bind, so taps before then are ignored by both click handlers.
         */
        private var mapType: MapType? = null

        init {
            // Fills text and wires onMapTypeClicked through the generated binding class, so text
            // is usable only after this call.
            ButterKnife.bind(this, itemView)

            itemView.isClickable = true
            itemView.isFocusable = true
            // A tap on the whole row reports the current map type's id, falling back to the normal
            // map if it is read as null.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if (mapType != null) {
                        presenter.onMapTypeSelected(mapType?.id ?: GoogleMap.MAP_TYPE_NORMAL)
                    }
                }

            })

            // Drop translation subscriptions once the view leaves the window
            RxView.attachEvents(text)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<ViewAttachEvent> {
                    override fun accept(p0: ViewAttachEvent?) {
                        // The stream emits on both attach and detach; only the detached case
                        // clears the subscriptions.
                        if (!p0?.view()!!.isAttachedToWindow) {
                            disposables.clear()
                        }
                    }

                })
        }

        fun bind(mapType: MapType) {
            // Stored before subscribing, so a tap while the translation is still loading already
            // reports this item.
            this.mapType = mapType
            disposables.add(
                localisationService.bindTranslation(mapType.mapTypeNameResId) { chargerTypeName ->
                    text.text = chargerTypeName
                })
        }

        /**
         * Handles taps on the text view itself, asking the provider for a presenter on each tap
         * instead of using the one captured for the row.
         */
        @OnClick(R.id.text1)
        fun onMapTypeClicked() {
            if (mapType != null) {
                mapPresenterProvider.get().onMapTypeSelected(mapType!!.id)
            }
        }

    }
}
