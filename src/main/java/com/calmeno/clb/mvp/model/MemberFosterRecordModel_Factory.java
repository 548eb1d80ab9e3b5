/*
 * Dagger factory for MemberFosterRecordModel. Each get() builds a fresh model from whatever the
 * three providers return at that call, so sharing of the repository manager, Gson or Application
 * depends on how those providers are scoped.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberFosterRecordModel_Factory implements Factory<MemberFosterRecordModel> {
  /**
   * Providers are stored unresolved and read only inside get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MemberFosterRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberFosterRecordModel get() {
    return new MemberFosterRecordModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the providers in the same order.
   */
  public static MemberFosterRecordModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MemberFosterRecordModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
