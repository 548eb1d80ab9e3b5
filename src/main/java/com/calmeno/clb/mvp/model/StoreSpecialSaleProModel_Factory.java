/*
 * Builds StoreSpecialSaleProModel instances for Dagger. get() calls the constructor with a
 * repository manager from its provider, then sets the Gson and Application fields through
 * StoreSpecialSaleProModel_MembersInjector. Every get() reads each provider again and returns a
 * new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreSpecialSaleProModel_Factory implements Factory<StoreSpecialSaleProModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreSpecialSaleProModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreSpecialSaleProModel get() {
    // Construction comes first because the field writes below need the instance.
    StoreSpecialSaleProModel instance = new StoreSpecialSaleProModel(repositoryManagerProvider.get());
    StoreSpecialSaleProModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreSpecialSaleProModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreSpecialSaleProModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Equivalent to the constructor, taking the same three providers in the same order.
    return new StoreSpecialSaleProModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: mGson and mApplication remain null until injected separately.
   */
  public static StoreSpecialSaleProModel newStoreSpecialSaleProModel(
      IRepositoryManager repositoryManager) {
    return new StoreSpecialSaleProModel(repositoryManager);
  }
}
