/*
 * Supplies ChargeAccountModel instances for Dagger by passing all three provider values straight
 * to the constructor, so this model has no separate field-injection step. Each get() builds a new
 * model and queries every provider again.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeAccountModel_Factory implements Factory<ChargeAccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChargeAccountModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChargeAccountModel get() {
    return new ChargeAccountModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is fetched from them until get()
   * runs.
   */
  public static ChargeAccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChargeAccountModel_Factory(
            repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
