/*
 * Dagger factory that builds a MemberReturnModel from three providers, one for each constructor
 * argument. create only stores the providers. Each get() call pulls a fresh value from every
 * provider and constructs a new model, and the factory keeps no instance of its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberReturnModel_Factory implements Factory<MemberReturnModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MemberReturnModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberReturnModel get() {
    // The provider order must match the constructor order: repository manager, then Gson, then
    // Application.
    return new MemberReturnModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  // Static entry point that takes the place of the constructor; it stores the providers and looks
  // nothing up.
  public static MemberReturnModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MemberReturnModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
