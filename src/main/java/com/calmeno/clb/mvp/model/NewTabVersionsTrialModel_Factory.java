/*
 * Creates NewTabVersionsTrialModel objects. get builds the model from the repository manager
 * provider and then fills mGson and mApplication using NewTabVersionsTrialModel_MembersInjector's
 * static setters. create bundles the three providers. newNewTabVersionsTrialModel calls the
 * constructor without any field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabVersionsTrialModel_Factory implements Factory<NewTabVersionsTrialModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabVersionsTrialModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabVersionsTrialModel get() {
    // The constructor receives only the repository manager, and the other two dependencies arrive
    // afterward through field writes.
    NewTabVersionsTrialModel instance = new NewTabVersionsTrialModel(repositoryManagerProvider.get());
    // Gson is set before Application. Neither setter checks its value, so a null from a provider
    // stays null in the model.
    NewTabVersionsTrialModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabVersionsTrialModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabVersionsTrialModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabVersionsTrialModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link NewTabVersionsTrialModel#NewTabVersionsTrialModel(IRepositoryManager)}.
   */
  public static NewTabVersionsTrialModel newNewTabVersionsTrialModel(
      IRepositoryManager repositoryManager) {
    // Objects made here have null Gson and Application fields unless a caller injects them later.
    return new NewTabVersionsTrialModel(repositoryManager);
  }
}
