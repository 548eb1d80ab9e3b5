/*
 * Builds BasePrintFosterAddModel objects for Dagger. Each get() call constructs a fresh model from
 * the repository manager provider, then fills its Gson and Application fields through the static
 * methods of BasePrintFosterAddModel_MembersInjector. The three providers are stored at
 * construction and read only when get() runs, so nothing is resolved early.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePrintFosterAddModel_Factory implements Factory<BasePrintFosterAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BasePrintFosterAddModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BasePrintFosterAddModel get() {
    // Constructor injection comes first; the two fields stay null until the following steps assign
    // them.
    BasePrintFosterAddModel instance = new BasePrintFosterAddModel(repositoryManagerProvider.get());
    BasePrintFosterAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BasePrintFosterAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BasePrintFosterAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasePrintFosterAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the returned model's Gson and Application fields are left null.
   */
  public static BasePrintFosterAddModel newBasePrintFosterAddModel(
      IRepositoryManager repositoryManager) {
    return new BasePrintFosterAddModel(repositoryManager);
  }
}
