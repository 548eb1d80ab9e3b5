/*
 * Dagger factory for ProductSeleteGiftModel that constructs the model with the repository manager,
 * then sets its Gson and Application fields through ProductSeleteGiftModel_MembersInjector,
 * resolving each Provider again on every get.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSeleteGiftModel_Factory implements Factory<ProductSeleteGiftModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductSeleteGiftModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductSeleteGiftModel get() {
    // Construction runs before field injection, so the two setter calls below need this instance
    // to exist.
    ProductSeleteGiftModel instance =
        new ProductSeleteGiftModel(repositoryManagerProvider.get());
    ProductSeleteGiftModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductSeleteGiftModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; resolution waits until get.
   */
  public static ProductSeleteGiftModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductSeleteGiftModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with no field injection, so mGson and mApplication are null until set
   * elsewhere.
   */
  public static ProductSeleteGiftModel newProductSeleteGiftModel(
      IRepositoryManager repositoryManager) {
    return new ProductSeleteGiftModel(repositoryManager);
  }
}
