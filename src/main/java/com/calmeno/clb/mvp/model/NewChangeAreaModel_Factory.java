/*
 * Produces NewChangeAreaModel objects. It passes the repository manager to the constructor, then
 * sets Gson and Application through NewChangeAreaModel_MembersInjector. A new model is made on
 * each get(), and the factory holds no instance between calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link NewChangeAreaModel}. This class should only be used
 * by Dagger 2 internally.
 */
public final class NewChangeAreaModel_Factory implements Factory<NewChangeAreaModel> {
  /**
   * Dependencies are stored as providers and resolved only inside get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewChangeAreaModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewChangeAreaModel get() {
    // The instance is constructed before its fields are injected, so the two fields are still null
    // while the constructor runs.
    NewChangeAreaModel instance = newNewChangeAreaModel(repositoryManagerProvider.get());
    NewChangeAreaModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewChangeAreaModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creator that forwards all three providers to the constructor.
   */
  public static NewChangeAreaModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewChangeAreaModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Public static constructor wrapper that get() relies on.
   */
  public static NewChangeAreaModel newNewChangeAreaModel(IRepositoryManager repositoryManager) {
    return new NewChangeAreaModel(repositoryManager);
  }
}
