/*
 * Builds NewProjectManagementModel objects for Dagger. Each one is constructed with the repository
 * manager, and its Gson and Application fields are then filled through the static setters of
 * NewProjectManagementModel_MembersInjector. The providers are kept from construction and asked
 * for fresh values on every get() call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewProjectManagementModel_Factory implements Factory<NewProjectManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewProjectManagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewProjectManagementModel get() {
    // The constructor runs before field injection, so mGson and mApplication are still null inside
    // it. Every get() call returns a new instance.
    NewProjectManagementModel instance =
        new NewProjectManagementModel(repositoryManagerProvider.get());
    NewProjectManagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewProjectManagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewProjectManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewProjectManagementModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the returned model keeps mGson and mApplication null until
   * something injects them.
   */
  public static NewProjectManagementModel newNewProjectManagementModel(
      IRepositoryManager repositoryManager) {
    return new NewProjectManagementModel(repositoryManager);
  }
}
