/*
 * Keeps one injector per controller instance id, scoped to the activity through ActivityScope.
 * inject() reuses the cached injector or creates one from the factory bound to the controller's
 * exact class, then injects. clear() removes the injector and, when it is a ScreenComponent,
 * disposes its DisposableManager. A call to inject() after clear() builds a fresh component.
 */
package com.nordanex.thor.di;

import com.bluelinelabs.conductor.Controller;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.android.AndroidInjector;

/**
 * Injects Conductor controllers from the screen injector map. One component is kept per controller
 * instance id, so a screen keeps its scoped objects until clear() is called for it.
 */
@ActivityScope
public class ScreenInjector {

    private final Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>> screenInjectors;
    /**
     * Keyed by instance id rather than by the object, so another controller object with the same
     * id gets the same component and scoped objects.
     */
    private final Map<String, AndroidInjector<Controller>> cache = new HashMap<>();

    @Inject
    public ScreenInjector(Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>> screenInjectors) {
        this.screenInjectors = screenInjectors;
    }

    @SuppressWarnings("unchecked")
    public void inject(Controller controller) {
        String instanceId = controller.getInstanceId();
        AndroidInjector<Controller> injector = cache.get(instanceId);
        if (injector == null) {
            Provider<AndroidInjector.Factory<? extends Controller>> factoryProvider = screenInjectors.get(controller.getClass());
            if (factoryProvider == null) {
                throw new IllegalArgumentException("No screen injector bound for " + controller.getClass().getName());
            }
            injector = ((AndroidInjector.Factory<Controller>) factoryProvider.get()).create(controller);
            cache.put(instanceId, injector);
        }
        injector.inject(controller);
    }

    /**
     * Drops the controller's component and disposes the work registered with its DisposableManager.
     */
    public void clear(Controller controller) {
        AndroidInjector<Controller> injector = cache.remove(controller.getInstanceId());
        // A controller that was never injected gives null here, which fails instanceof, so clear()
        // then does nothing.
        if (injector instanceof ScreenComponent) {
            ((ScreenComponent<?>) injector).disposableManager().dispose();
        }
    }
}
