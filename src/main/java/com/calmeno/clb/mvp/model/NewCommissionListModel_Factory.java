/*
 * Supplies NewCommissionListModel instances to Dagger. get() constructs the model with the
 * repository manager and then injects Gson and Application through the members injector's static
 * setters. A fresh instance is returned on every call, built from whatever the three providers
 * hand back at that moment.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCommissionListModel_Factory implements Factory<NewCommissionListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCommissionListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction comes first because the field setters need an existing instance to write into.
   */
  @Override
  public NewCommissionListModel get() {
    NewCommissionListModel instance = new NewCommissionListModel(repositoryManagerProvider.get());
    NewCommissionListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCommissionListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewCommissionListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCommissionListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built by its constructor alone, so both injected fields are still null.
   */
  public static NewCommissionListModel newNewCommissionListModel(
      IRepositoryManager repositoryManager) {
    return new NewCommissionListModel(repositoryManager);
  }
}
