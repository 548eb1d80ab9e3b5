/*
 * Creates NewPetBirthdayBatchSendSmsActivityModel instances for Dagger. get() constructs the model
 * with the repository manager and then assigns mGson and mApplication through the static setters
 * of NewPetBirthdayBatchSendSmsActivityModel_MembersInjector, so the three providers are asked
 * once per call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPetBirthdayBatchSendSmsActivityModel_Factory
    implements Factory<NewPetBirthdayBatchSendSmsActivityModel> {
  /**
   * Kept as providers so dependency lookup waits until get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPetBirthdayBatchSendSmsActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPetBirthdayBatchSendSmsActivityModel get() {
    // Construction precedes field injection, so mGson and mApplication are still null while the
    // constructor runs.
    NewPetBirthdayBatchSendSmsActivityModel instance =
        new NewPetBirthdayBatchSendSmsActivityModel(repositoryManagerProvider.get());
    NewPetBirthdayBatchSendSmsActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPetBirthdayBatchSendSmsActivityModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the three providers; no dependency is resolved until get().
   */
  public static NewPetBirthdayBatchSendSmsActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPetBirthdayBatchSendSmsActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model with no field injection, leaving mGson and mApplication null.
   */
  public static NewPetBirthdayBatchSendSmsActivityModel newNewPetBirthdayBatchSendSmsActivityModel(
      IRepositoryManager repositoryManager) {
    return new NewPetBirthdayBatchSendSmsActivityModel(repositoryManager);
  }
}
