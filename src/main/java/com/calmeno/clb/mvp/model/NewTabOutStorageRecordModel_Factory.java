/*
 * Supplies NewTabOutStorageRecordModel objects for dependency injection. get() passes the
 * repository manager to the constructor, then sets the Gson and Application fields through the
 * members injector's static methods. This order means the fields are null until get() completes.
 * create() only keeps the three providers. newNewTabOutStorageRecordModel() builds a model and
 * skips field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabOutStorageRecordModel_Factory implements Factory<NewTabOutStorageRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabOutStorageRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabOutStorageRecordModel get() {
    // Each call creates another model and fetches each dependency from its provider again.
    NewTabOutStorageRecordModel instance = new NewTabOutStorageRecordModel(repositoryManagerProvider.get());
    NewTabOutStorageRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabOutStorageRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabOutStorageRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabOutStorageRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result has no Gson or Application set, so the caller has to inject them if they are
   * needed.
   */
  public static NewTabOutStorageRecordModel newNewTabOutStorageRecordModel(
      IRepositoryManager repositoryManager) {
    return new NewTabOutStorageRecordModel(repositoryManager);
  }
}
