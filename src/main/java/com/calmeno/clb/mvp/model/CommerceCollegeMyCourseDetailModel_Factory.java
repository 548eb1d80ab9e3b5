/*
 * Dagger factory for CommerceCollegeMyCourseDetailModel. Its three providers are captured when the
 * factory is constructed and read only when get() builds a model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommerceCollegeMyCourseDetailModel_Factory implements Factory<CommerceCollegeMyCourseDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommerceCollegeMyCourseDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call queries every provider and constructs a separate model. The factory itself caches
   * nothing.
   */
  @Override
  public CommerceCollegeMyCourseDetailModel get() {
    return new CommerceCollegeMyCourseDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static constructor helper. The providers must be passed in the order repository manager, Gson,
   * Application, the same order the model's constructor uses.
   */
  public static CommerceCollegeMyCourseDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommerceCollegeMyCourseDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
