/*
 * Dagger factory for LivingSelectModel: get constructs it with the repository manager from its
 * Provider and then fills mGson and mApplication through LivingSelectModel_MembersInjector, so
 * each call yields a separate, fully injected instance.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivingSelectModel_Factory implements Factory<LivingSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LivingSelectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LivingSelectModel get() {
    // Fields are filled only after construction, so the constructor cannot use them.
    LivingSelectModel instance = new LivingSelectModel(repositoryManagerProvider.get());
    LivingSelectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LivingSelectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static LivingSelectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LivingSelectModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving both injected fields null.
   */
  public static LivingSelectModel newLivingSelectModel(IRepositoryManager repositoryManager) {
    return new LivingSelectModel(repositoryManager);
  }
}
