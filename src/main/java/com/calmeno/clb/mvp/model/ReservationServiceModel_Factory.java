/*
 * Builds ReservationServiceModel instances for Dagger: constructs each one with the provided
 * repository manager, then fills the Gson and Application fields through
 * ReservationServiceModel_MembersInjector.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class  ReservationServiceModel_Factory implements Factory<ReservationServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ReservationServiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReservationServiceModel get() {
    // The constructor takes only the repository manager, so the two field injections must follow
    // it before the instance is returned.
    ReservationServiceModel instance = new ReservationServiceModel(repositoryManagerProvider.get());
    ReservationServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReservationServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReservationServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReservationServiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the model returned here has null mGson and mApplication until they are
   * injected.
   */
  public static ReservationServiceModel newReservationServiceModel(IRepositoryManager repositoryManager) {
    return new ReservationServiceModel(repositoryManager);
  }
}
