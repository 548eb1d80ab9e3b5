/*
 * Dagger factory for NewStoreNewProductZoneModel: each get() builds a new model from the
 * repository manager provider, then sets its Gson and Application fields through the members
 * injector's static setters, pulling one value from each of the three providers per call. create()
 * just wraps the providers for later use.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewStoreNewProductZoneModel_Factory implements Factory<NewStoreNewProductZoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStoreNewProductZoneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewStoreNewProductZoneModel get() {
    // Construction must come first because the field setters need an existing instance.
    NewStoreNewProductZoneModel instance =
        new NewStoreNewProductZoneModel(repositoryManagerProvider.get());
    NewStoreNewProductZoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewStoreNewProductZoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewStoreNewProductZoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewStoreNewProductZoneModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model from the repository manager alone; its Gson and Application fields stay unset
  // until injected separately, and getNewGoodsRegion reads neither of them.
  public static NewStoreNewProductZoneModel newNewStoreNewProductZoneModel(
      IRepositoryManager repositoryManager) {
    return new NewStoreNewProductZoneModel(repositoryManager);
  }
}
