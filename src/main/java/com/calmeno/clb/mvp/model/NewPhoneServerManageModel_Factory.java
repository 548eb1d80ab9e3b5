/*
 * Creates NewPhoneServerManageModel objects from a repository manager provider plus Gson and
 * Application providers. get() passes the repository manager to the constructor and then fills the
 * two fields through the static setters of NewPhoneServerManageModel_MembersInjector. create
 * stores the three providers in a new factory. newNewPhoneServerManageModel builds a model with
 * only the constructor argument, so its fields stay null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPhoneServerManageModel_Factory implements Factory<NewPhoneServerManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneServerManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPhoneServerManageModel get() {
    NewPhoneServerManageModel instance = new NewPhoneServerManageModel(repositoryManagerProvider.get());
    NewPhoneServerManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneServerManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPhoneServerManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneServerManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewPhoneServerManageModel newNewPhoneServerManageModel(
      IRepositoryManager repositoryManager) {
    return new NewPhoneServerManageModel(repositoryManager);
  }
}
