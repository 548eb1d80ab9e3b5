/*
 * Dagger factory for MobileInventoryStatementModel. It stores three providers and, whenever get is
 * called, asks them for a repository manager, a Gson and an Application and passes them to the
 * model's constructor in that order.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileInventoryStatementModel_Factory implements Factory<MobileInventoryStatementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MobileInventoryStatementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call queries the providers again and constructs a fresh MobileInventoryStatementModel.
   * Nothing is cached in the factory.
   */
  @Override
  public MobileInventoryStatementModel get() {
    return new MobileInventoryStatementModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static helper equivalent to calling the constructor. It only keeps the providers and does not
   * invoke them.
   */
  public static MobileInventoryStatementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MobileInventoryStatementModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
