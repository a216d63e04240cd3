/*
 * Dagger subcomponent, in screen scope with ScreenModule bindings, whose builder takes a
 * ContactController instance and injects its members through the ScreenComponent contract.
 */
package com.nordanex.thor.screens.contact;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = {
        ScreenModule.class,
    }
)
@ScreenScope
public interface ContactComponent extends ScreenComponent<ContactController> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ContactController> {
  }
}
