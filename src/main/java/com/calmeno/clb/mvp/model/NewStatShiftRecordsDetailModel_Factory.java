/*
 * Produces NewStatShiftRecordsDetailModel objects for Dagger. get() constructs the model from the
 * provided repository manager, then fills the Gson and Application fields with the members
 * injector's static setters. The factory keeps no instance, so each get() call queries all three
 * providers and returns a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewStatShiftRecordsDetailModel_Factory implements Factory<NewStatShiftRecordsDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStatShiftRecordsDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewStatShiftRecordsDetailModel get() {
    // The constructor needs only the repository manager, and field injection needs the object to
    // exist, so construction comes first and the fields stay null until the setters below.
    NewStatShiftRecordsDetailModel instance =
        newNewStatShiftRecordsDetailModel(repositoryManagerProvider.get());
    NewStatShiftRecordsDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewStatShiftRecordsDetailModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the three providers without calling them, so nothing is resolved until get().
   */
  public static NewStatShiftRecordsDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewStatShiftRecordsDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the returned model has null Gson and Application.
   */
  public static NewStatShiftRecordsDetailModel newNewStatShiftRecordsDetailModel(
      IRepositoryManager repositoryManager) {
    return new NewStatShiftRecordsDetailModel(repositoryManager);
  }
}
