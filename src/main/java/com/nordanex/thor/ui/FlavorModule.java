package com.nordanex.thor.ui;

import dagger.Module;

/**
 * Activity-scoped bindings of the build flavour; this flavour adds none.
 */
@Module
public abstract class FlavorModule {
}
