/*
 * Dagger factory for CommerceCollegeMyCourseModel. It stores three providers and builds a new
 * model from their current values on each get().
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommerceCollegeMyCourseModel_Factory implements Factory<CommerceCollegeMyCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommerceCollegeMyCourseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the repository manager, Gson and Application providers in that order and passes them
   * straight to the model's constructor.
   */
  @Override
  public CommerceCollegeMyCourseModel get() {
    return new CommerceCollegeMyCourseModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static helper equivalent to calling the constructor with the same three providers.
   */
  public static CommerceCollegeMyCourseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommerceCollegeMyCourseModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
