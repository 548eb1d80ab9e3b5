/*
 * Builds BaseScannerModel instances for Dagger in two stages. The repository manager goes through
 * the constructor, then Gson and Application are written into fields through the static helpers of
 * BaseScannerModel_MembersInjector. Each call to get pulls values from all three providers and
 * returns a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseScannerModel_Factory implements Factory<BaseScannerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BaseScannerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BaseScannerModel get() {
    // Construction comes first and field injection second, so inside the constructor mGson and
    // mApplication are still unset.
    BaseScannerModel instance = new BaseScannerModel(repositoryManagerProvider.get());
    BaseScannerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseScannerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BaseScannerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BaseScannerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only the constructor argument, so mGson and mApplication stay unset until
   * the caller injects them.
   */
  public static BaseScannerModel newBaseScannerModel(IRepositoryManager repositoryManager) {
    return new BaseScannerModel(repositoryManager);
  }
}
