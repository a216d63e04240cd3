/*
 * Declares the Dagger subcomponent for a pricing screen, built from ScreenModule and
 * PricingScreenModule within ScreenScope. Its builder seeds each PricingController by binding the
 * Parcelable under the "connectorId" argument as TariffBreakdownRequirements.
 */
package com.nordanex.thor.screens.pricing;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(
    modules = {
      ScreenModule.class,
      PricingScreenModule.class})
public interface PricingComponent extends ScreenComponent<PricingController> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PricingController> {

    @BindsInstance
    public abstract void bindConnectorId(TariffBreakdownRequirements tariffBreakdownRequirements);

    @Override
    public void seedInstance(PricingController instance) {
      // The cast throws ClassCastException if that argument holds a different Parcelable type.
      this.bindConnectorId((TariffBreakdownRequirements) instance.getArgs().getParcelable("connectorId"));
    }
  }
}
