/*
 * Produces NewRecycleFosterModel objects for Dagger. The constructor receives the repository
 * manager, then NewRecycleFosterModel_MembersInjector's static setters fill the Gson and
 * Application fields. The stored providers are consulted again on every get() call, so the factory
 * itself holds no model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRecycleFosterModel_Factory implements Factory<NewRecycleFosterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRecycleFosterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewRecycleFosterModel get() {
    // Because construction happens before the two setters, the constructor never sees Gson or
    // Application. Each get() returns a fresh model.
    NewRecycleFosterModel instance = new NewRecycleFosterModel(repositoryManagerProvider.get());
    NewRecycleFosterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewRecycleFosterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Just stores the providers; none of them is queried here.
   */
  public static NewRecycleFosterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewRecycleFosterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the model's mGson and mApplication remain null.
   */
  public static NewRecycleFosterModel newNewRecycleFosterModel(
      IRepositoryManager repositoryManager) {
    return new NewRecycleFosterModel(repositoryManager);
  }
}
