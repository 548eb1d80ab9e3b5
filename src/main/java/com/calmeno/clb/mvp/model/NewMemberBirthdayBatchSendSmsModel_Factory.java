/*
 * Dagger factory for NewMemberBirthdayBatchSendSmsModel. get constructs the model from a
 * repository manager supplied by its provider, then sets Gson and Application through the static
 * setters of NewMemberBirthdayBatchSendSmsModel_MembersInjector. All three providers are read
 * afresh on each get, so this factory holds no instance of its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMemberBirthdayBatchSendSmsModel_Factory implements Factory<NewMemberBirthdayBatchSendSmsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberBirthdayBatchSendSmsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMemberBirthdayBatchSendSmsModel get() {
    // Field values are applied only after construction returns, so nothing in the model's
    // constructor can rely on mGson or mApplication.
    NewMemberBirthdayBatchSendSmsModel instance = newNewMemberBirthdayBatchSendSmsModel(repositoryManagerProvider.get());
    NewMemberBirthdayBatchSendSmsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMemberBirthdayBatchSendSmsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewMemberBirthdayBatchSendSmsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMemberBirthdayBatchSendSmsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without injecting fields; direct callers must set both fields themselves.
   */
  public static NewMemberBirthdayBatchSendSmsModel newNewMemberBirthdayBatchSendSmsModel(
      IRepositoryManager repositoryManager) {
    return new NewMemberBirthdayBatchSendSmsModel(repositoryManager);
  }
}
