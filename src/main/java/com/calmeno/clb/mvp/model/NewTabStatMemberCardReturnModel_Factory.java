/*
 * Dagger factory for NewTabStatMemberCardReturnModel that keeps providers for the repository
 * manager, Gson and Application. Every get call creates a separate instance: the constructor takes
 * the repository manager, then the members injector's static helpers set the two fields. Provider
 * values are read only at get time.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabStatMemberCardReturnModel_Factory implements Factory<NewTabStatMemberCardReturnModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStatMemberCardReturnModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabStatMemberCardReturnModel get() {
    // The constructor has to run before field injection, so mGson and mApplication are null until
    // the two calls that follow.
    NewTabStatMemberCardReturnModel instance =
        new NewTabStatMemberCardReturnModel(repositoryManagerProvider.get());
    NewTabStatMemberCardReturnModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabStatMemberCardReturnModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; none of them is called here.
   */
  public static NewTabStatMemberCardReturnModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabStatMemberCardReturnModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation: the returned model keeps null Gson and Application fields unless an
   * injector later fills them.
   */
  public static NewTabStatMemberCardReturnModel newNewTabStatMemberCardReturnModel(
      IRepositoryManager repositoryManager) {
    return new NewTabStatMemberCardReturnModel(repositoryManager);
  }
}
