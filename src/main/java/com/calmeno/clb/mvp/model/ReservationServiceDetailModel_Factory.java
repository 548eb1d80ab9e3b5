/*
 * Builds ReservationServiceDetailModel instances for Dagger from three providers: the repository
 * manager goes to the constructor, then Gson and Application are written into the fields through
 * ReservationServiceDetailModel_MembersInjector.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class  ReservationServiceDetailModel_Factory implements Factory<ReservationServiceDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ReservationServiceDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReservationServiceDetailModel get() {
    // The fields can only be set once the object exists, so construction comes first and the two
    // inject calls follow; each get() call asks every provider again.
    ReservationServiceDetailModel instance = new ReservationServiceDetailModel(repositoryManagerProvider.get());
    ReservationServiceDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReservationServiceDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReservationServiceDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReservationServiceDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay null until something injects them.
   */
  public static ReservationServiceDetailModel newReservationServiceDetailModel(IRepositoryManager repositoryManager) {
    return new ReservationServiceDetailModel(repositoryManager);
  }
}
