/*
 * Builds SetMealAddModel for Dagger. It calls the constructor with the repository manager, then
 * assigns Gson and Application through the members injector's static setters. The three providers
 * are read anew on each get.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetMealAddModel_Factory implements Factory<SetMealAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetMealAddModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SetMealAddModel get() {
    // A fresh model per get; its fields are assigned only after the constructor returns.
    SetMealAddModel instance = new SetMealAddModel(repositoryManagerProvider.get());
    SetMealAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SetMealAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SetMealAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetMealAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so both injected fields remain null.
   */
  public static SetMealAddModel newSetMealAddModel(IRepositoryManager repositoryManager) {
    return new SetMealAddModel(repositoryManager);
  }
}
