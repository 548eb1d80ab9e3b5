/*
 * Dagger factory that returns a fresh NewRecycledModel on each get. The constructor receives the
 * repository manager, and NewRecycledModel_MembersInjector then assigns the Gson and Application
 * fields. create only keeps the three providers. newNewRecycledModel calls the constructor alone,
 * so an instance made that way has null Gson and Application.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRecycledModel_Factory implements Factory<NewRecycledModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRecycledModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewRecycledModel get() {
    // Providers are queried here, once per get call, rather than when the factory is constructed.
    NewRecycledModel instance = new NewRecycledModel(repositoryManagerProvider.get());
    NewRecycledModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewRecycledModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewRecycledModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewRecycledModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewRecycledModel newNewRecycledModel(IRepositoryManager repositoryManager) {
    return new NewRecycledModel(repositoryManager);
  }
}
