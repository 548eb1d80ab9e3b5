/*
 * Builds MallActivityListModel objects by handing the repository manager, Gson and Application to
 * its constructor on each get(), so every call yields a new model with all three set. create()
 * returns a factory holding the three given providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallActivityListModel_Factory implements Factory<MallActivityListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MallActivityListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Providers are queried in constructor-parameter order: repository manager, Gson, then
   * Application.
   */
  @Override
  public MallActivityListModel get() {
    return new MallActivityListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MallActivityListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MallActivityListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
