/*
 * Builds NewCardAboutExpireDetailsModel objects: get() passes the repository manager to the
 * constructor, then sets Gson and Application through the static setters of
 * NewCardAboutExpireDetailsModel_MembersInjector. Every get() queries all three providers and
 * returns a new model, because nothing is cached here. create() wraps the providers into a
 * factory, and the static helper gives a model without its injected fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCardAboutExpireDetailsModel_Factory implements Factory<NewCardAboutExpireDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCardAboutExpireDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewCardAboutExpireDetailsModel get() {
    // Fields can only be injected into an object that already exists, so construction happens
    // first.
    NewCardAboutExpireDetailsModel instance = newNewCardAboutExpireDetailsModel(repositoryManagerProvider.get());
    NewCardAboutExpireDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCardAboutExpireDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewCardAboutExpireDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCardAboutExpireDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Supplies only the repository manager. mGson and mApplication must be injected afterwards by
   * whoever uses this helper directly.
   */
  public static NewCardAboutExpireDetailsModel newNewCardAboutExpireDetailsModel(
      IRepositoryManager repositoryManager) {
    return new NewCardAboutExpireDetailsModel(repositoryManager);
  }
}
