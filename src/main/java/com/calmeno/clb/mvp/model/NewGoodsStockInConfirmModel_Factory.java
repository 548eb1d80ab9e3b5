/*
 * Builds NewGoodsStockInConfirmModel objects. get constructs the model with a repository manager,
 * then sets its Gson and Application fields through the members injector's static setters, asking
 * each of the three providers for a value on every call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewGoodsStockInConfirmModel_Factory implements Factory<NewGoodsStockInConfirmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewGoodsStockInConfirmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewGoodsStockInConfirmModel get() {
    // The constructor must run first because the injected fields belong to the instance; the two
    // setters can only follow it.
    NewGoodsStockInConfirmModel instance =
        new NewGoodsStockInConfirmModel(repositoryManagerProvider.get());
    NewGoodsStockInConfirmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewGoodsStockInConfirmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewGoodsStockInConfirmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewGoodsStockInConfirmModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the returned model keeps mGson and mApplication unset until
   * something injects them.
   */
  public static NewGoodsStockInConfirmModel newNewGoodsStockInConfirmModel(
      IRepositoryManager repositoryManager) {
    return new NewGoodsStockInConfirmModel(repositoryManager);
  }
}
