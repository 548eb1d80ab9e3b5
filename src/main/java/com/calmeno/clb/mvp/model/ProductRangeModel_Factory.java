/*
 * Builds ProductRangeModel for Dagger in two steps. It first constructs the model with the
 * repository manager, then sets the Gson and Application fields through
 * ProductRangeModel_MembersInjector's static helpers. Every get() call produces a new, fully
 * injected instance. The fields are null only between construction and those two calls, and all of
 * that happens inside get().
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds three providers: one for the constructor and two for field injection.
 */
public final class ProductRangeModel_Factory implements Factory<ProductRangeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductRangeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The order is constructor first, then mGson, then mApplication; the instance is returned only
   * after both fields are set.
   */
  @Override
  public ProductRangeModel get() {
    ProductRangeModel instance =
        newProductRangeModel(repositoryManagerProvider.get());
    ProductRangeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductRangeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creation method that wraps the three providers in a new factory.
   */
  public static ProductRangeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductRangeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection; a model made only this way keeps null mGson and
   * mApplication until they are injected separately.
   */
  public static ProductRangeModel newProductRangeModel(IRepositoryManager repositoryManager) {
    return new ProductRangeModel(repositoryManager);
  }
}
