/*
 * Builds FosterAddDepositModel in two steps: the constructor takes only the repository manager,
 * then Gson and Application are assigned through FosterAddDepositModel_MembersInjector's static
 * setters. Each get() asks every provider again, so the providers decide whether instances share
 * dependencies.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FosterAddDepositModel_Factory implements Factory<FosterAddDepositModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FosterAddDepositModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FosterAddDepositModel get() {
    // Construction must come first, since both setters write into an existing object.
    FosterAddDepositModel instance = new FosterAddDepositModel(repositoryManagerProvider.get());
    FosterAddDepositModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FosterAddDepositModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FosterAddDepositModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FosterAddDepositModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a bare instance whose mGson and mApplication are still null; the caller has to run
   * both inject methods before getCashierList parses a reply.
   */
  public static FosterAddDepositModel newFosterAddDepositModel(
      IRepositoryManager repositoryManager) {
    return new FosterAddDepositModel(repositoryManager);
  }
}
