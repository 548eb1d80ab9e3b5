/*
 * Creates NewStockStoreCatModel objects for Dagger. get() constructs the model from the provided
 * repository manager, then sets the Gson and Application fields through the members injector's
 * static setters. No instance is cached, so each get() call asks the three providers again and
 * returns a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewStockStoreCatModel_Factory implements Factory<NewStockStoreCatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStockStoreCatModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewStockStoreCatModel get() {
    // Construction precedes field assignment because the setters need an existing object; the
    // fields are null until both calls below finish.
    NewStockStoreCatModel instance = newNewStockStoreCatModel(repositoryManagerProvider.get());
    NewStockStoreCatModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewStockStoreCatModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, so no dependency is resolved at this point.
   */
  public static NewStockStoreCatModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewStockStoreCatModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation, leaving the Gson and Application fields null.
   */
  public static NewStockStoreCatModel newNewStockStoreCatModel(
      IRepositoryManager repositoryManager) {
    return new NewStockStoreCatModel(repositoryManager);
  }
}
