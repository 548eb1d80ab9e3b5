/*
 * Creates NewFosterAddDepositModel for Dagger by calling the constructor with the repository
 * manager, then setting the Gson and Application fields through
 * NewFosterAddDepositModel_MembersInjector. get() returns a new, fully injected instance on each
 * call, while newNewFosterAddDepositModel skips the field step.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFosterAddDepositModel_Factory implements Factory<NewFosterAddDepositModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterAddDepositModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewFosterAddDepositModel get() {
    // Whatever the provider returns, null included, is passed straight to the constructor without
    // a check here.
    NewFosterAddDepositModel instance = new NewFosterAddDepositModel(repositoryManagerProvider.get());
    NewFosterAddDepositModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewFosterAddDepositModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, and no value is requested until get() is called.
   */
  public static NewFosterAddDepositModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterAddDepositModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Fields set by injection stay null on an instance built this way.
   */
  public static NewFosterAddDepositModel newNewFosterAddDepositModel(
      IRepositoryManager repositoryManager) {
    return new NewFosterAddDepositModel(repositoryManager);
  }
}
