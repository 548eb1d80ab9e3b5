/*
 * Supplies NewFosterOverviewModel instances for Dagger. Each get() builds a fresh model from the
 * repository manager provider, then fills its Gson and Application fields through
 * NewFosterOverviewModel_MembersInjector. The providers are only held here and are not resolved
 * until get() runs, so every call asks each provider again.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFosterOverviewModel_Factory implements Factory<NewFosterOverviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterOverviewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewFosterOverviewModel get() {
    // Constructor injection comes first because the field setters need an existing instance.
    NewFosterOverviewModel instance = new NewFosterOverviewModel(repositoryManagerProvider.get());
    NewFosterOverviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewFosterOverviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the three providers; nothing is resolved until get().
   */
  public static NewFosterOverviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterOverviewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the repository manager alone, so its Gson and Application fields stay null
   * unless they are injected afterwards.
   */
  public static NewFosterOverviewModel newNewFosterOverviewModel(IRepositoryManager repositoryManager) {
    return new NewFosterOverviewModel(repositoryManager);
  }
}
