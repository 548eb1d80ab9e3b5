/*
 * Produces NewGoodsStockInSetCatModel objects. get constructs the model from a repository manager
 * and then injects its Gson and Application fields through the members injector's static setters,
 * taking a new value from each provider on every call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewGoodsStockInSetCatModel_Factory implements Factory<NewGoodsStockInSetCatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewGoodsStockInSetCatModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewGoodsStockInSetCatModel get() {
    // The model must exist before its fields can be set, so construction precedes injection.
    NewGoodsStockInSetCatModel instance =
        new NewGoodsStockInSetCatModel(repositoryManagerProvider.get());
    NewGoodsStockInSetCatModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewGoodsStockInSetCatModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewGoodsStockInSetCatModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewGoodsStockInSetCatModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without injecting anything, leaving mGson and mApplication unset.
   */
  public static NewGoodsStockInSetCatModel newNewGoodsStockInSetCatModel(IRepositoryManager manager) {
    return new NewGoodsStockInSetCatModel(manager);
  }
}
