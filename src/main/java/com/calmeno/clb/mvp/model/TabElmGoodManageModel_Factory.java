/*
 * Creates TabElmGoodManageModel for Dagger in two steps. The constructor receives the repository
 * manager, then the members injector's static setters fill mGson and mApplication from their
 * providers. The model is complete only when get returns; code inside the constructor cannot see
 * the two fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabElmGoodManageModel_Factory implements Factory<TabElmGoodManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabElmGoodManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TabElmGoodManageModel get() {
    // The instance must be constructed first, because field injection needs an existing object to
    // write into.
    TabElmGoodManageModel instance =
        new TabElmGoodManageModel(repositoryManagerProvider.get());
    TabElmGoodManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TabElmGoodManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TabElmGoodManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TabElmGoodManageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with only the repository manager. mGson and mApplication stay null until
   * injectMembers or the static setters are applied.
   */
  public static TabElmGoodManageModel newTabElmGoodManageModel(
      IRepositoryManager repositoryManager) {
    return new TabElmGoodManageModel(repositoryManager);
  }
}
