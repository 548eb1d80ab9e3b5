/*
 * Builds ElemeOrderManagerModel instances for Dagger. get constructs the model with a repository
 * manager from its provider, then uses the members injector's static setters to fill the Gson and
 * Application fields, so each returned instance has all three dependencies set.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElemeOrderManagerModel_Factory implements Factory<ElemeOrderManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeOrderManagerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ElemeOrderManagerModel get() {
    // Constructor injection comes first because the fields can only be written on an existing
    // object. Each get call yields a new instance and reads every provider again.
    ElemeOrderManagerModel instance = new ElemeOrderManagerModel(repositoryManagerProvider.get());
    ElemeOrderManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElemeOrderManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ElemeOrderManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElemeOrderManagerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, leaving mGson and mApplication null until they are
   * injected separately.
   */
  public static ElemeOrderManagerModel newElemeOrderManagerModel(
      IRepositoryManager repositoryManager) {
    return new ElemeOrderManagerModel(repositoryManager);
  }
}
