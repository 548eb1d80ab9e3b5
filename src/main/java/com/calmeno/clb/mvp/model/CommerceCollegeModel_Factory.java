/*
 * Dagger factory that builds CommerceCollegeModel from three providers. The providers are stored
 * when the factory is constructed and queried only inside get(), so each call reads their current
 * values.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommerceCollegeModel_Factory implements Factory<CommerceCollegeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommerceCollegeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new model on every call. Any reuse under the activity scope must come from whatever
   * wraps this factory.
   */
  @Override
  public CommerceCollegeModel get() {
    return new CommerceCollegeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor. It takes the providers in the
   * order the model's constructor expects them.
   */
  public static CommerceCollegeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommerceCollegeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
