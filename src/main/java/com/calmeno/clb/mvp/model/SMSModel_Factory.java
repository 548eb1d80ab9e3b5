/*
 * Builds SMSModel objects for Dagger by holding three providers and asking each for a value
 * whenever an instance is needed. All dependencies go through the constructor, so nothing is
 * assigned to the model after it exists.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SMSModel_Factory implements Factory<SMSModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SMSModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SMSModel get() {
    // The providers are read in constructor order: repository manager, Gson, then Application.
    // Every call queries them again, so whether two models share the same Gson or repository
    // manager depends only on how those providers are scoped.
    return new SMSModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SMSModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SMSModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
