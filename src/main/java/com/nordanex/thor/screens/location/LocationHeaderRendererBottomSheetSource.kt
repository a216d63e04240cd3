/*
 * Returns a stream rather than one value, so the renderer can react to later changes too.
 */
package com.nordanex.thor.screens.location

import io.reactivex.Observable

/**
 * Tells LocationDetailsHeaderRenderer whether the bottom sheet is open, to move the navigate fab.
 */
interface LocationHeaderRendererBottomSheetSource {
    fun bottomSheetOpen(): Observable<Boolean>
}
