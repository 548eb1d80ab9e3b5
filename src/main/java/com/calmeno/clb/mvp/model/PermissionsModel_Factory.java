/*
 * Supplies PermissionsModel instances to the dependency graph. It stores three providers and reads
 * each once per get call to construct a new model; nothing is resolved when the factory is
 * created.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsModel_Factory implements Factory<PermissionsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;
  public PermissionsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new PermissionsModel on every call; whether the injected values are shared depends
   * on the providers' scoping.
   */
  @Override
  public PermissionsModel get() {
    return new PermissionsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart to the constructor, used where factories are wired together.
   */
  public static PermissionsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PermissionsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
