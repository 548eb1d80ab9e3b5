/*
 * Creates XpenseTrackerModel instances for Dagger, taking one value from each of the repository
 * manager, Gson and Application providers for the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XpenseTrackerModel_Factory implements Factory<XpenseTrackerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public XpenseTrackerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call reads all three providers and builds a separate model; no instance is held between
   * calls.
   */
  @Override
  public XpenseTrackerModel get() {
    return new XpenseTrackerModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static helper that only captures the providers; the model is not constructed until get runs.
   */
  public static XpenseTrackerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new XpenseTrackerModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
