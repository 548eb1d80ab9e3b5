/*
 * Creates HealthRecordModel instances in two steps. The constructor receives only the repository
 * manager, and then the Gson and Application fields are set through the static helpers of
 * HealthRecordModel_MembersInjector. Each get() call asks every provider again for its value.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthRecordModel_Factory implements Factory<HealthRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HealthRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HealthRecordModel get() {
    // The instance must be built before field injection, because the injector writes into an
    // existing object. Until the next two lines run, mGson and mApplication are null.
    HealthRecordModel instance = newHealthRecordModel(repositoryManagerProvider.get());
    HealthRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HealthRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HealthRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HealthRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static construction helper used by get(). It passes only the repository manager and leaves the
   * injectable fields unset.
   */
  public static HealthRecordModel newHealthRecordModel(IRepositoryManager repositoryManager) {
    return new HealthRecordModel(repositoryManager);
  }
}
