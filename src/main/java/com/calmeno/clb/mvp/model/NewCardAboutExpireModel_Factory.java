/*
 * Builds NewCardAboutExpireModel objects: get() constructs the model with the repository manager,
 * then sets mGson and mApplication through the static setters of
 * NewCardAboutExpireModel_MembersInjector. The providers are stored once and queried on every
 * get(), and nothing is cached, so each call yields a new model. create() bundles providers into a
 * factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCardAboutExpireModel_Factory implements Factory<NewCardAboutExpireModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCardAboutExpireModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewCardAboutExpireModel get() {
    // Construction precedes injection because the setters write into an existing instance.
    NewCardAboutExpireModel instance = newNewCardAboutExpireModel(repositoryManagerProvider.get());
    NewCardAboutExpireModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCardAboutExpireModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewCardAboutExpireModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCardAboutExpireModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Passes only the repository manager. Direct users of this helper must still inject mGson and
   * mApplication.
   */
  public static NewCardAboutExpireModel newNewCardAboutExpireModel(
      IRepositoryManager repositoryManager) {
    return new NewCardAboutExpireModel(repositoryManager);
  }
}
