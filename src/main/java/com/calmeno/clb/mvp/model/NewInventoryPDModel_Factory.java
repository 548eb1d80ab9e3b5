/*
 * Builds NewInventoryPDModel instances: the repository manager goes into the constructor, then
 * Gson and Application are assigned through the static helpers of
 * NewInventoryPDModel_MembersInjector. Each get call creates a new instance and pulls fresh values
 * from all three providers, so any sharing of instances depends on how the providers are wrapped.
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
public final class NewInventoryPDModel_Factory implements Factory<NewInventoryPDModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewInventoryPDModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewInventoryPDModel get() {
    // The constructor has to run first, because the two fields can only be assigned on the object
    // it returns.
    NewInventoryPDModel instance = new NewInventoryPDModel(repositoryManagerProvider.get());
    NewInventoryPDModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewInventoryPDModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only stores the three providers; none of them is called until get runs.
  public static NewInventoryPDModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewInventoryPDModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link NewInventoryPDModel#NewInventoryPDModel(IRepositoryManager)}. */
  public static NewInventoryPDModel newNewInventoryPDModel(
      IRepositoryManager repositoryManager) {
    // Runs the constructor alone, so mGson and mApplication stay null unless they are assigned
    // afterwards.
    return new NewInventoryPDModel(repositoryManager);
  }
}
