/*
 * Builds NewFosterAddConsumeModel instances for Dagger in two steps. The constructor receives the
 * repository manager, then the static setters of NewFosterAddConsumeModel_MembersInjector fill
 * Gson and Application. Each get call pulls fresh values from the three providers and returns a
 * new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFosterAddConsumeModel_Factory implements Factory<NewFosterAddConsumeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterAddConsumeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewFosterAddConsumeModel get() {
    // The instance is created first because the setters below write into it; until they run, both
    // fields are null.
    NewFosterAddConsumeModel instance =
        newNewFosterAddConsumeModel(repositoryManagerProvider.get());
    NewFosterAddConsumeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewFosterAddConsumeModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, keeping the same provider order.
   */
  public static NewFosterAddConsumeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterAddConsumeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path with no field injection, so Gson and Application stay null unless set
   * afterwards.
   */
  public static NewFosterAddConsumeModel newNewFosterAddConsumeModel(
      IRepositoryManager repositoryManager) {
    return new NewFosterAddConsumeModel(repositoryManager);
  }
}
