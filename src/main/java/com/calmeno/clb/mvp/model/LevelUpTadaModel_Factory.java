/*
 * Lets Dagger build LevelUpTadaModel: get() calls the constructor with the repository manager from
 * its provider, then sets the Gson and Application fields through the members injector's static
 * methods. Each get() reads all three providers again, so each call builds a new model unless the
 * component caches it. create wraps the providers; newLevelUpTadaModel builds a bare model with no
 * field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelUpTadaModel_Factory implements Factory<LevelUpTadaModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public LevelUpTadaModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LevelUpTadaModel get() {
    // Construction has to come first because the fields can only be set on an existing instance,
    // and until the next two lines run, mGson and mApplication are null.
    LevelUpTadaModel instance = new LevelUpTadaModel(repositoryManagerProvider.get());
    LevelUpTadaModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LevelUpTadaModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LevelUpTadaModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LevelUpTadaModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so a model made here keeps mGson and mApplication null unless it is
   * injected separately.
   */
  public static LevelUpTadaModel newLevelUpTadaModel(IRepositoryManager repositoryManager) {
    return new LevelUpTadaModel(repositoryManager);
  }
}
