/*
 * Supplies ProjectManagementModel objects to Dagger from three providers for the repository
 * manager, Gson and Application. Nothing is cached here: every get() pulls a fresh value from each
 * provider in constructor order and builds a new model, and create is just a static way to build
 * the factory itself.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectManagementModel_Factory implements Factory<ProjectManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProjectManagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider order must match the model constructor's parameter order.
   */
  @Override
  public ProjectManagementModel get() {
    return new ProjectManagementModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ProjectManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProjectManagementModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
