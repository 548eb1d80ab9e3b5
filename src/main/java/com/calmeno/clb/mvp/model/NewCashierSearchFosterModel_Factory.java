/*
 * Builds NewCashierSearchFosterModel objects for Dagger. Its providers for the repository manager,
 * Gson and Application are resolved only when get() runs. The repository manager goes into the
 * model's constructor, and the other two values are set afterwards through
 * NewCashierSearchFosterModel_MembersInjector's static setters, so a model is usable only after
 * both setters have run.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCashierSearchFosterModel_Factory implements Factory<NewCashierSearchFosterModel> {
  /**
   * Provider rather than a value, so each get() can receive whatever the provider returns at that
   * moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierSearchFosterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Creates a new model per call; the setters run after construction because they write fields of
   * the finished object.
   */
  @Override
  public NewCashierSearchFosterModel get() {
    NewCashierSearchFosterModel instance = new NewCashierSearchFosterModel(repositoryManagerProvider.get());
    NewCashierSearchFosterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCashierSearchFosterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static factory method that only wraps the providers; nothing is resolved here.
   */
  public static NewCashierSearchFosterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCashierSearchFosterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with just the repository manager set; its Gson and Application fields remain
   * null.
   */
  public static NewCashierSearchFosterModel newNewCashierSearchFosterModel(
      IRepositoryManager repositoryManager) {
    return new NewCashierSearchFosterModel(repositoryManager);
  }
}
