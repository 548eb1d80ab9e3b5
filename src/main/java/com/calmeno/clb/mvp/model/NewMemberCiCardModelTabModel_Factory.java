/*
 * Builds NewMemberCiCardModelTabModel instances for dependency injection. It holds three
 * providers, and get() calls the constructor with the repository manager, then fills the Gson and
 * Application fields through the members injector's static setters. Each get() call returns a new
 * instance and asks each provider again.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMemberCiCardModelTabModel_Factory
    implements Factory<NewMemberCiCardModelTabModel> {
  /**
   * Supplies the constructor argument; the other two providers feed field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberCiCardModelTabModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMemberCiCardModelTabModel get() {
    NewMemberCiCardModelTabModel instance =
        new NewMemberCiCardModelTabModel(
            repositoryManagerProvider.get());
    // Fields are set only after the constructor returns, so the constructor cannot use mGson or
    // mApplication.
    NewMemberCiCardModelTabModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMemberCiCardModelTabModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static factory that just wraps the three providers; no provider is read until get().
   */
  public static NewMemberCiCardModelTabModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMemberCiCardModelTabModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link NewMemberCiCardModelTabModel#NewMemberCiCardModelTabModel(IRepositoryManager)}. */
  public static NewMemberCiCardModelTabModel newNewMemberCiCardModelTabModel(IRepositoryManager repositoryManager) {
    // Builds through the constructor alone, so both injected fields stay null here unless set
    // afterwards.
    return new NewMemberCiCardModelTabModel(repositoryManager);
  }
}
