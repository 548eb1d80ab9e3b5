/*
 * Builds a fully wired input distribution model on request. get() creates it with the repository
 * manager from the first provider, then stores the Gson and Application values in its fields
 * through the companion injector's static setters. Each get() call asks all three providers again
 * and constructs a new model. create() wraps the three providers in a factory.
 * newMeituanInputDistributionModel builds a model without the two field values.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeituanInputDistributionModel_Factory implements Factory<MeituanInputDistributionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanInputDistributionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MeituanInputDistributionModel get() {
    // Construction must come first because the setters need an existing instance, so the
    // constructor runs before mGson and mApplication are set and cannot use them.
    MeituanInputDistributionModel instance = new MeituanInputDistributionModel(repositoryManagerProvider.get());
    MeituanInputDistributionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MeituanInputDistributionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MeituanInputDistributionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanInputDistributionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MeituanInputDistributionModel newMeituanInputDistributionModel(IRepositoryManager repositoryManager) {
    return new MeituanInputDistributionModel(repositoryManager);
  }
}
