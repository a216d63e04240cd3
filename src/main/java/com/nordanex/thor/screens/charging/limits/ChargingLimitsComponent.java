/*
 * Defines the screen-scoped subcomponent for the charging-limits controller, built from
 * ScreenModule and ChargingLimitsModule. Its builder takes the LimitsInitObject from the
 * controller's argument bundle and binds it into the graph, so objects inside the subcomponent can
 * inject it.
 */
package com.nordanex.thor.screens.charging.limits;

import android.os.Bundle;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        ChargingLimitsModule.class
})
public interface ChargingLimitsComponent extends ScreenComponent<ChargingLimitsController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChargingLimitsController> {

        @BindsInstance
        public abstract void bindLimitsInitObject(ChargingLimitsPresenter.LimitsInitObject limitsInitObject);

        @Override
        public void seedInstance(ChargingLimitsController instance) {
            Bundle args = instance.getArgs();
            // The key must match the one used when the controller's arguments were written. A
            // missing entry gives null, and a null args bundle throws here.
            ChargingLimitsPresenter.LimitsInitObject initObject = args.getParcelable("chargingLimitsDataObjectKey");
            bindLimitsInitObject(initObject);
        }
    }
}
