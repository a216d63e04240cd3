package com.nordanex.thor.screens.login;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent, so scoped bindings live only as long as one login screen.
 */
@ScreenScope
@Subcomponent(
        modules = { ScreenModule.class,
                    LoginScreenModule.class
        }
)
public interface LoginComponent extends ScreenComponent<LoginController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginController> {
        @BindsInstance
        public abstract void bindResolver(NavigationResolver resolver);

        @Override
        public void seedInstance(LoginController instance) {
            // The navigation resolver is read from the controller's arguments under
            // "goToControllerKey" and bound before the graph is built; LoginController.newInstance
            // always sets it, as the binding refuses null.
            bindResolver((NavigationResolver)instance.getArgs().getParcelable("goToControllerKey"));
        }
    }
}
