/*
 * Builds LivingKindManageModel instances for Dagger. get() calls the constructor with the
 * repository manager, then sets mGson and mApplication through the members injector's static
 * setters. Each get() returns a new model and asks all three providers again.
 * newLivingKindManageModel only constructs the model, so its Gson and Application remain null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivingKindManageModel_Factory implements Factory<LivingKindManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LivingKindManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LivingKindManageModel get() {
    // Construction must come before the two setter calls, which need an instance; until those
    // calls run, both injected fields are null.
    LivingKindManageModel instance = new LivingKindManageModel(repositoryManagerProvider.get());
    LivingKindManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LivingKindManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LivingKindManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LivingKindManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LivingKindManageModel newLivingKindManageModel(IRepositoryManager repositoryManager) {
    return new LivingKindManageModel(repositoryManager);
  }
}
