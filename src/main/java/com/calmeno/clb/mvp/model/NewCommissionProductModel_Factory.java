/*
 * Produces NewCommissionProductModel objects for Dagger. get() runs the constructor with the
 * repository manager and then fills Gson and Application via the static setters of
 * NewCommissionProductModel_MembersInjector. Each call reads the three providers again and returns
 * a separate instance; any reuse of the values is up to those providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCommissionProductModel_Factory implements Factory<NewCommissionProductModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCommissionProductModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs before either field is injected, so the model cannot rely on them during
   * construction.
   */
  @Override
  public NewCommissionProductModel get() {
    NewCommissionProductModel instance =
        new NewCommissionProductModel(repositoryManagerProvider.get());
    NewCommissionProductModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCommissionProductModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewCommissionProductModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCommissionProductModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation: mGson and mApplication remain null unless injected afterwards.
   */
  public static NewCommissionProductModel newNewCommissionProductModel(
      IRepositoryManager repositoryManager) {
    return new NewCommissionProductModel(repositoryManager);
  }
}
