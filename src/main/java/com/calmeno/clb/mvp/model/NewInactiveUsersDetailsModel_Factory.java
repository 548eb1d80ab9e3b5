/*
 * Creates NewInactiveUsersDetailsModel objects by passing the provided repository manager to the
 * constructor and then setting the Gson and Application fields through
 * NewInactiveUsersDetailsModel_MembersInjector. The three providers are fixed at construction and
 * queried again on every get, which returns a fresh instance each time.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewInactiveUsersDetailsModel_Factory
    implements Factory<NewInactiveUsersDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewInactiveUsersDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewInactiveUsersDetailsModel get() {
    // Construction comes first because the two setters need a live instance to write into.
    NewInactiveUsersDetailsModel instance =
        new NewInactiveUsersDetailsModel(repositoryManagerProvider.get());
    NewInactiveUsersDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewInactiveUsersDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static NewInactiveUsersDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewInactiveUsersDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the returned model has no Gson or Application until it is injected
   * separately.
   */
  public static NewInactiveUsersDetailsModel newNewInactiveUsersDetailsModel(
      IRepositoryManager repositoryManager) {
    return new NewInactiveUsersDetailsModel(repositoryManager);
  }
}
