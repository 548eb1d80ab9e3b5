/*
 * Builds ElemeOrderRemindModel for Dagger. It constructs the model with a repository manager, then
 * assigns its Gson and Application fields through ElemeOrderRemindModel_MembersInjector. Every get
 * call produces a separate instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElemeOrderRemindModel_Factory implements Factory<ElemeOrderRemindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeOrderRemindModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ElemeOrderRemindModel get() {
    // The order is constructor first, then Gson, then Application. The model's getOrderListData
    // needs mGson set before any subscription maps a response.
    ElemeOrderRemindModel instance = new ElemeOrderRemindModel(repositoryManagerProvider.get());
    ElemeOrderRemindModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElemeOrderRemindModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ElemeOrderRemindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElemeOrderRemindModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation: mGson and mApplication stay null unless they are set separately.
   */
  public static ElemeOrderRemindModel newElemeOrderRemindModel(
      IRepositoryManager repositoryManager) {
    return new ElemeOrderRemindModel(repositoryManager);
  }
}
