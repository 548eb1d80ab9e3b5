/*
 * Creates NewGroupSMSModel objects. get constructs the model with a repository manager, then
 * injects its Gson and Application fields through NewGroupSMSModel_MembersInjector. Each call
 * takes a new value from every provider.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewGroupSMSModel_Factory implements Factory<NewGroupSMSModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewGroupSMSModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewGroupSMSModel get() {
    // The instance has to exist before the setters can write its fields, so construction comes
    // first.
    NewGroupSMSModel instance = new NewGroupSMSModel(repositoryManagerProvider.get());
    NewGroupSMSModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewGroupSMSModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewGroupSMSModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewGroupSMSModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs construction only; the returned model has no Gson or Application set until it is
   * injected separately.
   */
  public static NewGroupSMSModel newNewGroupSMSModel(IRepositoryManager repositoryManager) {
    return new NewGroupSMSModel(repositoryManager);
  }
}
