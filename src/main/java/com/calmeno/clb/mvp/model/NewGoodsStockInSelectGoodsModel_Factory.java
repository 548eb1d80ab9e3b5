/*
 * Creates NewGoodsStockInSelectGoodsModel objects. get calls the constructor with a repository
 * manager, then injects Gson and Application through the matching members injector. Each call
 * draws a fresh value from every provider.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewGoodsStockInSelectGoodsModel_Factory implements Factory<NewGoodsStockInSelectGoodsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewGoodsStockInSelectGoodsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewGoodsStockInSelectGoodsModel get() {
    // Fields can only be assigned once the instance exists, so construction comes before both
    // setter calls.
    NewGoodsStockInSelectGoodsModel instance =
        new NewGoodsStockInSelectGoodsModel(repositoryManagerProvider.get());
    NewGoodsStockInSelectGoodsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewGoodsStockInSelectGoodsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewGoodsStockInSelectGoodsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewGoodsStockInSelectGoodsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely; the model it returns has mGson and mApplication unset until
   * they are injected.
   */
  public static NewGoodsStockInSelectGoodsModel newNewGoodsStockInSelectGoodsModel(
      IRepositoryManager repositoryManager) {
    return new NewGoodsStockInSelectGoodsModel(repositoryManager);
  }
}
