/*
 * Builds ChierRefundGoodsModel instances for Dagger. get() calls the model's constructor with a
 * repository manager taken from its provider, then sets the Gson and Application fields through
 * ChierRefundGoodsModel_MembersInjector. The three providers are stored at construction and
 * queried again on every get() call, so whether callers share one model depends only on the
 * providers passed to create.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChierRefundGoodsModel_Factory implements Factory<ChierRefundGoodsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChierRefundGoodsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChierRefundGoodsModel get() {
    ChierRefundGoodsModel instance = new ChierRefundGoodsModel(repositoryManagerProvider.get());
    // Field injection runs only after the constructor returns, so the model's constructor cannot
    // rely on mGson or mApplication being set.
    ChierRefundGoodsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChierRefundGoodsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChierRefundGoodsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChierRefundGoodsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the repository manager alone; this path does not set mGson or
   * mApplication, so the caller must inject them afterwards.
   */
  public static ChierRefundGoodsModel newChierRefundGoodsModel(
      IRepositoryManager repositoryManager) {
    return new ChierRefundGoodsModel(repositoryManager);
  }
}
