/*
 * Screen-scoped Dagger subcomponent that injects an AboutController with ScreenModule, built
 * through AndroidInjector's builder for that controller type.
 */
package com.nordanex.thor.screens.about

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class])
interface AboutComponent : ScreenComponent<AboutController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<AboutController>()
}
