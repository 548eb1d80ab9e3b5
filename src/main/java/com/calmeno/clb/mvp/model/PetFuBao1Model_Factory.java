/*
 * Supplies PetFuBao1Model instances to the dependency graph. It stores three providers and
 * resolves each once per get call to construct a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PetFuBao1Model_Factory implements Factory<PetFuBao1Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PetFuBao1Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new model on every call; whether the dependencies are shared depends on the
   * providers' scoping.
   */
  @Override
  public PetFuBao1Model get() {
    return new PetFuBao1Model(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart to the constructor, used where factories are wired together.
   */
  public static PetFuBao1Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PetFuBao1Model_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
