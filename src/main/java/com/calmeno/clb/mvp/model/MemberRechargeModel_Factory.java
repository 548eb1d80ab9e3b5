/*
 * Dagger factory for MemberRechargeModel. Every get() call builds a new model from the current
 * values of its repository manager, Gson and Application providers. Whether those dependencies are
 * shared depends on how the providers are scoped.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberRechargeModel_Factory implements Factory<MemberRechargeModel> {
  /**
   * Providers are kept unresolved until get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MemberRechargeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberRechargeModel get() {
    return new MemberRechargeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shorthand for the constructor with the same provider order.
   */
  public static MemberRechargeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MemberRechargeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
