/*
 * Dagger factory for CommerceCollegeMyCourseDetailListModel. It keeps providers for the repository
 * manager, Gson and Application, and turns them into a model each time get() is called.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommerceCollegeMyCourseDetailListModel_Factory implements Factory<CommerceCollegeMyCourseDetailListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommerceCollegeMyCourseDetailListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Pulls one value from each provider at call time and constructs a new model, so two calls give
   * two separate instances.
   */
  @Override
  public CommerceCollegeMyCourseDetailListModel get() {
    return new CommerceCollegeMyCourseDetailListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static helper returning a factory over the given providers. The argument order matches the
   * constructor and the model's constructor.
   */
  public static CommerceCollegeMyCourseDetailListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommerceCollegeMyCourseDetailListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
