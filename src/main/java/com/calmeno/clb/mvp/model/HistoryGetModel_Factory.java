/*
 * Supplies HistoryGetModel instances to dependency injection. The factory keeps three providers,
 * and each get() call passes one fresh value from each of them to the model's constructor in the
 * order repository manager, Gson, Application.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryGetModel_Factory implements Factory<HistoryGetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HistoryGetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached, so every call builds a separate model.
   */
  @Override
  public HistoryGetModel get() {
    return new HistoryGetModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; none of them is called until get()
   * runs.
   */
  public static HistoryGetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HistoryGetModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
