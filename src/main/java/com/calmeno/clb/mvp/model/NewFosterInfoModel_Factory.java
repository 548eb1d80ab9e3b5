/*
 * Builds NewFosterInfoModel instances for Dagger. get() constructs the model from the repository
 * manager and then fills its Gson and Application fields through the members injector's static
 * setters. Every call to get() asks each provider again, so whether instances are shared depends
 * on the providers handed to create. newNewFosterInfoModel runs only the constructor and leaves
 * both injected fields null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFosterInfoModel_Factory implements Factory<NewFosterInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewFosterInfoModel get() {
    // Construction has to come first because field injection needs an existing instance. The
    // repository manager is the only dependency the constructor takes.
    NewFosterInfoModel instance = new NewFosterInfoModel(repositoryManagerProvider.get());
    NewFosterInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewFosterInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewFosterInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The caller must inject Gson and Application separately, for example with
   * NewFosterInfoModel_MembersInjector.
   */
  public static NewFosterInfoModel newNewFosterInfoModel(IRepositoryManager repositoryManager) {
    return new NewFosterInfoModel(repositoryManager);
  }
}
