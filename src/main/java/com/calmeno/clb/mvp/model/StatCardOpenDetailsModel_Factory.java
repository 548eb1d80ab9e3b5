/*
 * Builds StatCardOpenDetailsModel in two stages. First the constructor receives the repository
 * manager, then the members injector's static helpers set Gson and Application. Each get call
 * creates a separate instance, and create only stores the three providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatCardOpenDetailsModel_Factory implements Factory<StatCardOpenDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StatCardOpenDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StatCardOpenDetailsModel get() {
    // The order is required because fields can only be set on an instance that already exists.
    // Until both inject calls below have run, mGson and mApplication are null.
    StatCardOpenDetailsModel instance =
        newStatCardOpenDetailsModel(repositoryManagerProvider.get());
    StatCardOpenDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is injected after Gson. Neither helper depends on the other, so the order
    // between these two calls does not matter.
    StatCardOpenDetailsModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static StatCardOpenDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StatCardOpenDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs only the constructor stage. An instance obtained from here alone has no Gson or
   * Application until the inject helpers are applied.
   */
  public static StatCardOpenDetailsModel newStatCardOpenDetailsModel(
      IRepositoryManager repositoryManager) {
    return new StatCardOpenDetailsModel(repositoryManager);
  }
}
