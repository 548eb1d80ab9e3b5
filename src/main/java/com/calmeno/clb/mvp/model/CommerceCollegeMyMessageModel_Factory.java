/*
 * Dagger factory for CommerceCollegeMyMessageModel. The three providers are held as final fields
 * and queried only inside get(), which returns a new model each time.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommerceCollegeMyMessageModel_Factory implements Factory<CommerceCollegeMyMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommerceCollegeMyMessageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call reads all three providers and constructs a separate instance. Any sharing within a
   * scope is left to the caller of this factory.
   */
  @Override
  public CommerceCollegeMyMessageModel get() {
    return new CommerceCollegeMyMessageModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creation helper taking the providers in constructor order: repository manager, Gson,
   * Application.
   */
  public static CommerceCollegeMyMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommerceCollegeMyMessageModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
