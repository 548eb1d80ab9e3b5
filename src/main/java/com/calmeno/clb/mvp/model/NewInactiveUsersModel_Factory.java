/*
 * Supplies NewInactiveUsersModel instances by constructing each with the provided repository
 * manager and then setting its Gson and Application fields through the members injector's static
 * setters. All three providers are consulted on every get, and each call returns a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewInactiveUsersModel_Factory implements Factory<NewInactiveUsersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewInactiveUsersModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewInactiveUsersModel get() {
    NewInactiveUsersModel instance = new NewInactiveUsersModel(repositoryManagerProvider.get());
    // Gson is injected before Application, matching the order used by the injector's
    // injectMembers.
    NewInactiveUsersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewInactiveUsersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving them; values are pulled only when get runs.
   */
  public static NewInactiveUsersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewInactiveUsersModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving mGson and mApplication null on the returned model.
   */
  public static NewInactiveUsersModel newNewInactiveUsersModel(
      IRepositoryManager repositoryManager) {
    return new NewInactiveUsersModel(repositoryManager);
  }
}
