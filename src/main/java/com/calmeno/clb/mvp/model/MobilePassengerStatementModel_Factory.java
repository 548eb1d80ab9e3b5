/*
 * Produces MobilePassengerStatementModel instances for Dagger. It stores three dependency
 * providers, set by the constructor or by the static create helper. On each get it resolves the
 * providers and passes their values straight to the model's constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePassengerStatementModel_Factory implements Factory<MobilePassengerStatementModel> {
  /**
   * The factory never reassigns these final providers after construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MobilePassengerStatementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MobilePassengerStatementModel get() {
    // Each invocation returns a separate model. Values are pulled from the repository manager,
    // Gson and Application providers in turn, and the factory holds on to none of them.
    return new MobilePassengerStatementModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MobilePassengerStatementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MobilePassengerStatementModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
