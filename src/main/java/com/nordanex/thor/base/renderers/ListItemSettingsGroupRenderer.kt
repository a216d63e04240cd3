/*
 * Renders one settings group as a list item. createView inflates the layout and keeps a ViewBinder
 * in the view's tag, and render reads that binder back to bind each item, so a recycled view
 * reuses its binder. The binder either shows a single inline switch for the group's first setting
 * or rebuilds a child list of switches, indented service switches and dividers. Each toggle goes
 * to a listener taken from the Provider once per created view, with the group id, an optional
 * service id, the new state and isGdpr.
 */
package com.nordanex.thor.base.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.settings.ListItemSettingsGroup
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.util.extensions.dpToPixels
import com.nordanex.thor.util.extensions.fromHtml
import com.nordanex.thor.views.TitleSummarySwitch
import com.jakewharton.rxbinding2.view.RxView
import com.alvonex.poweradapter.item.ItemRenderer

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

class ListItemSettingsGroupRenderer @Inject constructor(private val localisationService: LocalisationService, private val listener: Provider<ListItemSettingsGroupListener>): ItemRenderer<ListItemSettingsGroup> {
    override fun layoutRes(): Int = R.layout.list_item_setting_group

    override fun createView(parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false).apply {
                // render casts this tag straight to ViewBinder, so render must only get views made
                // by createView; any other tag throws ClassCastException.
                tag = ViewBinder(this, listener.get())
            }

    override fun render(itemView: View, item: ListItemSettingsGroup) {
        (itemView.tag as ViewBinder).bind(item)
    }

    /**
     * Inner so it can reach the outer localisationService; its listener property is the resolved
     * instance and hides the outer Provider of the same name.
     */
    inner class ViewBinder(itemView: View, val listener: ListItemSettingsGroupListener) {

        val compositeDisposable = CompositeDisposable()
        @BindView(R.id.main_switch) lateinit var mainSwitch: TitleSummarySwitch
        @BindView(R.id.parent_view) lateinit var parentView: View
        @BindView(R.id.list_settings) lateinit var settingsList: LinearLayout
        private var item: ListItemSettingsGroup? = null
        /**
         * Becomes true only after both translations have arrived and been applied; on error it
         * stays false.
         */
        var areExpandeTitlesSet = false

        init {
            ButterKnife.bind(this, itemView)

            itemView.apply {
                isClickable = true
                isFocusable = true
            }

            // Drop pending subscriptions once the view is detached
            RxView.attachEvents(parentView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // attachEvents emits on attach as well as detach, so this check lets only
                    // detach clear the work. clear disposes the pending subscriptions but leaves
                    // the composite usable for later adds.
                    if (!it.view().isAttachedToWindow) {
                        compositeDisposable.clear()
                    }
                }

            // zip waits for both translations and pairs them as (show less, show more). If either
            // fails, nothing is set on the switch and the error is only logged.
            compositeDisposable.add(Single.zip(
                    localisationService.getTranslation(R.string.show_less),
                    localisationService.getTranslation(R.string.show_more), BiFunction<String, String, Pair<String, String>> { t1, t2 -> t1 to t2})
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                                   mainSwitch.setShowLessText(it.first)
                                   mainSwitch.setShowMoreText(it.second)
                                    areExpandeTitlesSet = true
                               }, {
                                   Timber.e(it)
                               }))
        }

        /**
         * checked has no default and follows a defaulted parameter, so callers pass it by name.
         */
        private fun createSwitchView(title: String, summary: String? = null, checked: Boolean): TitleSummarySwitch {
            return TitleSummarySwitch(settingsList.context, null).apply {
                setSummaryText(summary)
                findViewById<TextView>(R.id.tv_title).text = title
                isChecked = checked
            }
        }

        fun bind(item: ListItemSettingsGroup) {
            this.item = item
            mainSwitch.findViewById<TextView>(R.id.tv_title).text = item.title
            // Only an inline group shows a summary, so any other group keeps the main switch
            // title-only.
            mainSwitch.isTitleOnly = !item.isInlineGroup

            // The inline branch uses only the first setting, so an empty settings list makes
            // first() throw NoSuchElementException.
            if (item.isInlineGroup) {
                // Views are recycled, so children left by an earlier bind must go before this item
                // is drawn.
                settingsList.removeAllViews()
                mainSwitch.setSummaryText(item.desc.fromHtml())
                mainSwitch.isChecked = item.settings.first().first.enabled
                mainSwitch.setOnCheckedListener {
                    listener.onSettingsGroupClicked(item.settings.first().first.id, null, it, item.isGdpr)
                }
            } else {
                settingsList.removeAllViews()
                item.settings.forEachIndexed { index, setting ->

                    if (setting.second.size == 1) {
                        createSwitchView(setting.first.title, checked = setting.first.enabled)
                            .apply {
                                setOnCheckedListener {
                                    listener.onSettingsGroupClicked(setting.first.id, null, it, item.isGdpr)
                                }
                            }
                            .also {
                                settingsList.addView(it)
                            }
                    } else {
                        createSwitchView(setting.first.title, checked = setting.first.enabled)
                            .apply {
                                setOnCheckedListener {
                                    listener.onSettingsGroupClicked(setting.first.id, null, it, item.isGdpr)
                                }
                            }
                            .also {
                                settingsList.addView(it)
                            }

                        // Example: an enabled group with services [a, b] adds three rows, one
                        // group switch and two indented service switches. A disabled group adds
                        // only its own switch.
                        if (setting.first.enabled) {
                            setting.second.forEach {
                                service ->
                                createSwitchView(service.title, checked = service.enabled).apply {
                                    setOnCheckedListener {
                                        // A service toggle reports the parent group's id together
                                        // with its own serviceId. Group-level switches pass null
                                        // instead.
                                        listener.onSettingsGroupClicked(setting.first.id, service.serviceId, it, item.isGdpr)
                                    }
                                    findViewById<TextView>(R.id.tv_title).textSize = 12f
                                    setPadding(24f.dpToPixels(), 0, 0, 0)
                                }.also {
                                    settingsList.addView(it)
                                }
                            }
                        }
                    }
                    // A divider follows every entry but the last. With three settings, dividers go
                    // after index 0 and index 1 only.
                    if (index != item.settings.size -1) {
                        ImageView(settingsList.context, null).apply {
                            setPadding(16f.dpToPixels(), 0, 0, 0)
                            GlideApp.with(context).load(R.drawable.divider).into(this)
                        }.also {
                            settingsList.addView(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * isGdpr tells consent groups (accepted or declined) from notification settings.
     */
    interface ListItemSettingsGroupListener {
        /**
         * serviceId is null when the group switch itself was toggled, and enabled is the switch's
         * new checked state.
         */
        fun onSettingsGroupClicked(groupId: Long, serviceId: Long?, enabled: Boolean, isGdpr: Boolean)
    }
}
