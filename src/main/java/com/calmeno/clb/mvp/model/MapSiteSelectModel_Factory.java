/*
 * Builds MapSiteSelectModel objects through Dagger's Factory interface. The constructor keeps
 * three providers. Each get() call takes a repository manager from one of them for the model's
 * constructor. It then takes a Gson and an Application and passes them to the static setters in
 * MapSiteSelectModel_MembersInjector.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapSiteSelectModel_Factory implements Factory<MapSiteSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapSiteSelectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MapSiteSelectModel get() {
    // Fields are injected only after the constructor returns, so mGson and mApplication are still
    // null while the constructor runs. Each call to get() builds a new instance.
    MapSiteSelectModel instance = new MapSiteSelectModel(repositoryManagerProvider.get());
    MapSiteSelectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MapSiteSelectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers in a new factory. No provider is read until get() is called.
   */
  public static MapSiteSelectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MapSiteSelectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, so mGson and mApplication stay unset until a MembersInjector fills
   * them in.
   */
  public static MapSiteSelectModel newMapSiteSelectModel(IRepositoryManager repositoryManager) {
    return new MapSiteSelectModel(repositoryManager);
  }
}
