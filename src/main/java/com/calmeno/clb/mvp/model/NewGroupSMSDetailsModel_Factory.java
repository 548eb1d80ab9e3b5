/*
 * Builds NewGroupSMSDetailsModel objects. get passes a repository manager to the constructor, then
 * sets the model's Gson and Application fields through NewGroupSMSDetailsModel_MembersInjector.
 * Every call asks all three providers for a value.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewGroupSMSDetailsModel_Factory implements Factory<NewGroupSMSDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewGroupSMSDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewGroupSMSDetailsModel get() {
    // Injection follows construction because the fields it sets only exist once the instance does.
    NewGroupSMSDetailsModel instance =
        new NewGroupSMSDetailsModel(repositoryManagerProvider.get());
    NewGroupSMSDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewGroupSMSDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewGroupSMSDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewGroupSMSDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructs the model and injects nothing, so mGson and mApplication stay unset on what it
   * returns.
   */
  public static NewGroupSMSDetailsModel newNewGroupSMSDetailsModel(
      IRepositoryManager repositoryManager) {
    return new NewGroupSMSDetailsModel(repositoryManager);
  }
}
