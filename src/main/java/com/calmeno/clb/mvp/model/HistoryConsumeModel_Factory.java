/*
 * Supplies HistoryConsumeModel instances to dependency injection. It holds three providers and, on
 * each get() call, passes one fresh value from each of them into the model's constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryConsumeModel_Factory implements Factory<HistoryConsumeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HistoryConsumeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached here, so every call constructs a new model.
   */
  @Override
  public HistoryConsumeModel get() {
    return new HistoryConsumeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory. It calls none of them, so
   * no dependency is resolved until get() runs.
   */
  public static HistoryConsumeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HistoryConsumeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
