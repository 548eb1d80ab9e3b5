/*
 * Dagger Factory that builds a StoreManageModel by constructor injection. get() takes a repository
 * manager, a Gson and an Application from the three providers, in that order, on every call and
 * passes them to the @Inject constructor. create only wraps the providers and reads none of them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreManageModel_Factory implements Factory<StoreManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StoreManageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  // Builds a new model on each call; any reuse of one instance comes from how the component wraps
  // this factory.
  @Override
  public StoreManageModel get() {
    return new StoreManageModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static StoreManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StoreManageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
