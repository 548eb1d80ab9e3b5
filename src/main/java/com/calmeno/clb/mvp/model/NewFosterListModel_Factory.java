/*
 * Creates NewFosterListModel instances for Dagger. get() calls the constructor with the repository
 * manager and then injects Gson and Application through NewFosterListModel_MembersInjector. Each
 * get() asks every provider again, so a new model results unless a scoping provider wraps this
 * factory. newNewFosterListModel skips field injection and returns a model whose Gson and
 * Application are null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFosterListModel_Factory implements Factory<NewFosterListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewFosterListModel get() {
    // The instance must exist before its fields can be assigned, so constructor injection comes
    // first.
    NewFosterListModel instance = new NewFosterListModel(repositoryManagerProvider.get());
    NewFosterListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewFosterListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewFosterListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewFosterListModel newNewFosterListModel(IRepositoryManager repositoryManager) {
    return new NewFosterListModel(repositoryManager);
  }
}
