/*
 * Supplies TeacherDetailModel instances by passing the repository manager, Gson and Application
 * straight into the model's constructor, which is how that model receives all three. Each get()
 * call reads the providers again and returns a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherDetailModel_Factory implements Factory<TeacherDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TeacherDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TeacherDetailModel get() {
    // The provider order must match the constructor's parameter order: repository manager, then
    // Gson, then Application.
    return new TeacherDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Stores the providers only; none is queried before get().
   */
  public static TeacherDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TeacherDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
