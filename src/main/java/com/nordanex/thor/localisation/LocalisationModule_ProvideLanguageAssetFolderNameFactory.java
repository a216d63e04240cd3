/*
 * Supplies the language asset folder name as a String by calling LocalisationModule's static
 * provider on every get(). A null result throws a NullPointerException with the message below.
 */
package com.nordanex.thor.localisation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalisationModule_ProvideLanguageAssetFolderNameFactory implements Factory<String> {
  /**
   * The factory is stateless, so create() always returns this single instance.
   */
  private static final LocalisationModule_ProvideLanguageAssetFolderNameFactory INSTANCE = new LocalisationModule_ProvideLanguageAssetFolderNameFactory();

  @Override
  public String get() {
    return Preconditions.checkNotNull(LocalisationModule.provideLanguageAssetFolderName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocalisationModule_ProvideLanguageAssetFolderNameFactory create() {
    return INSTANCE;
  }

  /**
   * Static shortcut with the same null check as get().
   */
  public static String proxyProvideLanguageAssetFolderName() {
    return Preconditions.checkNotNull(LocalisationModule.provideLanguageAssetFolderName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
