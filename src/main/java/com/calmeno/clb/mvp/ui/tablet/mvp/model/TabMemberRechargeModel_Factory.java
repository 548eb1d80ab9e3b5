/*
 * Builds TabMemberRechargeModel instances for dependency injection. The repository manager, Gson
 * and Application providers are kept from construction or from the static create method. Each get
 * call resolves all three and hands them to the model's injected constructor.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabMemberRechargeModel_Factory implements Factory<TabMemberRechargeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TabMemberRechargeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TabMemberRechargeModel get() {
    // Every call resolves the providers again and builds a new model, with no caching in this
    // factory. Arguments are passed in constructor order: repository manager, Gson, Application.
    return new TabMemberRechargeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static TabMemberRechargeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TabMemberRechargeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
