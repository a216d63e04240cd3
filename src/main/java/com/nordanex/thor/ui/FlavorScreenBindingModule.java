package com.nordanex.thor.ui;

import dagger.Module;

/**
 * Screens only the build flavour has; this flavour's screens are all bound in
 * MainScreenBindingModule.
 */
@Module
public abstract class FlavorScreenBindingModule {
}
