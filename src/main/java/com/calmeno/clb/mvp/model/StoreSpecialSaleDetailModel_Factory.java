/*
 * Builds StoreSpecialSaleDetailModel instances for Dagger. get() first takes a repository manager
 * from its provider to call the constructor, then fills the Gson and Application fields through
 * the matching members injector. Every get() call asks each provider again and returns a new
 * model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreSpecialSaleDetailModel_Factory implements Factory<StoreSpecialSaleDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Holds the three providers; nothing is read from them until get() runs.
   */
  public StoreSpecialSaleDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreSpecialSaleDetailModel get() {
    // Construction must come first, because the two field writes below need an existing instance.
    StoreSpecialSaleDetailModel instance = new StoreSpecialSaleDetailModel(repositoryManagerProvider.get());
    StoreSpecialSaleDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreSpecialSaleDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, taking the same three providers in the same order.
   */
  public static StoreSpecialSaleDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreSpecialSaleDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses only the constructor, so mGson and mApplication stay null until something injects them.
   */
  public static StoreSpecialSaleDetailModel newStoreSpecialSaleDetailModel(
      IRepositoryManager repositoryManager) {
    return new StoreSpecialSaleDetailModel(repositoryManager);
  }
}
