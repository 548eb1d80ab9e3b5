/*
 * Builds TabElmOrderManageModel for Dagger. The constructor takes the repository manager from its
 * provider, then the members injector's static setters assign Gson and Application from the other
 * two providers before the instance is returned. The factory holds providers rather than values,
 * so each get call produces a new model with freshly requested dependencies.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabElmOrderManageModel_Factory implements Factory<TabElmOrderManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabElmOrderManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TabElmOrderManageModel get() {
    TabElmOrderManageModel instance =
        new TabElmOrderManageModel(repositoryManagerProvider.get());
    // Runs after construction and before the instance is returned, so callers never receive a
    // model whose mGson is still unset.
    TabElmOrderManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TabElmOrderManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TabElmOrderManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TabElmOrderManageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without its injected fields. mGson must be set before getOrderListData maps a
   * successful response.
   */
  public static TabElmOrderManageModel newTabElmOrderManageModel(
      IRepositoryManager repositoryManager) {
    return new TabElmOrderManageModel(repositoryManager);
  }
}
