/*
 * Dagger factory that builds LocalisationFromAssetsLoader from three providers: the asset reader,
 * the folder name bound under "languageAssetFolder", and the app database.
 */
package com.nordanex.thor.localisation;

import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.util.AssetReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalisationFromAssetsLoader_Factory implements Factory<LocalisationFromAssetsLoader> {
  private final Provider<AssetReader> assetReaderProvider;

  private final Provider<String> languagesAssetFolderProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public LocalisationFromAssetsLoader_Factory(Provider<AssetReader> assetReaderProvider,
      Provider<String> languagesAssetFolderProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.assetReaderProvider = assetReaderProvider;
    this.languagesAssetFolderProvider = languagesAssetFolderProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LocalisationFromAssetsLoader get() {
    // Each call resolves all three providers again and builds a new loader, so any caching depends
    // on how those providers are scoped.
    return new LocalisationFromAssetsLoader(assetReaderProvider.get(), languagesAssetFolderProvider.get(), appDatabaseProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without resolving any of them yet.
   */
  public static LocalisationFromAssetsLoader_Factory create(
      Provider<AssetReader> assetReaderProvider, Provider<String> languagesAssetFolderProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new LocalisationFromAssetsLoader_Factory(assetReaderProvider, languagesAssetFolderProvider, appDatabaseProvider);
  }
}
