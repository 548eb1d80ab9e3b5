/*
 * Dagger factory that builds a fully injected NewFosterConsumeModel. It holds three providers.
 * get() calls the constructor with the repository manager, then fills Gson and Application through
 * the members injector's static setters.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFosterConsumeModel_Factory implements Factory<NewFosterConsumeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterConsumeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewFosterConsumeModel get() {
    // The constructor must run first because the field setters need an existing instance to write
    // into.
    NewFosterConsumeModel instance = new NewFosterConsumeModel(repositoryManagerProvider.get());
    // No instance is kept here, so each get() yields a new model with fresh provider values.
    NewFosterConsumeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewFosterConsumeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * This only wraps the providers; nothing is read from them until get() is called.
   */
  public static NewFosterConsumeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterConsumeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication stay null until the caller sets
   * them.
   */
  public static NewFosterConsumeModel newNewFosterConsumeModel(
      IRepositoryManager repositoryManager) {
    return new NewFosterConsumeModel(repositoryManager);
  }
}
