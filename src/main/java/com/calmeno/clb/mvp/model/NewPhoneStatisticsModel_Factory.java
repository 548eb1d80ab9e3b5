/*
 * Produces NewPhoneStatisticsModel objects for Dagger. get() builds the model from the repository
 * manager provider and then uses the static setters of NewPhoneStatisticsModel_MembersInjector to
 * set Gson and Application. This order ensures the returned object has both fields assigned.
 * create just stores the three providers. newNewPhoneStatisticsModel runs only the constructor, so
 * its fields stay null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPhoneStatisticsModel_Factory implements Factory<NewPhoneStatisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneStatisticsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPhoneStatisticsModel get() {
    NewPhoneStatisticsModel instance = new NewPhoneStatisticsModel(repositoryManagerProvider.get());
    NewPhoneStatisticsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneStatisticsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPhoneStatisticsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneStatisticsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewPhoneStatisticsModel newNewPhoneStatisticsModel(
      IRepositoryManager repositoryManager) {
    return new NewPhoneStatisticsModel(repositoryManager);
  }
}
