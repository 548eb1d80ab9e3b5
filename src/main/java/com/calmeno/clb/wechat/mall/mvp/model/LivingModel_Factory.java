/*
 * Dagger factory that builds a LivingModel by passing the repository manager to its constructor,
 * then sets the Gson and Application fields through LivingModel_MembersInjector, pulling every
 * dependency from its Provider on each get.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivingModel_Factory implements Factory<LivingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LivingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LivingModel get() {
    // Construction must come first because the field setters need an instance; mGson stays null
    // until the next line runs.
    LivingModel instance = new LivingModel(repositoryManagerProvider.get());
    LivingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LivingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LivingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LivingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, so its mGson and mApplication stay null.
   */
  public static LivingModel newLivingModel(IRepositoryManager repositoryManager) {
    return new LivingModel(repositoryManager);
  }
}
