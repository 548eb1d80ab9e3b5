/*
 * Dagger factory for NewTabStatGiveRecordsModel. It stores providers for the repository manager,
 * Gson and Application, and uses them on each get call. Every get builds a separate instance: the
 * constructor receives the repository manager first, then the two fields are set through the
 * members injector.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabStatGiveRecordsModel_Factory implements Factory<NewTabStatGiveRecordsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStatGiveRecordsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabStatGiveRecordsModel get() {
    // The instance must exist before field injection, so its Gson and Application fields are null
    // until the two calls below assign them.
    NewTabStatGiveRecordsModel instance =
        new NewTabStatGiveRecordsModel(repositoryManagerProvider.get());
    NewTabStatGiveRecordsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabStatGiveRecordsModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers without calling any of them; values are pulled only later in get.
   */
  public static NewTabStatGiveRecordsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabStatGiveRecordsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, leaving mGson and mApplication null until an injector
   * fills them.
   */
  public static NewTabStatGiveRecordsModel newNewTabStatGiveRecordsModel(
      IRepositoryManager repositoryManager) {
    return new NewTabStatGiveRecordsModel(repositoryManager);
  }
}
