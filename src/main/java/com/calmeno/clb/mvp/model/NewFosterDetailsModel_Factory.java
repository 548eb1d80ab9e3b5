/*
 * Dagger factory for NewFosterDetailsModel. get() passes the repository manager to the
 * constructor, then injects Gson and Application using the members injector's static setters. The
 * static create method bundles the providers, and newNewFosterDetailsModel builds a model without
 * field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFosterDetailsModel_Factory implements Factory<NewFosterDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewFosterDetailsModel get() {
    // The instance has to exist before its fields can be set, which fixes this order.
    NewFosterDetailsModel instance = new NewFosterDetailsModel(repositoryManagerProvider.get());
    // Each get() builds a new model and reads each provider again, since nothing is cached.
    NewFosterDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewFosterDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only the providers are stored; they are first used inside get().
   */
  public static NewFosterDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication remain null on the returned model until set elsewhere.
   */
  public static NewFosterDetailsModel newNewFosterDetailsModel(
      IRepositoryManager repositoryManager) {
    return new NewFosterDetailsModel(repositoryManager);
  }
}
