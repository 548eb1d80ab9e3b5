/*
 * Supplies LivingBodyConsumeModel to Dagger by passing all three provider values straight into the
 * constructor, so no members injector is used and the model is complete when get() returns. Each
 * call to get() builds a new model and asks every provider again. create() only stores the
 * providers for later calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivingBodyConsumeModel_Factory implements Factory<LivingBodyConsumeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LivingBodyConsumeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LivingBodyConsumeModel get() {
    return new LivingBodyConsumeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static LivingBodyConsumeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LivingBodyConsumeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
