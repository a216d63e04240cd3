/*
 * Loads active consents and notification settings together, turns them into settings group rows
 * for the recycler data source, and sends the user's toggles back to the repository. On
 * construction, one zipped load fills the two cached fields and renders them through mapData. Each
 * click sends either an accept or decline for a consent row, whose ids are shifted by the offset,
 * or a notification settings post. Only after the request succeeds does the click update the
 * cached state, re-rendering when a row's children change. Every subscription is added to the
 * screen's disposable manager.
 */
package com.nordanex.thor.screens.settings.notifications

import com.nordanex.thor.base.renderers.ListItemSettingsGroupRenderer
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.consent.ActiveConsent
import com.nordanex.thor.model.schemes.settings.NotificationsSettingsItemScheme
import com.nordanex.thor.screens.settings.ListItemSettingsGroup
import com.nordanex.thor.screens.settings.ListItemSettingsSubElement
import com.nordanex.thor.screens.settings.ListItemSettingsSubGroup
import com.nordanex.thor.ui.ScreenNavigator
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import com.alvonex.poweradapter.item.RecyclerItem
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class SettingsNotificationsPresenter @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    private val privateRepo: DuskyPrivateRepository,
    private val dataSource: RecyclerDataSource,
    @ForScreen private val disposableManager: DisposableManager
) : ListItemSettingsGroupRenderer.ListItemSettingsGroupListener {

    companion object {
        // Added to consent ids so GDPR group ids stay apart from notification group ids
        const val GDPR_GROUP_ID_OFFSET = 10_000_000L
    }

    /**
     * Consents shown as inline groups, with type 1 removed; it is replaced with a new list on each
     * successful consent toggle.
     */
    private lateinit var gdprList: List<ActiveConsent>
    /**
     * Notification sub-groups keyed by consent type id, rebuilt by updateData after each
     * successful toggle.
     */
    private lateinit var groupedSettings: Map<Long, List<NotificationsSettingsItemScheme>>

    init {
        disposableManager.add(Single.zip(
            privateRepo.getActiveConsents(),
            privateRepo.getNotificationsSettings(),
            BiFunction { gdpr: List<ActiveConsent>, settings: List<NotificationsSettingsItemScheme> ->
                groupData(gdpr, settings)
                // mapData reads the fields groupData has just assigned, so both are set before the
                // first render and before any click can use them.
                return@BiFunction mapData(gdprList, groupedSettings)
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                dataSource.setData(data)
            }, { e ->
                Timber.e(e)
            }))
    }

    private fun groupData(gdpr: List<ActiveConsent>, settings: List<NotificationsSettingsItemScheme>) {
        // Type 1 consents are dropped here, but mapData still shows the settings group keyed 1.
        gdprList = gdpr.filter { it.type != 1L }
        groupedSettings = settings.groupBy({ it.gdprConsentType.id }, { it })
    }

    private fun mapData(
        gdpr: List<ActiveConsent>,
        groupedSettings: Map<Long, List<NotificationsSettingsItemScheme>>
    ): List<RecyclerItem> {
        val data = mutableListOf<RecyclerItem>()

        // Each consent becomes one inline group with one sub-group and one element, all using its
        // accepted flag; e.g. consent id 5 gets group and sub-group id 10000005, while the element
        // keeps id 5.
        gdpr.forEach { item ->
            data += ListItemSettingsGroup(
                id = item.id + GDPR_GROUP_ID_OFFSET,
                title = item.title,
                desc = item.content,
                isInlineGroup = true,
                settings = listOf(ListItemSettingsSubGroup(item.id + GDPR_GROUP_ID_OFFSET, item.title, item.accepted) to
                        listOf(ListItemSettingsSubElement(item.id.toLong(), item.title, item.accepted))),
                isGdpr = true
            )
        }

        groupedSettings.forEach { entry ->
            if (entry.key != 1L && gdpr.none { it.type == entry.key }) return@forEach
            data += ListItemSettingsGroup(
                id = entry.key,
                title = entry.value.first().gdprConsentType.title,
                desc = "",
                isInlineGroup = false,
                isGdpr = false,
                settings = entry.value.map { item ->
                    ListItemSettingsSubGroup(
                        item.id,
                        item.title,
                        item.enabled
                    ) to item.services.map { subItem ->
                        ListItemSettingsSubElement(
                            subItem.notificationService.id,
                            subItem.notificationService.title,
                            subItem.enabled
                        )
                    }
                }
            )
        }

        return data
    }

    private fun updateData(groupId: Long, serviceId: Long?, isEnabled: Boolean) {
        var updateGroupElements = false

        // groupId is matched against sub-group ids under every key, so any sub-group with that id
        // is updated.
        groupedSettings = groupedSettings.mapValues { entry ->
            entry.value.map subGroup@{ subItem ->
                if (subItem.id != groupId) return@subGroup subItem

                // A null serviceId means the whole sub-group was toggled; otherwise only the
                // matching service takes the new flag.
                val services = when (serviceId) {
                    null -> subItem.services
                    else -> subItem.services.map { service ->
                        if (service.notificationService.id != serviceId) service
                        else service.copy(enabled = isEnabled)
                    }
                }

                val newState = when (serviceId) {
                    null -> isEnabled
                    else -> when {
                        // With a service still enabled, the sub-group keeps its flag; turning off
                        // the last one forces the sub-group off and requests a re-render.
                        services.any { it.enabled } -> subItem.enabled
                        else -> {
                            updateGroupElements = true
                            false
                        }
                    }
                }

                val newServices = when (serviceId) {
                    null -> {
                        // With more than one service, every child row changes, so a re-render is
                        // requested; with zero or one, this step requests none.
                        if (subItem.services.size > 1) updateGroupElements = true
                        subItem.services.map { it.copy(enabled = isEnabled) }
                    }
                    else -> services
                }

                subItem.copy(
                    enabled = newState,
                    services = newServices
                )
            }
        }

        // Without a re-render, the rows on screen stay as they are and only the cached state
        // changes.
        if (updateGroupElements) {
            dataSource.setData(mapData(gdprList, groupedSettings))
        }
    }

    override fun onSettingsGroupClicked(groupId: Long, serviceId: Long?, enabled: Boolean, isGdpr: Boolean) {
        val request = when {
            isGdpr -> {
                when {
                    // Removing the offset restores the consent id; e.g. 10000005 becomes 5.
                    enabled -> privateRepo.acceptGdpr(groupId - GDPR_GROUP_ID_OFFSET)
                    else -> privateRepo.declineGdpr(groupId - GDPR_GROUP_ID_OFFSET)
                }
            }
            else -> privateRepo.postNotificationSettings(groupId, serviceId, enabled)
        }

        disposableManager.add(request
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The cache changes only after success; on failure the error is logged and the
                // cache stays as it was.
                if (isGdpr) {
                    gdprList = gdprList.map {
                        if (it.id + GDPR_GROUP_ID_OFFSET == groupId) it.copy(accepted = enabled) else it
                    }
                }
                updateData(groupId, serviceId, enabled)
            }, { e ->
                Timber.e(e)
            }))
    }
}
