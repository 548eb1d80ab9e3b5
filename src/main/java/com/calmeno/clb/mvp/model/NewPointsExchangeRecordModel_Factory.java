/*
 * Builds NewPointsExchangeRecordModel instances for Dagger. get constructs the model from the
 * repository manager, then fills its Gson and Application fields through the members injector's
 * static setters. Every get call pulls a fresh value from each provider, so any caching or scoping
 * comes from the providers passed in. The static create and newNewPointsExchangeRecordModel let a
 * component obtain the factory, or a bare model without field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPointsExchangeRecordModel_Factory
    implements Factory<NewPointsExchangeRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPointsExchangeRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPointsExchangeRecordModel get() {
    // The model has to exist before its fields can be written, so the constructor runs first;
    // mGson and mApplication stay null until the two setter calls below.
    NewPointsExchangeRecordModel instance =
        new NewPointsExchangeRecordModel(repositoryManagerProvider.get());
    NewPointsExchangeRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPointsExchangeRecordModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPointsExchangeRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPointsExchangeRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewPointsExchangeRecordModel newNewPointsExchangeRecordModel(
      IRepositoryManager repositoryManager) {
    // Returns a model with only the repository manager set; its Gson and Application fields stay
    // null unless the caller injects them afterwards.
    return new NewPointsExchangeRecordModel(repositoryManager);
  }
}
