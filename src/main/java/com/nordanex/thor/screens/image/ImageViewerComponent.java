/*
 * Injects an ImageViewerController with no screen-specific module, so every binding it resolves
 * comes from ScreenModule or the parent graph; ScreenScope objects are made once per built
 * component.
 */
package com.nordanex.thor.screens.image;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the image viewer screen, using the shared ScreenModule bindings.
 */
@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface ImageViewerComponent extends ScreenComponent<ImageViewerController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImageViewerController> {
    }
}
