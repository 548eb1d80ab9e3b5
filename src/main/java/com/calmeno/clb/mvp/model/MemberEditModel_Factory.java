/*
 * Dagger factory that builds a new MemberEditModel on every get() call. It pulls the repository
 * manager, Gson and Application from their providers at that moment, not when the factory is made,
 * so each provider's own scoping decides whether instances are shared.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberEditModel_Factory implements Factory<MemberEditModel> {
  /**
   * One Provider per model constructor argument, kept in the same order.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MemberEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberEditModel get() {
    return new MemberEditModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static MemberEditModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MemberEditModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
