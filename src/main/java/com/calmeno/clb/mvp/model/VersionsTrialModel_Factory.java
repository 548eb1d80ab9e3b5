/*
 * Builds VersionsTrialModel objects for Dagger in two steps. The constructor receives the
 * repository manager, and the Gson and Application values are then written into the new object's
 * fields through the static setters of VersionsTrialModel_MembersInjector.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionsTrialModel_Factory implements Factory<VersionsTrialModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VersionsTrialModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every provider is called on each request, so each get returns a separate model. Both fields
   * stay unset between the constructor call and the two inject calls that follow it.
   */
  @Override
  public VersionsTrialModel get() {
    VersionsTrialModel instance = new VersionsTrialModel(repositoryManagerProvider.get());
    VersionsTrialModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VersionsTrialModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VersionsTrialModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VersionsTrialModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is passed here, so mGson and mApplication remain unset until
   * injectMembers runs on the returned object.
   */
  public static VersionsTrialModel newVersionsTrialModel(IRepositoryManager repositoryManager) {
    return new VersionsTrialModel(repositoryManager);
  }
}
