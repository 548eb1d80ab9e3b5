/*
 * Builds MeituanEditGoodBindModel objects through Dagger's Factory interface. The constructor
 * stores providers for the repository manager, Gson and Application. Each get() call builds the
 * model from the repository manager and then sets its Gson and Application through
 * MeituanEditGoodBindModel_MembersInjector. The model's request methods parse with mGson, so
 * skipping that injection step would make them throw once a reply arrives.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeituanEditGoodBindModel_Factory implements Factory<MeituanEditGoodBindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanEditGoodBindModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MeituanEditGoodBindModel get() {
    // The constructor runs before the fields are set, so it cannot use mGson or mApplication.
    // Every call produces a new model.
    MeituanEditGoodBindModel instance =
        new MeituanEditGoodBindModel(repositoryManagerProvider.get());
    MeituanEditGoodBindModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MeituanEditGoodBindModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers and reads none of them until get() is called.
   */
  public static MeituanEditGoodBindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanEditGoodBindModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only. A model made this way has no Gson until it is injected, and its parsing
   * methods depend on one.
   */
  public static MeituanEditGoodBindModel newMeituanEditGoodBindModel(
      IRepositoryManager repositoryManager) {
    return new MeituanEditGoodBindModel(repositoryManager);
  }
}
