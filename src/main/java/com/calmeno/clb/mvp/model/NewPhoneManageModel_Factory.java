/*
 * Dagger factory that builds a NewPhoneManageModel. It constructs the model with the repository
 * manager, then sets Gson and Application through the members injector's static setters. get()
 * creates a new instance and queries all three providers on every call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPhoneManageModel_Factory implements Factory<NewPhoneManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPhoneManageModel get() {
    NewPhoneManageModel instance =
        newNewPhoneManageModel(repositoryManagerProvider.get());
    // Field injection runs only after the constructor returns, so the model's constructor cannot
    // use mGson or mApplication.
    NewPhoneManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPhoneManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneManageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model without field injection, so a caller using this directly must set mGson and
   * mApplication itself, for example through NewPhoneManageModel_MembersInjector.
   */
  public static NewPhoneManageModel newNewPhoneManageModel(IRepositoryManager repositoryManager) {
    return new NewPhoneManageModel(repositoryManager);
  }
}
