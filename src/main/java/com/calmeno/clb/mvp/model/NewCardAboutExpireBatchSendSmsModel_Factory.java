/*
 * Builds NewCardAboutExpireBatchSendSmsModel objects: get() constructs the model with the
 * repository manager, then sets its Gson and Application fields using the static setters of
 * NewCardAboutExpireBatchSendSmsModel_MembersInjector. Each get() asks all three providers again
 * and constructs a new model, since the factory caches nothing. create() bundles the providers
 * into a factory, and the static helper constructs a model without field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCardAboutExpireBatchSendSmsModel_Factory implements Factory<NewCardAboutExpireBatchSendSmsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCardAboutExpireBatchSendSmsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewCardAboutExpireBatchSendSmsModel get() {
    // The constructor runs first so that the two field setters have an instance to write to.
    NewCardAboutExpireBatchSendSmsModel instance = newNewCardAboutExpireBatchSendSmsModel(repositoryManagerProvider.get());
    NewCardAboutExpireBatchSendSmsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCardAboutExpireBatchSendSmsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewCardAboutExpireBatchSendSmsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCardAboutExpireBatchSendSmsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is passed here. Anything using this helper alone has to inject
   * mGson and mApplication separately.
   */
  public static NewCardAboutExpireBatchSendSmsModel newNewCardAboutExpireBatchSendSmsModel(
      IRepositoryManager repositoryManager) {
    return new NewCardAboutExpireBatchSendSmsModel(repositoryManager);
  }
}
