/*
 * Backs the contribution declared in ServiceBuilderModule. It defines a subcomponent that injects
 * MyFirebaseMessagingService and puts that subcomponent's Builder into the map of service injector
 * factories under the service's class.
 */
package com.nordanex.thor.base;

import android.app.Service;

import com.nordanex.thor.notifications.MyFirebaseMessagingService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ServiceBuilderModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.class
)
public abstract class ServiceBuilderModule_ContributeFirebaseMessagingService {
  /**
   * The class only carries bindings and is never instantiated.
   */
  private ServiceBuilderModule_ContributeFirebaseMessagingService() {}

  @Binds
  @IntoMap
  @ServiceKey(MyFirebaseMessagingService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      MyFirebaseMessagingServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface MyFirebaseMessagingServiceSubcomponent
      extends AndroidInjector<MyFirebaseMessagingService> {
    /**
     * Receives the service instance as its seed, then builds the subcomponent that fills the
     * service's fields.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyFirebaseMessagingService> {}
  }
}
