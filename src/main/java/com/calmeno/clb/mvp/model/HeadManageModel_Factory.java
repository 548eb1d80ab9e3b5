/*
 * Builds HeadManageModel instances for dependency injection. The factory keeps three providers
 * from construction, and each get() call takes one value from every provider and passes them to
 * the model's constructor in the order repository manager, Gson, Application.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadManageModel_Factory implements Factory<HeadManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HeadManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The factory caches nothing, so two calls build two models. Whether those models share a
   * repository manager, Gson or Application depends only on how the providers are scoped.
   */
  @Override
  public HeadManageModel get() {
    return new HeadManageModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static HeadManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HeadManageModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
