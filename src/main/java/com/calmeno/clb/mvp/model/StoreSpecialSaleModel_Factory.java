/*
 * Builds StoreSpecialSaleModel instances for Dagger. get() constructs the model with a repository
 * manager from its provider, then sets the Gson and Application fields through
 * StoreSpecialSaleModel_MembersInjector. Each get() call asks every provider again and returns a
 * new instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreSpecialSaleModel_Factory implements Factory<StoreSpecialSaleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreSpecialSaleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreSpecialSaleModel get() {
    // The instance must exist before the two field writes below can run.
    StoreSpecialSaleModel instance = new StoreSpecialSaleModel(repositoryManagerProvider.get());
    StoreSpecialSaleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreSpecialSaleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreSpecialSaleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Equivalent to the constructor, taking the same three providers in the same order.
    return new StoreSpecialSaleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null until something injects them.
   */
  public static StoreSpecialSaleModel newStoreSpecialSaleModel(IRepositoryManager repositoryManager) {
    return new StoreSpecialSaleModel(repositoryManager);
  }
}
