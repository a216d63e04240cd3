package com.nordanex.thor.base;

import com.nordanex.thor.data.auth.AuthServiceModule;
import com.nordanex.thor.data.dusky_private.DuskyPrivateServiceModule;
import com.nordanex.thor.data.dusky_public.DuskyPublicServiceModule;
import com.nordanex.thor.data.external_api.ExternalAPIsServiceModule;
import com.nordanex.thor.data.instance_data.InstanceDataServiceModule;
import com.nordanex.thor.data.location.LocationServiceModule;
import com.nordanex.thor.data.payment.PaymentModule;
import com.nordanex.thor.data.user.UserServiceModule;
import com.nordanex.thor.database.DatabaseModule;
import com.nordanex.thor.localisation.LocalisationModule;
import com.nordanex.thor.networking.ServiceModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, ActivityBindingModule.class, LocationServiceModule.class,
        ServiceModule.class, UserServiceModule.class, AuthServiceModule.class, DatabaseModule.class,
        LocalisationModule.class, DuskyPublicServiceModule.class, DuskyPrivateServiceModule.class,
        ExternalAPIsServiceModule.class, InstanceDataServiceModule.class, GlobalRendererBindingModule.class,
        PaymentModule.class, ServiceBuilderModule.class})
public interface ApplicationComponent {
    // Fills the @Inject members of the application object; it has to run before anything reads
    // those fields.
    void inject(MyApplication application);
}
