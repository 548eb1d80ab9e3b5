/*
 * Supplies StoreCouponAreaModel instances to Dagger in two stages: it builds the model with only
 * the repository manager, then fills its Gson and Application fields through the static helpers of
 * StoreCouponAreaModel_MembersInjector. Each get() reads all three providers again and returns a
 * new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreCouponAreaModel_Factory implements Factory<StoreCouponAreaModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreCouponAreaModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreCouponAreaModel get() {
    // Construction must come first, and the two field writes follow. Any code in the model's
    // constructor therefore sees mGson and mApplication still null.
    StoreCouponAreaModel instance = newStoreCouponAreaModel(repositoryManagerProvider.get());
    StoreCouponAreaModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreCouponAreaModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreCouponAreaModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreCouponAreaModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Kept static so callers holding a repository manager can build the bare model without a
   * factory. Its fields are then left unset until injected.
   */
  public static StoreCouponAreaModel newStoreCouponAreaModel(IRepositoryManager repositoryManager) {
    return new StoreCouponAreaModel(repositoryManager);
  }
}
