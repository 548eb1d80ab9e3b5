/*
 * Creates NewBalanceNotEnoughtBatchSendSmsModel objects in two steps: the repository manager goes
 * to the constructor, then Gson and Application are placed into fields with the static setters of
 * NewBalanceNotEnoughtBatchSendSmsModel_MembersInjector. The three providers are kept from
 * construction and read on every get(), so repeated calls give distinct models.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewBalanceNotEnoughtBatchSendSmsModel_Factory implements Factory<NewBalanceNotEnoughtBatchSendSmsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewBalanceNotEnoughtBatchSendSmsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewBalanceNotEnoughtBatchSendSmsModel get() {
    // The constructor finishes before either field is set, so mGson and mApplication are null
    // during construction.
    NewBalanceNotEnoughtBatchSendSmsModel instance =
        newNewBalanceNotEnoughtBatchSendSmsModel(repositoryManagerProvider.get());
    NewBalanceNotEnoughtBatchSendSmsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewBalanceNotEnoughtBatchSendSmsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewBalanceNotEnoughtBatchSendSmsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewBalanceNotEnoughtBatchSendSmsModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Static construction with the repository manager alone; both injected fields remain unset on
   * the result.
   */
  public static NewBalanceNotEnoughtBatchSendSmsModel newNewBalanceNotEnoughtBatchSendSmsModel(
      IRepositoryManager repositoryManager) {
    return new NewBalanceNotEnoughtBatchSendSmsModel(repositoryManager);
  }
}
