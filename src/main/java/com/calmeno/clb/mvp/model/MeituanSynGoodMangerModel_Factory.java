/*
 * Builds MeituanSynGoodMangerModel instances for Dagger from three providers. get() constructs the
 * model with the repository manager and then sets the two injected fields, so each call yields a
 * new, fully wired instance. The static create method wraps the providers, and
 * newMeituanSynGoodMangerModel builds the model without setting those fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each dependency is resolved again on every call to get().
 */
public final class MeituanSynGoodMangerModel_Factory implements Factory<MeituanSynGoodMangerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanSynGoodMangerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The order matters because mGson and mApplication are set only after the constructor has run;
   * skipping either inject call would leave that field null.
   */
  @Override
  public MeituanSynGoodMangerModel get() {
    MeituanSynGoodMangerModel instance = new MeituanSynGoodMangerModel(repositoryManagerProvider.get());
    MeituanSynGoodMangerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MeituanSynGoodMangerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring; it only wraps the providers, and nothing is resolved until
   * get() is called.
   */
  public static MeituanSynGoodMangerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanSynGoodMangerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication stay null until something injects them.
   */
  public static MeituanSynGoodMangerModel newMeituanSynGoodMangerModel(
      IRepositoryManager repositoryManager) {
    return new MeituanSynGoodMangerModel(repositoryManager);
  }
}
