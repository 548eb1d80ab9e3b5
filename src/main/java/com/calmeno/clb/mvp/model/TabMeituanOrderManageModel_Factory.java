/*
 * Builds a new order-manage model on every get() call. It first passes the repository manager to
 * the constructor, then writes Gson and Application into the instance's fields through the members
 * injector's static setters. Construction has to come first because the fields belong to the
 * instance. All three providers are asked again on every call, so whether the dependencies are
 * shared depends on how those providers are scoped. create and the static constructor helper
 * expose the same steps without a factory instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabMeituanOrderManageModel_Factory implements Factory<TabMeituanOrderManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabMeituanOrderManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TabMeituanOrderManageModel get() {
    TabMeituanOrderManageModel instance = newTabMeituanOrderManageModel(repositoryManagerProvider.get());
    TabMeituanOrderManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TabMeituanOrderManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TabMeituanOrderManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TabMeituanOrderManageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay null until something injects them.
   */
  public static TabMeituanOrderManageModel newTabMeituanOrderManageModel(
      IRepositoryManager repositoryManager) {
    return new TabMeituanOrderManageModel(repositoryManager);
  }
}
