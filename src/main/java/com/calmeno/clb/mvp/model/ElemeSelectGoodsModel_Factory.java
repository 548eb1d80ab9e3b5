/*
 * Builds ElemeSelectGoodsModel instances for Dagger in two steps. The constructor receives the
 * repository manager, then Gson and Application are set through the members injector's static
 * setters. create wraps the three providers into a factory, and newElemeSelectGoodsModel runs only
 * the constructor step.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElemeSelectGoodsModel_Factory implements Factory<ElemeSelectGoodsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeSelectGoodsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call builds a new model. Gson must be set before requestLocalGoodsListData maps a
   * response, and injecting right after construction ensures this.
   */
  @Override
  public ElemeSelectGoodsModel get() {
    ElemeSelectGoodsModel instance =
        new ElemeSelectGoodsModel(repositoryManagerProvider.get());
    ElemeSelectGoodsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElemeSelectGoodsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Storing the providers does not call them; no dependency is fetched until get runs.
   */
  public static ElemeSelectGoodsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElemeSelectGoodsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson stays null and list parsing cannot work until Gson is
   * injected.
   */
  public static ElemeSelectGoodsModel newElemeSelectGoodsModel(IRepositoryManager repositoryManager) {
    return new ElemeSelectGoodsModel(repositoryManager);
  }
}
