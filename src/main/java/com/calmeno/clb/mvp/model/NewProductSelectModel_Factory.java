/*
 * Builds NewProductSelectModel through its constructor from three providers: the repository
 * manager, Gson and Application. The instance keeps the providers. get asks each one for a value
 * and constructs a new model on every call. create is a static shortcut to the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewProductSelectModel_Factory implements Factory<NewProductSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewProductSelectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewProductSelectModel get() {
    // The argument order matches the model's constructor. No field injection follows, because the
    // model takes everything through that constructor.
    return new NewProductSelectModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static NewProductSelectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewProductSelectModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
