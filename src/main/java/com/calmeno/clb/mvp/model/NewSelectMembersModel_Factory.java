/*
 * Supplies NewSelectMembersModel objects. get builds one from the provided IRepositoryManager and
 * then sets Gson and Application through NewSelectMembersModel_MembersInjector's static setters.
 * Each get creates a new model, and the injected values are whatever the providers return at that
 * moment.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSelectMembersModel_Factory implements Factory<NewSelectMembersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewSelectMembersModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewSelectMembersModel get() {
    // Construction comes first; field injection can only happen on an existing object.
    NewSelectMembersModel instance = new NewSelectMembersModel(repositoryManagerProvider.get());
    NewSelectMembersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewSelectMembersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewSelectMembersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewSelectMembersModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay null unless set
   * later.
   */
  public static NewSelectMembersModel newNewSelectMembersModel(IRepositoryManager repositoryManager) {
    return new NewSelectMembersModel(repositoryManager);
  }
}
