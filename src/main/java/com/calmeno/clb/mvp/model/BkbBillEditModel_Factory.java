/*
 * Creates BkbBillEditModel for Dagger. The repository manager is passed to the constructor, then
 * Gson and Application are set on the new object by the static helpers of
 * BkbBillEditModel_MembersInjector. Each get call reads all three providers again and returns a
 * separate model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BkbBillEditModel_Factory implements Factory<BkbBillEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BkbBillEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BkbBillEditModel get() {
    // Fields are injected only after the constructor returns, so the constructor cannot use mGson
    // or mApplication.
    BkbBillEditModel instance = new BkbBillEditModel(repositoryManagerProvider.get());
    BkbBillEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BkbBillEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BkbBillEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BkbBillEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone and skips field injection, leaving mGson and mApplication null for
   * the caller to fill.
   */
  public static BkbBillEditModel newBkbBillEditModel(IRepositoryManager repositoryManager) {
    return new BkbBillEditModel(repositoryManager);
  }
}
