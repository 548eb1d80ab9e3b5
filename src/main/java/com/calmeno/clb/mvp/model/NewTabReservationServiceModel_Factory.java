/*
 * Produces NewTabReservationServiceModel instances when the graph asks for one. get() calls the
 * constructor with a repository manager from its provider, then injects Gson and Application
 * through the static setters on NewTabReservationServiceModel_MembersInjector. The factory keeps
 * no instance, so any sharing within a fragment scope has to come from whatever provider wraps it.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabReservationServiceModel_Factory implements Factory<NewTabReservationServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabReservationServiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabReservationServiceModel get() {
    // Construction must come before the setters run. Gson must be injected before any of the
    // model's parsing mappers execute.
    NewTabReservationServiceModel instance =
        new NewTabReservationServiceModel(repositoryManagerProvider.get());
    NewTabReservationServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabReservationServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabReservationServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabReservationServiceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path. The model returned here has null mGson, so its three parsing methods
   * need Gson set by other means before a response arrives.
   */
  public static NewTabReservationServiceModel newNewTabReservationServiceModel(
      IRepositoryManager repositoryManager) {
    return new NewTabReservationServiceModel(repositoryManager);
  }
}
