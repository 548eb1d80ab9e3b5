/*
 * Builds NewMenberOrderModel objects for Dagger from three providers. get() runs the constructor
 * with the repository manager and then assigns Gson and Application through
 * NewMenberOrderModel_MembersInjector's static setters, so the returned model is fully injected;
 * newNewMenberOrderModel builds one with the constructor only. Each get() call produces a separate
 * instance with fresh provider values.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMenberOrderModel_Factory implements Factory<NewMenberOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMenberOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMenberOrderModel get() {
    // The constructor needs only the repository manager; the two fields are filled by the lines
    // that follow, before the instance is returned.
    NewMenberOrderModel instance = new NewMenberOrderModel(repositoryManagerProvider.get());
    NewMenberOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMenberOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewMenberOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMenberOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewMenberOrderModel newNewMenberOrderModel(IRepositoryManager repositoryManager) {
    return new NewMenberOrderModel(repositoryManager);
  }
}
