/*
 * Dagger factory that constructs a new MemberRechargeDetailedModel on each get(). It resolves its
 * three providers at that call, so the factory itself holds no model instance and no resolved
 * dependency.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberRechargeDetailedModel_Factory implements Factory<MemberRechargeDetailedModel> {
  /**
   * Each Provider matches one constructor argument of the model, in order.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MemberRechargeDetailedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberRechargeDetailedModel get() {
    return new MemberRechargeDetailedModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shorthand for the constructor; it adds no caching or checks.
   */
  public static MemberRechargeDetailedModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MemberRechargeDetailedModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
