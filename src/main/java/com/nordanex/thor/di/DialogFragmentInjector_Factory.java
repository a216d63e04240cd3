/*
 * Supplies DialogFragmentInjector instances from a map keyed by DialogFragment class, whose values
 * provide AndroidInjector factories. Through create and get, the map is fetched from its provider
 * on every get call. newDialogFragmentInjector skips the provider and builds an injector straight
 * from a map the caller already holds.
 */
package com.nordanex.thor.di;

import androidx.fragment.app.DialogFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DialogFragmentInjector_Factory implements Factory<DialogFragmentInjector> {
  private final Provider<Map<Class<? extends DialogFragment>, Provider<AndroidInjector.Factory<? extends DialogFragment>>>> fragmentInjectorsProvider;

  public DialogFragmentInjector_Factory(
      Provider<Map<Class<? extends DialogFragment>, Provider<AndroidInjector.Factory<? extends DialogFragment>>>> fragmentInjectorsProvider) {
    this.fragmentInjectorsProvider = fragmentInjectorsProvider;
  }

  @Override
  public DialogFragmentInjector get() {
    return new DialogFragmentInjector(fragmentInjectorsProvider.get());
  }

  public static DialogFragmentInjector_Factory create(
      Provider<Map<Class<? extends DialogFragment>, Provider<AndroidInjector.Factory<? extends DialogFragment>>>> fragmentInjectorsProvider) {
    return new DialogFragmentInjector_Factory(fragmentInjectorsProvider);
  }

  /**
   * Takes the map directly, so a caller that already has it needs no Provider wrapper; the result
   * matches what get builds from the same map.
   */
  public static DialogFragmentInjector newDialogFragmentInjector(
      Map<Class<? extends DialogFragment>, Provider<AndroidInjector.Factory<? extends DialogFragment>>> fragmentInjectors) {
    return new DialogFragmentInjector(fragmentInjectors);
  }
}
