/*
 * Produces RechargeActivitiesAddModel for Dagger in two steps. It constructs the model from the
 * repository manager, then assigns Gson and Application through the members injector's static
 * setters. The providers are stored at creation and queried on each get.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeActivitiesAddModel_Factory implements Factory<RechargeActivitiesAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RechargeActivitiesAddModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RechargeActivitiesAddModel get() {
    // A new model is created on every get. Field values are set only after construction, so the
    // constructor cannot see them.
    RechargeActivitiesAddModel instance = new RechargeActivitiesAddModel(repositoryManagerProvider.get());
    RechargeActivitiesAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RechargeActivitiesAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RechargeActivitiesAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Static entry point that wraps the three providers without reading them yet.
    return new RechargeActivitiesAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, leaving mGson and mApplication null until injected.
   */
  public static RechargeActivitiesAddModel newRechargeActivitiesAddModel(
      IRepositoryManager repositoryManager) {
    return new RechargeActivitiesAddModel(repositoryManager);
  }
}
