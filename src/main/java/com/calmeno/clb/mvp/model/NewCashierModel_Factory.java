/*
 * Supplies NewCashierModel to Dagger by passing all three provider values to its constructor in
 * one step. No field-injection step follows, because the model takes Gson and Application as
 * constructor arguments.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCashierModel_Factory implements Factory<NewCashierModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewCashierModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewCashierModel get() {
    // Each call pulls new values from the providers and builds a separate model, and the factory
    // itself caches nothing.
    return new NewCashierModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Keeps the providers unread until get() is called.
   */
  public static NewCashierModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewCashierModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
