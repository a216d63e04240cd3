/*
 * Routes a controller to the ScreenInjector of the BaseActivity hosting it, both for injecting it
 * and for dropping its component. When the controller has no activity, the lookup walks up its
 * parent controllers.
 */
package com.nordanex.thor.di;

import com.bluelinelabs.conductor.Controller;
import com.nordanex.thor.base.BaseActivity;

/**
 * Entry point for screens: injects a controller through the ScreenInjector of the activity that
 * hosts it.
 */
public final class Injector {

    private Injector() {
    }

    public static void inject(Controller controller) {
        screenInjector(controller).inject(controller);
    }

    public static void clearComponent(Controller controller) {
        screenInjector(controller).clear(controller);
    }

    private static ScreenInjector screenInjector(Controller controller) {
        // A page of a child router loses the activity with its host's view, but keeps its parent screen.
        if (controller.getActivity() == null && controller.getParentController() != null) {
            return screenInjector(controller.getParentController());
        }
        // This is also reached with a null activity when no ancestor has one; null fails the
        // instanceof check and throws.
        if (!(controller.getActivity() instanceof BaseActivity)) {
            throw new IllegalArgumentException("Controller must be hosted by a BaseActivity");
        }
        return ((BaseActivity) controller.getActivity()).getScreenInjector();
    }
}
