/*
 * Creates MyXiaoYeWhiteBarModel instances for Dagger from three providers: repository manager,
 * Gson and Application. create() only wraps the providers. Each get() asks all three providers
 * again and builds a new model from their values.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyXiaoYeWhiteBarModel_Factory implements Factory<MyXiaoYeWhiteBarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyXiaoYeWhiteBarModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyXiaoYeWhiteBarModel get() {
    // The arguments follow the model's constructor order. If that constructor changes, the
    // provider fields and create() have to change with it.
    return new MyXiaoYeWhiteBarModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MyXiaoYeWhiteBarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyXiaoYeWhiteBarModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
