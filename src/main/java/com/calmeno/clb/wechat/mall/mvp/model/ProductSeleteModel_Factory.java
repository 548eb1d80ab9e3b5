/*
 * Builds ProductSeleteModel for Dagger in two steps. First it constructs the model with the
 * repository manager, then it field-injects Gson and Application through the members injector's
 * static setters. The three providers are captured once, and each is read on every get.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSeleteModel_Factory implements Factory<ProductSeleteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductSeleteModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductSeleteModel get() {
    // Each get constructs a fresh instance. Gson and Application are assigned only after the
    // constructor returns, so they are still null while it runs.
    ProductSeleteModel instance = new ProductSeleteModel(repositoryManagerProvider.get());
    ProductSeleteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductSeleteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductSeleteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductSeleteModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs with the repository manager only. mGson and mApplication stay null unless they are
   * injected afterwards.
   */
  public static ProductSeleteModel newProductSeleteModel(IRepositoryManager repositoryManager) {
    return new ProductSeleteModel(repositoryManager);
  }
}
