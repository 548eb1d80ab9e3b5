/*
 * Assembles NewTabCashierSeleteConsumeModel objects for Dagger. get() builds the model from the
 * repository manager and then sets its Gson and Application fields through the members-injector's
 * static setters. The factory holds no instance, so each get() call builds a new model from
 * freshly queried providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabCashierSeleteConsumeModel_Factory
    implements Factory<NewTabCashierSeleteConsumeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabCashierSeleteConsumeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabCashierSeleteConsumeModel get() {
    // Construction precedes field injection because the setters need an existing object.
    NewTabCashierSeleteConsumeModel instance =
        newNewTabCashierSeleteConsumeModel(repositoryManagerProvider.get());
    // Static setter call, so no NewTabCashierSeleteConsumeModel_MembersInjector object is needed
    // here.
    NewTabCashierSeleteConsumeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabCashierSeleteConsumeModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabCashierSeleteConsumeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabCashierSeleteConsumeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model that has only its repository manager; Gson and Application stay null until
   * injected.
   */
  public static NewTabCashierSeleteConsumeModel newNewTabCashierSeleteConsumeModel(
      IRepositoryManager repositoryManager) {
    return new NewTabCashierSeleteConsumeModel(repositoryManager);
  }
}
