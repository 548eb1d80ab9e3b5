/*
 * Builds NewBookkeepingBookModel for injection: the repository manager is passed to the
 * constructor, and Gson and Application are then written into fields through
 * NewBookkeepingBookModel_MembersInjector. Each get() consults all three providers again and
 * returns a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewBookkeepingBookModel_Factory implements Factory<NewBookkeepingBookModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewBookkeepingBookModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewBookkeepingBookModel get() {
    // Field injection comes after construction, so the two fields cannot be used inside the
    // model's constructor.
    NewBookkeepingBookModel instance =
        newNewBookkeepingBookModel(repositoryManagerProvider.get());
    NewBookkeepingBookModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewBookkeepingBookModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewBookkeepingBookModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewBookkeepingBookModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Creates the model from the repository manager only, without filling mGson or mApplication.
   */
  public static NewBookkeepingBookModel newNewBookkeepingBookModel(
      IRepositoryManager repositoryManager) {
    return new NewBookkeepingBookModel(repositoryManager);
  }
}
