/*
 * Declares the Dagger bindings for the home screen's component. It builds the page factory from
 * the HomeController and creates a named RecyclerDataSource over the map of item renderers. It
 * registers the switch-user renderer in that map and maps two interfaces to HomePresenter. It also
 * adds two managers to the ScreenLifecycleTask set and two banner types to a set of BannerType.
 */
package com.nordanex.thor.screens.home;

import com.nordanex.thor.base.drawer.DrawerOutsideActionConsumer;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.model.enums.BannerType;
import com.nordanex.thor.ui.banners.BannerUiManager;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;
import dagger.multibindings.IntoSet;

import java.util.Map;

import javax.inject.Named;

@dagger.Module
@SuppressWarnings("MissingPermission")
abstract class HomeScreenModule {

    /**
     * Passes the controller as the bottom-sheet listener, so HomeController must implement
     * MapController.BottomSheetListener. The scope gives one factory per screen component.
     */
    @ScreenScope
    @Provides
    static PageFactory providePageFactory(HomeController homeController) {
        return new HomePageFactory(homeController);
    }

    /**
     * The name keeps this data source apart from any other RecyclerDataSource binding. It renders
     * through whatever entries the renderer map holds.
     */
    @ScreenScope
    @Provides
    @Named("SwitchUserDataSource")
    static RecyclerDataSource provideMultiUsersDataSource(
            Map<String, ItemRenderer<? extends RecyclerItem>> renderers){
        return new RecyclerDataSource(renderers);
    }

    /**
     * Adds SwitchUserRenderer to that renderer map under the key SWITCH_USER_RENDER_KEY. A second
     * contribution with the same key would make Dagger reject the map binding.
     */
    @Binds
    @IntoMap
    @StringKey("SWITCH_USER_RENDER_KEY")
    abstract ItemRenderer<? extends RecyclerItem> bindSwitchUserRenderer(SwitchUserRenderer renderer);

    /**
     * The same presenter type serves as the switch-user click listener and, further down, as the
     * drawer's outside-action consumer.
     */
    @Binds
    abstract SwitchUserClickListener provideSwitchUserClickListener(HomePresenter presenter);

    /**
     * Each IntoSet binding of this kind adds one element to the set of ScreenLifecycleTask that
     * the controller receives.
     */
    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindUiManager(HomeUiManager uiManager);

    @Binds
    abstract DrawerOutsideActionConsumer provideDrawerActionConsumer(HomePresenter presenter);

    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindBannerUiManager(BannerUiManager bannerUiManager);

    /**
     * Together with provideVehicle this contributes RFID and VEHICLE to a set of BannerType; the
     * module defines no order between them.
     */
    @ScreenScope
    @Provides
    @IntoSet
    static BannerType provideRFID(){
        return BannerType.RFID;
    }
    @ScreenScope
    @Provides
    @IntoSet
    static BannerType provideVehicle(){
        return BannerType.VEHICLE;
    }

}
