/*
 * Produces NewFosterManageModel instances for Dagger. get() constructs the model from the
 * repository manager, then sets Gson and Application through NewFosterManageModel_MembersInjector.
 * Providers are asked again on every get(), so sharing of instances depends entirely on what
 * create receives. newNewFosterManageModel only runs the constructor, which leaves both injected
 * fields null until someone sets them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFosterManageModel_Factory implements Factory<NewFosterManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewFosterManageModel get() {
    // Construction comes before injection because the static setters need an existing instance to
    // write into.
    NewFosterManageModel instance = new NewFosterManageModel(repositoryManagerProvider.get());
    NewFosterManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewFosterManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewFosterManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterManageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewFosterManageModel newNewFosterManageModel(IRepositoryManager repositoryManager) {
    return new NewFosterManageModel(repositoryManager);
  }
}
