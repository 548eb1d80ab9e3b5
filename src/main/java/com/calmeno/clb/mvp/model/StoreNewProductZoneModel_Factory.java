/*
 * Dagger Factory for StoreNewProductZoneModel, which uses both constructor and field injection.
 * get() first builds the model with only the repository manager. It then fills the Gson and
 * Application fields through StoreNewProductZoneModel_MembersInjector's static setters, so the
 * instance it returns has all three dependencies set. Each provider is read once per get() call.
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
public final class StoreNewProductZoneModel_Factory implements Factory<StoreNewProductZoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreNewProductZoneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreNewProductZoneModel get() {
    // Construction has to come first because the setters need an instance to write into. The
    // fields stay null until the next two lines run.
    StoreNewProductZoneModel instance = newStoreNewProductZoneModel(repositoryManagerProvider.get());
    // Gson is injected before Application. The two setters are independent, so the order only
    // affects which provider is asked first.
    StoreNewProductZoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreNewProductZoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreNewProductZoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreNewProductZoneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Calls the constructor only. A model made this way keeps null Gson and Application fields until
  // they are injected.
  public static StoreNewProductZoneModel newStoreNewProductZoneModel(
      IRepositoryManager repositoryManager) {
    return new StoreNewProductZoneModel(repositoryManager);
  }
}
