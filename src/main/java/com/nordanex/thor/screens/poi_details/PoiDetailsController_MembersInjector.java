/*
 * Fills the injectable fields of a PoiDetailsController from six Dagger providers. The constructor
 * or create stores the providers, and injectMembers then takes one value from each and writes it
 * into the instance. The three base-controller fields go through BaseController_MembersInjector;
 * the unit formatter, presenter and point of interest go through the static inject methods here.
 * Each get() may hand back a new or a shared object, depending on how that binding is scoped, so
 * calling injectMembers again can replace existing field values.
 */
package com.nordanex.thor.screens.poi_details;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.model.Poi;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class PoiDetailsController_MembersInjector
    implements MembersInjector<PoiDetailsController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<PoiDetailsPresenter> presenterProvider;

  private final Provider<Poi> poiProvider;

  public PoiDetailsController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<UnitFormatter> unitFormatterProvider, Provider<PoiDetailsPresenter> presenterProvider,
      Provider<Poi> poiProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.presenterProvider = presenterProvider;
    this.poiProvider = poiProvider;
  }

  public static MembersInjector<PoiDetailsController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<UnitFormatter> unitFormatterProvider, Provider<PoiDetailsPresenter> presenterProvider,
      Provider<Poi> poiProvider) {
    return new PoiDetailsController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, unitFormatterProvider, presenterProvider, poiProvider);
  }

  /**
   * Fields are assigned one at a time in this order, so if a provider's get() throws, the fields
   * before it are already set and those after it keep their old values.
   */
  @Override
  public void injectMembers(PoiDetailsController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectUnitFormatter(instance, unitFormatterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPoi(instance, poiProvider.get());
  }

  /**
   * Static, so any caller can set this one field without an injector instance; it writes the field
   * directly, with no null check, and overwrites any earlier value.
   */
  public static void injectUnitFormatter(PoiDetailsController instance,
      UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  public static void injectPresenter(PoiDetailsController instance,
      PoiDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The Poi stored is exactly what the Poi provider returned; no copy is made here.
   */
  public static void injectPoi(PoiDetailsController instance, Poi poi) {
    instance.poi = poi;
  }
}
