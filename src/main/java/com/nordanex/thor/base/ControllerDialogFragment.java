/*
 * Lets a dialog fragment find a callback among the attached Conductor controllers. It searches the
 * root router given by its hosting activity, from the top of each backstack down, and goes
 * depth-first into child routers.
 */
package com.nordanex.thor.base;

import androidx.fragment.app.DialogFragment;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

import java.util.List;

public abstract class ControllerDialogFragment extends DialogFragment {

    public interface RouterProvider {
        Router provideRouter();
    }

    /**
     * The hosting activity must implement RouterProvider, or this cast throws ClassCastException.
     */
    public <T> T findCallback(Class<T> clazz) {
        // get callback from root router
        RouterProvider routerProvider = (RouterProvider) getActivity();
        Router rootRouter = routerProvider.provideRouter();
        return findCallbackInRouter(clazz, rootRouter);
    }

    private <T> T findCallbackInRouter(Class<T> clazz, Router router) {
        List<RouterTransaction> backstack = router.getBackstack();

        // view backstack from end
        for (int i = backstack.size()-1; i>=0; i--) {
            RouterTransaction transaction = backstack.get(i);
            Controller controller = transaction.controller();
            // Detached controllers are skipped together with their child routers. For backstack
            // [A, B] with B holding child C, a search for C's type finds C before A is looked at.
            if (controller.isAttached()) {
                if (clazz.isInstance(controller)) {
                    return (T) controller;
                }
                // traverse child routers from controller in whole stack
                List<Router> childRouters = controller.getChildRouters();
                for (Router childRouter : childRouters) {
                    T callback = findCallbackInRouter(clazz, childRouter);
                    if (callback != null) {
                        return callback;
                    }
                }
            }
        }

        return null;
    }

}
