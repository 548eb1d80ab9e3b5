/*
 * Creates RechargeActivitiesModel for Dagger. It runs the constructor with the repository manager,
 * then sets Gson and Application through the members injector's static setters. The providers are
 * kept from creation and read on each get.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeActivitiesModel_Factory implements Factory<RechargeActivitiesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RechargeActivitiesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RechargeActivitiesModel get() {
    // Every get builds a new model. mGson is set only after this line, and getListData depends on
    // it.
    RechargeActivitiesModel instance = new RechargeActivitiesModel(repositoryManagerProvider.get());
    RechargeActivitiesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RechargeActivitiesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RechargeActivitiesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RechargeActivitiesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RechargeActivitiesModel newRechargeActivitiesModel(
      IRepositoryManager repositoryManager) {
    // Skips field injection, so getListData would find mGson null unless it is injected later.
    return new RechargeActivitiesModel(repositoryManager);
  }
}
