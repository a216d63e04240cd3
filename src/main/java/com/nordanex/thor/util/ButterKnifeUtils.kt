/*
 * Called from BannerUiManager.onExitScope with an unbinder that stays null until the scope has
 * been entered.
 */
package com.nordanex.thor.util

import butterknife.Unbinder

/**
 * Unbinds ButterKnife bindings; a null unbinder (a scope that was never entered) is skipped.
 */
object ButterKnifeUtils {

    @JvmStatic
    fun unbind(unbinder: Unbinder?) {
        unbinder?.unbind()
    }
}
