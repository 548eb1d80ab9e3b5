/*
 * Supplies BasePrintSettingModel to Dagger. get() constructs the model from the repository manager
 * provider and then sets its Gson and Application through BasePrintSettingModel_MembersInjector,
 * so each returned object has all three dependencies in place. The static newBasePrintSettingModel
 * does only the construction step.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePrintSettingModel_Factory implements Factory<BasePrintSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BasePrintSettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BasePrintSettingModel get() {
    // The instance has to exist before its fields can be assigned, so construction comes first and
    // the fields stay null until the following two calls.
    BasePrintSettingModel instance = new BasePrintSettingModel(repositoryManagerProvider.get());
    BasePrintSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BasePrintSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BasePrintSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasePrintSettingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null.
   */
  public static BasePrintSettingModel newBasePrintSettingModel(IRepositoryManager repositoryManager) {
    return new BasePrintSettingModel(repositoryManager);
  }
}
