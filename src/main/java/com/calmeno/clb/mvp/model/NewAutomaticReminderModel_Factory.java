/*
 * Creates NewAutomaticReminderModel with its three-argument constructor, reading the repository
 * manager, Gson and Application providers on every get() call; this model has no separate
 * field-injection step.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAutomaticReminderModel_Factory implements Factory<NewAutomaticReminderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewAutomaticReminderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewAutomaticReminderModel get() {
    // Arguments follow the constructor's order: repository manager, Gson, Application.
    return new NewAutomaticReminderModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only wraps the given providers and calls none of them, so the dependencies are resolved later,
   * when get() runs.
   */
  public static NewAutomaticReminderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new NewAutomaticReminderModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
