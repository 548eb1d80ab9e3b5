/*
 * Builds NewStockStoreDogModel objects for Dagger by combining constructor injection with field
 * injection. It holds three providers. get() takes a repository manager for the constructor, then
 * a Gson and an Application for the fields, and sets those through the members injector's static
 * setters. create is the static way to wrap the providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewStockStoreDogModel_Factory implements Factory<NewStockStoreDogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStockStoreDogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The fields can only be written after the constructor has returned an instance. Each call
   * builds a new model, and this class caches nothing.
   */
  @Override
  public NewStockStoreDogModel get() {
    NewStockStoreDogModel instance =
        new NewStockStoreDogModel(repositoryManagerProvider.get());
    NewStockStoreDogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewStockStoreDogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewStockStoreDogModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewStockStoreDogModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies to {@link NewStockStoreDogModel#NewStockStoreDogModel(IRepositoryManager)}. */
  public static NewStockStoreDogModel newNewStockStoreDogModel(
      IRepositoryManager repositoryManager) {
    // Builds the model without field injection, so mGson and mApplication stay null until
    // something sets them.
    return new NewStockStoreDogModel(repositoryManager);
  }
}
