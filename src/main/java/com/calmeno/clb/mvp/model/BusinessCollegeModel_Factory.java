/*
 * Dagger factory that builds a new BusinessCollegeModel on each get call. It pulls one value from
 * each of its three providers and passes them to the constructor, and the static create method
 * wraps the providers into a factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessCollegeModel_Factory implements Factory<BusinessCollegeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BusinessCollegeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call reads each provider once and constructs a fresh model; this class keeps no instance
   * of its own between calls.
   */
  @Override
  public BusinessCollegeModel get() {
    return new BusinessCollegeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static BusinessCollegeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BusinessCollegeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
