/*
 * Declares an injectable, screen-scoped presenter that holds no state or behaviour.
 */
package com.nordanex.thor.screens.scan

import com.nordanex.thor.di.ScreenScope

import javax.inject.Inject

@ScreenScope
class ScanPresenter @Inject constructor()
