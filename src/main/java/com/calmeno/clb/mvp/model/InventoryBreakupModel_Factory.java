/*
 * Creates InventoryBreakupModel instances for Dagger in two steps. The model's constructor
 * receives only the repository manager, and the Gson and Application fields are then set through
 * the members injector's static helpers. The providers are fixed when the factory is built, and
 * each get call yields a new model with both fields injected.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryBreakupModel_Factory implements Factory<InventoryBreakupModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InventoryBreakupModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InventoryBreakupModel get() {
    // The two fields must be injected after construction because the model's constructor does not
    // take them; without the two following calls both stay null.
    InventoryBreakupModel instance = new InventoryBreakupModel(repositoryManagerProvider.get());
    InventoryBreakupModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InventoryBreakupModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InventoryBreakupModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InventoryBreakupModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set; its Gson and Application fields stay
   * null until they are injected separately.
   */
  public static InventoryBreakupModel newInventoryBreakupModel(
      IRepositoryManager repositoryManager) {
    return new InventoryBreakupModel(repositoryManager);
  }
}
