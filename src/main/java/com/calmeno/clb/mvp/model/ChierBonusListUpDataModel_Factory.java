/*
 * Creates ChierBonusListUpDataModel instances for Dagger. Each get() constructs a new model from
 * the repository manager provider, then sets its Gson and Application fields through the members
 * injector's static setters. The three providers are held for the factory's lifetime and queried
 * on every call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChierBonusListUpDataModel_Factory implements Factory<ChierBonusListUpDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChierBonusListUpDataModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChierBonusListUpDataModel get() {
    ChierBonusListUpDataModel instance =
        new ChierBonusListUpDataModel(repositoryManagerProvider.get());
    // Injection runs before the instance is returned, so the model that get() hands out always has
    // its fields set from the providers.
    ChierBonusListUpDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChierBonusListUpDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChierBonusListUpDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChierBonusListUpDataModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely; the model's Gson and Application stay null unless they are
   * injected afterwards.
   */
  public static ChierBonusListUpDataModel newChierBonusListUpDataModel(
      IRepositoryManager repositoryManager) {
    return new ChierBonusListUpDataModel(repositoryManager);
  }
}
