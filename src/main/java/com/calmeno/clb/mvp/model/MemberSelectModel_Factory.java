/*
 * Dagger factory for MemberSelectModel that holds one provider for each constructor argument. Each
 * call to get() asks every provider for a value and returns a new model, so this class caches
 * nothing. create is the static way to build the factory from its three providers.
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
public final class MemberSelectModel_Factory implements Factory<MemberSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MemberSelectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberSelectModel get() {
    // The arguments are passed in constructor order: repository manager, Gson, Application.
    return new MemberSelectModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MemberSelectModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MemberSelectModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
