/*
 * Builds NewPhoneSalesServiceDetailModel objects for Dagger from three Providers. get() constructs
 * the model with the repository manager and then sets its Gson and Application fields through the
 * members injector, so both fields are filled before the object is returned. create wraps the
 * given providers in a new factory. newNewPhoneSalesServiceDetailModel only calls the constructor
 * and skips field injection, which leaves both fields null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPhoneSalesServiceDetailModel_Factory implements Factory<NewPhoneSalesServiceDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneSalesServiceDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPhoneSalesServiceDetailModel get() {
    NewPhoneSalesServiceDetailModel instance = new NewPhoneSalesServiceDetailModel(repositoryManagerProvider.get());
    NewPhoneSalesServiceDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneSalesServiceDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPhoneSalesServiceDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneSalesServiceDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewPhoneSalesServiceDetailModel newNewPhoneSalesServiceDetailModel(
      IRepositoryManager repositoryManager) {
    return new NewPhoneSalesServiceDetailModel(repositoryManager);
  }
}
