/*
 * Dagger factory for MemmerCardRechargeModel, which takes the repository manager through its
 * constructor and Gson and Application through fields. get() constructs the model first and then
 * assigns both fields through the static helpers of MemmerCardRechargeModel_MembersInjector, so
 * each instance it returns has both fields set.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemmerCardRechargeModel_Factory implements Factory<MemmerCardRechargeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MemmerCardRechargeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MemmerCardRechargeModel get() {
    MemmerCardRechargeModel instance = new MemmerCardRechargeModel(repositoryManagerProvider.get());
    // Field injection must come after construction because it writes into the new instance; until
    // these calls run, mGson and mApplication are null.
    MemmerCardRechargeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MemmerCardRechargeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor, taking the three Providers in the same order.
   */
  public static MemmerCardRechargeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MemmerCardRechargeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with the constructor only; mGson and mApplication stay null until the caller
   * sets them, for example through the members injector.
   */
  public static MemmerCardRechargeModel newMemmerCardRechargeModel(IRepositoryManager repositoryManager) {
    return new MemmerCardRechargeModel(repositoryManager);
  }
}
