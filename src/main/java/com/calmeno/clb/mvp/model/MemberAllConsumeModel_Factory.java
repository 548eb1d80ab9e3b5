/*
 * Creates MemberAllConsumeModel instances for dependency injection and keeps a provider for each
 * of the three constructor arguments. get() reads each provider once and returns a new model on
 * every call. The static create() is the way to build the factory from those providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberAllConsumeModel_Factory implements Factory<MemberAllConsumeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MemberAllConsumeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberAllConsumeModel get() {
    // Each provider is queried at the moment get() runs, so the model receives whatever values the
    // providers hold at that point.
    return new MemberAllConsumeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MemberAllConsumeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MemberAllConsumeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
