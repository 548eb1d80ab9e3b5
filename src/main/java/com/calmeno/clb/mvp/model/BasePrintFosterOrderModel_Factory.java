/*
 * Dagger factory for BasePrintFosterOrderModel. get() runs the injected constructor with the
 * current repository manager, then sets mGson and mApplication through
 * BasePrintFosterOrderModel_MembersInjector, and returns a new object on every call. create() is
 * the static entry point that takes the three providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePrintFosterOrderModel_Factory implements Factory<BasePrintFosterOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BasePrintFosterOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BasePrintFosterOrderModel get() {
    // Fields are injected only after construction, so the constructor cannot rely on mGson or
    // mApplication.
    BasePrintFosterOrderModel instance = new BasePrintFosterOrderModel(repositoryManagerProvider.get());
    BasePrintFosterOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BasePrintFosterOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BasePrintFosterOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasePrintFosterOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so callers that use this must set mGson and mApplication
   * themselves or leave them null.
   */
  public static BasePrintFosterOrderModel newBasePrintFosterOrderModel(
      IRepositoryManager repositoryManager) {
    return new BasePrintFosterOrderModel(repositoryManager);
  }
}
