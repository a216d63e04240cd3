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
        if (!(controller.getActivity() instanceof BaseActivity)) {
            throw new IllegalArgumentException("Controller must be hosted by a BaseActivity");
        }
        return ((BaseActivity) controller.getActivity()).getScreenInjector();
    }
}
