/*
 * Dagger factory that creates MembersModel instances. It holds a provider for the repository
 * manager, Gson and Application, and reads all three on every get(), returning a new model each
 * time. create is the static constructor for the factory.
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
public final class MembersModel_Factory implements Factory<MembersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MembersModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MembersModel get() {
    // The order of the arguments follows the model constructor exactly.
    return new MembersModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MembersModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MembersModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
