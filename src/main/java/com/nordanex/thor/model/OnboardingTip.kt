/*
 * Onboarding tip exposed as a recycler item.
 */
package com.nordanex.thor.model

import com.alvonex.poweradapter.item.RecyclerItem

/**
 * Representation of onboarding tip
 */
data class OnboardingTip(
    val id: Int,
    val imageUri: String,
    val title: String,
    val content: String,
    val active: Boolean
    ) : RecyclerItem {
    /**
     * Widens the Int id to Long.
     */
    override fun getId(): Long = id.toLong()
    /**
     * All tips share one render key.
     */
    override fun renderKey(): String = "OnboardingTip"
}
