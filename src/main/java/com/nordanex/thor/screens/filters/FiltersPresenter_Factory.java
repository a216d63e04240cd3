/*
 * Creates FiltersPresenter objects for dependency injection. It stores one Provider for each of
 * the presenter's eleven constructor arguments. On each get() it draws one value from every
 * provider and passes them to the constructor in the order they were given to this factory. Those
 * providers bring together the screen's view model, the recycler data source, the disposable
 * manager, two repositories, the instance data repository, the filters service, the activity view
 * model, localisation and the connector compatibility mapper.
 */
package com.nordanex.thor.screens.filters;

import android.content.Context;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersPresenter_Factory implements Factory<FiltersPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<FiltersViewModel> viewModelProvider;

    private final Provider<RecyclerDataSource> dataSourceProvider;

    private final Provider<DisposableManager> disposableManagerProvider;

    private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

    private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

    private final Provider<InstanceDataRepository> instanceDataRepoProvider;

    private final Provider<FiltersService> filtersServiceProvider;

    /**
     * Activity-level view model, kept separate from the screen's own FiltersViewModel supplied by
     * viewModelProvider.
     */
    private final Provider<ActivityViewModel> rootViewModelProvider;

    private final Provider<LocalisationService> localisationServiceProvider;

    private final Provider<ConnectorCompatibilityMapper> connectorCompatibilityMapperProvider;

    /**
     * Every parameter has a distinct type, so passing providers in the wrong order fails to
     * compile rather than silently wiring the wrong dependency.
     */
    public FiltersPresenter_Factory(Provider<Context> contextProvider, Provider<FiltersViewModel> viewModelProvider, Provider<RecyclerDataSource> dataSourceProvider, Provider<DisposableManager> disposableManagerProvider, Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider, Provider<DuskyPublicRepository> duskyPublicRepositoryProvider, Provider<InstanceDataRepository> instanceDataRepoProvider, Provider<FiltersService> filtersServiceProvider, Provider<ActivityViewModel> rootViewModelProvider, Provider<LocalisationService> localisationServiceProvider, Provider<ConnectorCompatibilityMapper> connectorCompatibilityMapperProvider) {
        this.contextProvider = contextProvider;
        this.viewModelProvider = viewModelProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
        this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
        this.instanceDataRepoProvider = instanceDataRepoProvider;
        this.filtersServiceProvider = filtersServiceProvider;
        this.rootViewModelProvider = rootViewModelProvider;
        this.localisationServiceProvider = localisationServiceProvider;
        this.connectorCompatibilityMapperProvider = connectorCompatibilityMapperProvider;
    }

    @Override
    public FiltersPresenter get() {
        // Builds a new presenter on every call. Whether callers share one presenter depends on the
        // scope applied to this provider. FiltersScreenModule binds the presenter under
        // ScreenScope as both listener interfaces, so those listener lookups are cached per
        // screen.
        return new FiltersPresenter(contextProvider.get(), viewModelProvider.get(), dataSourceProvider.get(), disposableManagerProvider.get(), duskyPrivateRepositoryProvider.get(), duskyPublicRepositoryProvider.get(), instanceDataRepoProvider.get(), filtersServiceProvider.get(), rootViewModelProvider.get(), localisationServiceProvider.get(), connectorCompatibilityMapperProvider.get());
    }

    /**
     * Static entry point with the same parameters, returning a new factory that holds the given
     * providers.
     */
    public static FiltersPresenter_Factory create(Provider<Context> contextProvider, Provider<FiltersViewModel> viewModelProvider, Provider<RecyclerDataSource> dataSourceProvider, Provider<DisposableManager> disposableManagerProvider, Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider, Provider<DuskyPublicRepository> duskyPublicRepositoryProvider, Provider<InstanceDataRepository> instanceDataRepoProvider, Provider<FiltersService> filtersServiceProvider, Provider<ActivityViewModel> rootViewModelProvider, Provider<LocalisationService> localisationServiceProvider, Provider<ConnectorCompatibilityMapper> connectorCompatibilityMapperProvider) {
        return new FiltersPresenter_Factory(contextProvider, viewModelProvider, dataSourceProvider, disposableManagerProvider, duskyPrivateRepositoryProvider, duskyPublicRepositoryProvider, instanceDataRepoProvider, filtersServiceProvider, rootViewModelProvider, localisationServiceProvider, connectorCompatibilityMapperProvider);
    }
}
