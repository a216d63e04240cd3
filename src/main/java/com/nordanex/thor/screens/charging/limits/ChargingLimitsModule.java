package com.nordanex.thor.screens.charging.limits;

import dagger.Module;

/**
 * Declares no bindings; the charging limits screen's objects all come from Inject constructors
 * and the init object bound by ChargingLimitsComponent.Builder.
 */
@Module
public abstract class ChargingLimitsModule {
}
