/*
 * Builds NewScannerAuthorizationModel objects in two steps: constructor injection of the
 * IRepositoryManager, then field injection of Gson and Application through
 * NewScannerAuthorizationModel_MembersInjector's static setters. The three providers are kept from
 * construction and queried on every get, so each get returns a newly built model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewScannerAuthorizationModel_Factory implements Factory<NewScannerAuthorizationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewScannerAuthorizationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewScannerAuthorizationModel get() {
    // The model is constructed before its fields are set, so its constructor cannot rely on mGson
    // or mApplication; both are still null at that point.
    NewScannerAuthorizationModel instance = new NewScannerAuthorizationModel(repositoryManagerProvider.get());
    NewScannerAuthorizationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewScannerAuthorizationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewScannerAuthorizationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewScannerAuthorizationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the returned model keeps null mGson and mApplication until something
   * injects them.
   */
  public static NewScannerAuthorizationModel newNewScannerAuthorizationModel(
      IRepositoryManager repositoryManager) {
    return new NewScannerAuthorizationModel(repositoryManager);
  }
}
