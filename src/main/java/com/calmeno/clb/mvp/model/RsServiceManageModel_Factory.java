/*
 * Supplies RsServiceManageModel instances from three providers, building each one by constructor
 * injection and then assigning Gson and Application through RsServiceManageModel_MembersInjector.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RsServiceManageModel_Factory implements Factory<RsServiceManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RsServiceManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call creates a new instance and resolves every provider again; the fields are written
   * only after the constructor has returned.
   */
  @Override
  public RsServiceManageModel get() {
    RsServiceManageModel instance = new RsServiceManageModel(repositoryManagerProvider.get());
    RsServiceManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RsServiceManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static RsServiceManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RsServiceManageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds an instance without field injection, so mGson and mApplication stay null until assigned
   * separately.
   */
  public static RsServiceManageModel newRsServiceManageModel(IRepositoryManager repositoryManager) {
    return new RsServiceManageModel(repositoryManager);
  }
}
