/*
 * Dagger subcomponent that builds the screen-scoped injector for FavouriteController, combining
 * ScreenModule and FavouriteScreenModule, with an AndroidInjector builder bound to that
 * controller.
 */
package com.nordanex.thor.screens.home.favourite

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ScreenModule::class, FavouriteScreenModule::class])
@ScreenScope
interface FavouriteComponent: ScreenComponent<FavouriteController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FavouriteController>()
}
