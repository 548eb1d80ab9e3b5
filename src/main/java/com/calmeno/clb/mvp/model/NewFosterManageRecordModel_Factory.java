/*
 * Builds NewFosterManageRecordModel instances for Dagger. get() constructs the model from the
 * repository manager and then injects Gson and Application via
 * NewFosterManageRecordModel_MembersInjector. Every get() asks the providers again, so reuse
 * depends on the providers passed to create. newNewFosterManageRecordModel runs only the
 * constructor and leaves the injected fields null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFosterManageRecordModel_Factory implements Factory<NewFosterManageRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterManageRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewFosterManageRecordModel get() {
    // The constructor runs first because the static setters write into an existing instance.
    NewFosterManageRecordModel instance = new NewFosterManageRecordModel(repositoryManagerProvider.get());
    NewFosterManageRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewFosterManageRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewFosterManageRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterManageRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewFosterManageRecordModel newNewFosterManageRecordModel(
      IRepositoryManager repositoryManager) {
    return new NewFosterManageRecordModel(repositoryManager);
  }
}
